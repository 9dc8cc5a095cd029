/*
 * Runs a full-screen intro made of SlideAdapter's three pages in a ViewPager, with dot indicators,
 * Prev and Next buttons, and Skip. Page changes go through viewListener, which stores
 * mCurrentPage, redraws the dots and relabels the buttons. On the last page Next reads Finish.
 * Pressing it then opens GoalActivity and closes this screen, which is also what Skip does from
 * any page.
 */
package com.sylaza.homefitness.workoutin30days;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

public class SlideShowActivity extends AppCompatActivity {

    private ViewPager mViewPager;
    private LinearLayout mDotsLayout;
    private TextView[] dotsTextView;
    private SlideAdapter slideAdapter;
    Button nextBtn;
    Button preBtn;
    Button skipBtn;

    /**
     * Index of the page last reported by onPageSelected. Next and Prev move relative to it.
     */
    private int mCurrentPage;
    int size;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_slide_show);

        mViewPager = findViewById(R.id.mViewPager);
        mDotsLayout = findViewById(R.id.dots);

        nextBtn = findViewById(R.id.nextButton);
        preBtn = findViewById(R.id.preButton);
        skipBtn = findViewById(R.id.skipButton);

        Typeface lato = Typeface.createFromAsset(this.getAssets(), "fonts/Lato-Regular.ttf");
        Typeface bold = Typeface.createFromAsset(this.getAssets(), "fonts/Lato-Bold.ttf");

        nextBtn.setTypeface(lato);
        preBtn.setTypeface(lato);
        skipBtn.setTypeface(lato);

        // finish() removes the intro from the back stack, so back from GoalActivity does not
        // return here.
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent main = new Intent(SlideShowActivity.this,GoalActivity.class);
                startActivity(main);
                finish();
            }
        });

        slideAdapter = new SlideAdapter(this);
        mViewPager.setAdapter(slideAdapter);
        // onPageSelected is not called for the starting page, so its dots are drawn here. Until
        // the first page change, the buttons keep the state set in the layout.
        addDotsIndicator(0);
        mViewPager.addOnPageChangeListener(viewListener);

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text Finish is set only by onPageSelected on the last page, so it serves as
                // the last-page test.
                if (nextBtn.getText().equals("Finish")){
                    Intent main = new Intent(SlideShowActivity.this,GoalActivity.class);
                    startActivity(main);
                    finish();
                }else {
                    // ViewPager clamps out-of-range items, so this cannot move past the last page.
                    mViewPager.setCurrentItem(mCurrentPage + 1);
                }
            }
        });

        preBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prev is hidden and disabled on page 0, and ViewPager would clamp -1 to 0 anyway.
                mViewPager.setCurrentItem(mCurrentPage - 1);
            }
        });

    }

    public void addDotsIndicator(int position){
        // The three dots are hard-coded to match SlideAdapter's three pages, so position must be 0
        // to 2.
        dotsTextView = new TextView[3];
        // All dots are rebuilt on each call, so the old ones are cleared first.
        mDotsLayout.removeAllViews();

        for (int i=0; i<dotsTextView.length;i++){
            dotsTextView[i] = new  TextView(this);
            // The HTML entity renders as a bullet character.
            dotsTextView[i].setText(Html.fromHtml("&#8226;"));
            dotsTextView[i].setTextSize(30);
            dotsTextView[i].setTextColor(getResources().getColor(R.color.toolbarColor));

            mDotsLayout.addView(dotsTextView[i]);
        }

        if(dotsTextView.length>0){
            // Highlights the selected page. For example, position 1 gives the middle dot
            // tabIndicationColor while the other two keep toolbarColor.
            dotsTextView[position].setTextColor(getResources().getColor(R.color.tabIndicationColor));
        }

    }

    ViewPager.OnPageChangeListener viewListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            addDotsIndicator(position);
            mCurrentPage = position;
            if (position ==0){
                nextBtn.setEnabled(true);
                preBtn.setEnabled(false);
                // INVISIBLE, unlike GONE, keeps Prev's space in the layout, so the other controls
                // do not shift.
                preBtn.setVisibility(View.INVISIBLE);

                nextBtn.setText("Next");
                preBtn.setText("");
            }else if (position==dotsTextView.length-1){
                nextBtn.setEnabled(true);
                preBtn.setEnabled(true);
                preBtn.setVisibility(View.VISIBLE);

                nextBtn.setText("Finish");
                preBtn.setText("Prev");
            }else {
                nextBtn.setEnabled(true);
                preBtn.setEnabled(true);
                preBtn.setVisibility(View.VISIBLE);

                nextBtn.setText("Next");
                preBtn.setText("Prev");
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
