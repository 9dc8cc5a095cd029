/*
 * Supplies the three intro pages for a ViewPager. Each page is inflated from slide_layout and
 * filled with an image and a description chosen by position. The page count comes from
 * slide_headings, while the image and description arrays are indexed by the same position, so
 * every array must hold at least that many entries in the same order. The image set, phone or
 * tablet, is picked from the device's smallest screen width.
 */
package com.sylaza.homefitness.workoutin30days;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

public class SlideAdapter extends PagerAdapter{

    /**
     * Phone images, in the same order as slide_headings: full body, flat belly, slim down.
     */
    public int[] slide_images = {R.drawable.fullbody_slide_image,R.drawable.flatbelly_slide_image_phone,R.drawable.slimdown_slide_image_phone};
    public int[] slide_images_tablet = {R.drawable.fullbody_slide_image_tablet,R.drawable.flatbelly_slide_image_tabletpng,R.drawable.slimdown_slide_image_tablet};

    /**
     * Only the length of this array is used, as the page count.
     */
    public String[] slide_headings =
            {"Full Body Workout", "Flat Belly Workout","Slim Down Workout"};

    public String[] slide_descps =
            {"Often full body workouts will be your best bet when you're looking for intense fat loss because of the fact that they will allow you to workout with the greatest frequency, yet still have plenty of time left over to recover.","Lose belly fat and flatten your tummy with our short and effective fat burning workouts at home! You will get a flat stomach in just few weeks! Sweat just few minutes a day!", "We want you to feel better than ever in your body and our Slim Down plan can help you get there. Follow along with our Slim Down plan calendar that includes six of the best fat-burning exercises."};

    LayoutInflater layoutInflater;
    Context context;

    public SlideAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return slide_headings.length;
    }

    @Override
    public boolean isViewFromObject( View view, Object o) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        // The cast assumes the root of slide_layout is a RelativeLayout.
        return view == (RelativeLayout) o;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the view is added to the container explicitly below.
        View view = layoutInflater.inflate(R.layout.slide_layout, container,false);

        ImageView slideImage = view.findViewById(R.id.slide_Image);
        TextView slideDesc = view.findViewById(R.id.slide_desc);

        Configuration currentConfig = container.getResources().getConfiguration();
        // smallestScreenWidthDp is the shorter screen side in dp and does not change with
        // rotation. For example, a 600 dp tablet gets tablet art, while a 360 dp phone gets phone
        // art.
        int screenWidth = currentConfig.smallestScreenWidthDp;

        // A smallest width of 600 dp or more picks tablet art.
        if (screenWidth>=600) {
            slideImage.setImageResource(slide_images_tablet[position]);
        }else{
            slideImage.setImageResource(slide_images[position]);
        }
        slideDesc.setText(slide_descps[position]);


        Typeface lato = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/Lato-Regular.ttf");
        Typeface bold = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/Lato-Bold.ttf");
        slideDesc.setTypeface(bold);


        // The pager needs the page added to the container before instantiateItem returns it.
        container.addView(view);

        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned for this page.
        container.removeView((RelativeLayout) object);
    }
}
