/*
 * Shows a list of meal cards that display only an image. The image is taken from the images array
 * at the row's position, and the data array's length sets how many rows there are. Each row's view
 * holder registers itself as the row's click handler. It passes the tapped position to a single
 * listener held in a static field, set through setOnItemClickListener.
 */
package com.sylaza.homefitness.workoutin30days;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class mealAdapter extends RecyclerView.Adapter<mealAdapter.mealViewHolder> {

    private String[] data;

    private int[] images;

    public mealAdapter(String[] data, int[] images) {
        this.data = data;
        this.images = images;

    }

    public mealAdapter() {
    }

    @Override
    public mealViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.meallist_item_layout, viewGroup, false);
        return new mealViewHolder(view);
    }

    @Override
    public void onBindViewHolder(mealViewHolder viewHolder, int i) {
        String title = data[i];
        // images is read at the same index as data, so it needs at least data.length entries.
        int imageId = images[i];


        viewHolder.mealImgIcon.setImageResource(imageId);
    }

    @Override
    public int getItemCount() {
        return data.length;
    }


    public static class mealViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView cardAtextTitle;

        ImageView mealImgIcon;

        public mealViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            mealImgIcon = itemView.findViewById(R.id.mealImgIcon);
            Typeface tfFontStyle = Typeface.createFromAsset(itemView.getContext().getAssets(),
                    "fonts/Lato-Regular.ttf");

        }

        @Override
        public void onClick(View v) {
            // Reports the holder's current adapter position and the clicked view to the shared
            // listener.
            clickListener.onItemClick(getAdapterPosition(), v);
        }

        public interface ClickListener {
            public void onItemClick(int position, View v);
        }

    }


    /**
     * Being static, this one listener is shared by every mealAdapter instance, and each call to
     * setOnItemClickListener replaces it.
     */
    private static mealViewHolder.ClickListener clickListener;

    public void setOnItemClickListener(mealViewHolder.ClickListener clickListener) {
        mealAdapter.clickListener = clickListener;
    }

}
