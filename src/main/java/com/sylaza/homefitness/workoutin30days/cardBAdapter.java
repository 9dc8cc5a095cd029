/*
 * Binds a list of day cards in a RecyclerView. Each row shows the label and image at its index,
 * plus a status icon read from the default shared preferences. Clicks are forwarded from each view
 * holder to a static listener that is shared by every instance of this adapter, so the most recent
 * setOnItemClickListener call applies to all of them.
 */
package com.sylaza.homefitness.workoutin30days;

import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class cardBAdapter extends RecyclerView.Adapter<cardBAdapter.cardBViewHolder>{
    private String[] data;
    private int[] images;
    /**
     * Static, so a listener set through any instance reaches the holders of every instance.
     */
    private static cardBViewHolder.ClickListener clickListener;

    /**
     * Leaves data and images null. An instance built this way can still set the shared listener,
     * but it cannot be bound to a list, because getItemCount reads data.length.
     */
    public cardBAdapter(){}

    public cardBAdapter(String[] data, int[] images){
        this.data=data;
        this.images=images;
    }

    @Override
    public cardBViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardblist_item_layout,viewGroup,false);

        return new cardBViewHolder(view);
    }

    @Override
    public void onBindViewHolder(cardBViewHolder viewHolder, int i) {
        Log.d("pos", "onBindViewHolder: "+i);
        String listName = data[i];
        // images must be at least as long as data, since the row count comes from data.length.
        int imagesCount = images[i];

        viewHolder.cardBimgIcon.setImageResource(imagesCount);
        viewHolder.daysTextCardB.setText(listName);

        int completedDay = i+1;
        // Rows are 0-based but day numbers start at 1. For example, row 6 is day 7 and reads the
        // key slimdownday7Completed, which defaults to "no".
        String key = "slimdownday"+completedDay+"Completed";
        String complete = PreferenceManager.getDefaultSharedPreferences(viewHolder.completedImage.getContext())
                .getString(key,"no");
        Log.d("daydata", "onBindViewHolder: "+key);
        Log.d("daydata", "onBindViewHolder: "+complete);

        if (complete.equals("yes")){
            viewHolder.completedImage.setImageResource(R.drawable.tick_mark);
        }else {
            // When a day is not marked "yes", days 7, 14, 21 and 28 show the drinks icon and all
            // other days show the pending icon.
            if (completedDay==7 || completedDay==14 || completedDay==21 || completedDay==28){
                viewHolder.completedImage.setImageResource(R.drawable.drinks);
            }else {
                viewHolder.completedImage.setImageResource(R.drawable.pending_icon_2);
            }
        }

    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    public void setOnItemClickListener(cardBViewHolder.ClickListener clickListener){
        cardBAdapter.clickListener = clickListener;
    }

    public static class cardBViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView daysTextCardB;
        ImageView cardBimgIcon;
        ImageView completedImage;



        public cardBViewHolder(View itemView){
            super(itemView);
            itemView.setOnClickListener(this);
            cardBimgIcon= itemView.findViewById(R.id.cardBimgIcon);
            completedImage = itemView.findViewById(R.id.completedImage);
            daysTextCardB= itemView.findViewById(R.id.daysTextCardB);

            //Fonts Style
            Typeface lato = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/Lato-Regular.ttf");
            daysTextCardB.setTypeface(lato);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row was removed but
            // its layout has not yet been updated, and that value is passed on unchanged.
            clickListener.onItemClick(getAdapterPosition(),v);
        }

        public static interface ClickListener{
            public void onItemClick(int position, View v);
        }
    }

}
