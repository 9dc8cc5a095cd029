/*
 * Shows a list of day cards in the cardclist_item_layout rows, filling the icon and title from
 * parallel arrays at the row's position. Each card gets a status icon from the default shared
 * preferences under the key "day<n>Completed", with n one more than the position. Completed days
 * get a tick, and uncompleted days 7, 14, 21 and 28 get a drinks icon. All remaining days get a
 * pending icon. Clicks from every holder go to a single listener kept in a static field.
 */
package com.sylaza.homefitness.workoutin30days;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class cardcAdapter extends RecyclerView.Adapter<cardcAdapter.cardCViewHolder> {

    private String[] data;

    private int[] images;
    private Context context;

    public cardcAdapter(String[] data, int[] images) {
        this.data = data;
        this.images = images;

    }

    public cardcAdapter() {
    }

    @Override
    public cardcAdapter.cardCViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cardclist_item_layout, viewGroup, false);
        return new cardCViewHolder(view);
    }

    @Override
    public void onBindViewHolder(cardCViewHolder viewHolder, int i) {
        Log.d("pos", "onBindViewHolder: " + i);
        String title = data[i];
        // The row count comes from data.length, so the images array must be at least that long for
        // every position to find its icon.
        int imageId = images[i];


        viewHolder.cardCimgIcon.setImageResource(imageId);
        viewHolder.daysTextCardC.setText(title);
        int day = i + 1;
        // Example: position 13 gives day 14 and the key "day14Completed". This prefix differs from
        // the one used for the full-body cards, so the two lists keep separate completion flags.
        String computedString = "day" + day + "Completed";
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(viewHolder.completedImage.getContext());
        // If the key is missing, "no" comes back, which leads to one of the two non-completed
        // icons below.
        String result = sharedPreferences.getString(computedString, "no");

        Log.d("daydata", "onBindViewHolder: " + computedString);
        Log.d("daydata", "onBindViewHolder: " + result);

        // Only the exact string "yes" counts as completed. Because this test comes first, a
        // completed day 14 shows the tick, not the drinks icon.
        if (result.equals("yes")) {
            viewHolder.completedImage.setImageResource(R.drawable.tick_mark);
        } else if (day == 7 || day == 14 || day == 21 || day == 28) {
            viewHolder.completedImage.setImageResource(R.drawable.drinks);
        } else {
            viewHolder.completedImage.setImageResource(R.drawable.pending_icon_2);
        }


    }

    @Override
    public int getItemCount() {
        return data.length;
    }


    public static class cardCViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView daysTextCardC;

        ImageView cardCimgIcon, completedImage;

        public cardCViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            cardCimgIcon = itemView.findViewById(R.id.cardCimgIcon);
            completedImage = itemView.findViewById(R.id.completedImage);
            daysTextCardC = itemView.findViewById(R.id.daysTextCardC);
            Typeface tfFontStyle = Typeface.createFromAsset(itemView.getContext().getAssets(),
                    "fonts/Lato-Regular.ttf");
            daysTextCardC.setTypeface(tfFontStyle);

        }

        @Override
        public void onClick(View v) {
            // The position passed on is the holder's adapter position at the moment of the tap,
            // together with the tapped row view.
            clickListener.onItemClick(getAdapterPosition(), v);
        }

        public interface ClickListener {
            public void onItemClick(int position, View v);
        }

    }


    /**
     * A static field is shared by all cardcAdapter instances, so the last listener set through any
     * of them receives every click.
     */
    private static cardcAdapter.cardCViewHolder.ClickListener clickListener;

    public void setOnItemClickListener(cardcAdapter.cardCViewHolder.ClickListener clickListener) {
        cardcAdapter.clickListener = clickListener;
    }

}
