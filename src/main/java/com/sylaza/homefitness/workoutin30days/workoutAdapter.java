/*
 * Shows one row per string in the data array, writing the string into the title view of
 * list_item_layout. The title uses a font loaded from the app's assets. A tap on a row is reported
 * with its current position and the tapped view to one listener held in a static field.
 */
package com.sylaza.homefitness.workoutin30days;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class workoutAdapter extends RecyclerView.Adapter<workoutAdapter.workoutViewHolder> {

  private String[] data;

  public workoutAdapter(String[] data) {
    this.data = data;
  }

  public workoutAdapter() {
  }

  @Override
  public workoutViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.list_item_layout, viewGroup, false);
    return new workoutViewHolder(view);
  }

  @Override
  public void onBindViewHolder(workoutViewHolder viewHolder, int i) {
    String title = data[i];
    // Only the title is bound here, and the row count is data.length.
    viewHolder.textTitle.setText(title);
  }

  @Override
  public int getItemCount() {
    return data.length;
  }

  public void setOnItemClickListener(workoutViewHolder.ClickListener clickListener) {
    // The listener is stored statically, so it replaces the one used by every workoutAdapter
    // instance.
    workoutAdapter.clickListener = clickListener;
  }

  public static class workoutViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView textTitle;

    ImageView imgIcon;

    public workoutViewHolder(View itemView) {
      super(itemView);

      itemView.setOnClickListener(this);
      imgIcon = itemView.findViewById(R.id.imgIcon);
      textTitle = itemView.findViewById(R.id.textTitle);
      textTitle.getContext().getAssets();
      // The font file is read from the app's assets once for each view holder created, not once
      // per bind.
      Typeface tfFontStyle = Typeface.createFromAsset(itemView.getContext().getAssets(),
          "fonts/Lato-Regular.ttf");
      textTitle.setTypeface(tfFontStyle);
    }

    @Override
    public void onClick(View v) {
      // getAdapterPosition is read at tap time, so the listener gets the row's current position.
      clickListener.onItemClick(getAdapterPosition(), v);
    }

    public interface ClickListener {
      public void onItemClick(int position, View v);
    }
  }

  private static workoutViewHolder.ClickListener clickListener;

}
