/*
 * Shows a list of day cards, each bound from the same index of a title array and an image-resource
 * array. Each card also gets a status icon read from the default shared preferences. Positions map
 * to day numbers starting at 1. A stored "yes" under that day's "fullbodyday…Completed" key shows
 * a tick; otherwise days 7, 14, 21 and 28 show a drinks icon and every other day a pending icon.
 * Taps on a card go to one static listener set with setOnItemClickListener.
 */
package com.sylaza.homefitness.workoutin30days;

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

public class cardaAdapter extends RecyclerView.Adapter<cardaAdapter.cardaViewHolder> {

    private String[] data;

    private int[] images;

    public cardaAdapter(String[] data, int[] images) {
        this.data = data;
        this.images = images;

    }

    public cardaAdapter() {
    }

    @Override
    public cardaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cardalist_item_layout, viewGroup, false);
        return new cardaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(cardaViewHolder viewHolder, final int i) {
        Log.d("pos", "onBindViewHolder: " + i);
        // data and images are read at the same position and the item count comes from data.length,
        // so images needs at least as many entries as data.
        String title = data[i];
        int imageId = images[i];


        viewHolder.cardAimgIcon.setImageResource(imageId);
        viewHolder.daysTextCardA.setText(title);
        int day = i + 1;

        // Example: position 6 gives day 7, and the key becomes "fullbodyday7Completed".
        String computedString = "fullbodyday" + day + "Completed";
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(viewHolder.completedImage.getContext());
        // A key that was never written reads as "no", so the card falls through to the drinks or
        // pending icon.
        String result = sharedPreferences.getString(computedString, "no");
        Log.d("daydata", "onBindViewHolder: " + computedString);
        Log.d("daydata", "onBindViewHolder: " + result);
        // The completion check runs first, so a finished day 7 shows the tick instead of the
        // drinks icon.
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


    public static class cardaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView daysTextCardA;

        ImageView cardAimgIcon, completedImage;

        public cardaViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            cardAimgIcon = itemView.findViewById(R.id.cardAimgIcon);
            completedImage = itemView.findViewById(R.id.completedImage);
            daysTextCardA = itemView.findViewById(R.id.daysTextCardA);
            // The font is loaded from the app's assets each time a holder is created and is
            // applied only to the day title.
            Typeface tfFontStyle = Typeface.createFromAsset(itemView.getContext().getAssets(),
                    "fonts/Lato-Regular.ttf");
            daysTextCardA.setTypeface(tfFontStyle);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time, so the listener gets the row's current
            // position even if the holder was bound earlier for another row.
            clickListener.onItemClick(getAdapterPosition(), v);
        }

        public interface ClickListener {
            public void onItemClick(int position, View v);
        }

    }


    /**
     * This field is static, so one listener serves every instance of this adapter, and each
     * setOnItemClickListener call replaces it for all of them.
     */
    private static cardaViewHolder.ClickListener clickListener;

    public void setOnItemClickListener(cardaViewHolder.ClickListener clickListener) {
        cardaAdapter.clickListener = clickListener;
    }

}
