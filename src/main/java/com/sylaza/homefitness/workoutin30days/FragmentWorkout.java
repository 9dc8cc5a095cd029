/*
 * Builds the workout-day list screen: it inflates the workout_fragment layout, gives its
 * RecyclerView a vertical LinearLayoutManager and prepares thirty day labels. A click listener
 * turns a row's layout position into an int sent under the "maxValue" extra. It then starts
 * WorkoutActivity with that int and the matching label under "Day". The listener is registered on
 * one workoutAdapter, while the RecyclerView receives a second workoutAdapter built from the same
 * labels array. The listener indexes that array by position.
 */
package com.sylaza.homefitness.workoutin30days;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fragment listing the 30 workout days; tapping a day opens WorkoutActivity with a per-day int
 * extra "maxValue" and the day's label ("Day 1" .. "Day 30") under "Day".
 */
public class FragmentWorkout extends Fragment {

    /**
     * Root view inflated in onCreateView and returned from it; kept as a field, so it always
     * refers to the most recent inflation.
     */
    View view;
    /**
     * Written inside the anonymous click listener, which cannot assign to a local variable of
     * onCreateView, hence a field. Each click overwrites it before it goes into the Intent, so
     * between clicks it only holds the value for the last day chosen.
     */
    int maxValue;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself; attaching here as well would add it twice.
        view = inflater.inflate(R.layout.workout_fragment,container,false);

        // Final so the anonymous listener below can capture it and ask it for the clicked row's
        // layout position.
        final RecyclerView workoutList = view.findViewById(R.id.workoutlist);
        // A RecyclerView with no layout manager lays out no children, so this has to be set before
        // any row can appear.
        workoutList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Index i holds the label for day i + 1. The listener indexes straight into this array
        // with positions 0 to 29, so its length of 30 bounds the positions that start an activity.
        final String[] days = {"Day 1","Day 2","Day 3","Day 4","Day 5","Day 6","Day 7",
                "Day 8","Day 9","Day 10","Day 11","Day 12","Day 13","Day 14","Day 15","Day 16",
                "Day 17","Day 18","Day 19","Day 20","Day 21","Day 22","Day 23","Day 24","Day 25",
        "Day 26","Day 27","Day 28","Day 29","Day 30"};

        // This instance only carries the click listener; it is built with the no-argument
        // constructor and is not the one later passed to setAdapter.
        workoutAdapter adapter = new workoutAdapter();
        // The listener type is nested in workoutAdapter's view holder; onItemClick receives both a
        // position and the clicked view, and only the view is used below.
        adapter.setOnItemClickListener(new workoutAdapter.workoutViewHolder.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The position is recomputed from the clicked view's place in the current layout
                // instead of using the position argument.
                int p = workoutList.getChildLayoutPosition(v);
                // Every branch differs only in the number stored in maxValue; the label always
                // comes from days[p], so the chain acts as a lookup table keyed by p.
                if (p == 0){
                    // Example: a click on the first row gives p = 0, so the extras are maxValue 3
                    // and Day "Day 1".
                    maxValue = 3;
                    // The Intent is built from getContext(), so the fragment needs to be attached
                    // to an activity when the click arrives.
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else if (p == 1){
                    // Second row: p = 1 gives maxValue 5 with "Day 2", the largest value in the
                    // table.
                    maxValue = 5;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else if (p == 2){
                    // Third row: p = 2 gives maxValue 2 with "Day 3", the smallest value; every
                    // position from 3 to 29 sends 3.
                    maxValue = 2;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else if (p == 3){
                    // From here on each branch repeats the same three steps with maxValue 3, so
                    // changing one day's value means editing only its own branch.
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                }  else if (p == 4){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                }  else if (p == 5){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else if (p == 6){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                }  else if (p == 7){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else if (p == 8){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                }  else if (p == 9){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else if (p == 10){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                }  else if (p == 11){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else if (p == 12){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                }  else if (p == 13){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else if (p == 14){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                }  else if (p == 15){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else if (p == 16){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                }  else if (p == 17){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else if (p == 18){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else if (p == 19){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else if (p == 20){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else if (p == 21){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                }   else if (p == 22){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else if (p == 23){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else if (p == 24){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                }  else if (p == 25){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                }  else if (p == 26){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                }  else if (p == 27){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else if (p == 28){
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else if (p == 29){
                    // Last valid position: p = 29 gives maxValue 3 with "Day 30"; a larger p falls
                    // through to the toast instead of indexing past the end of days.
                    maxValue = 3;
                    Intent intent = new Intent(getContext(),WorkoutActivity.class);
                    intent.putExtra("maxValue",maxValue);
                    intent.putExtra("Day",days[p]);
                    startActivity(intent);
                } else {
                    // Reached for any p outside 0 to 29, such as RecyclerView.NO_POSITION (-1)
                    // when the view has no layout position. It shows a short message and starts
                    // nothing.
                    Toast.makeText(getContext(), "Please select a day.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The list gets a new adapter built from the days array, a separate object from the
        // listener-holding adapter created above.
        workoutList.setAdapter(new workoutAdapter(days));
        // The returned view becomes the fragment's content; the same object stays referenced by
        // the view field.
        return view;
    }
}
