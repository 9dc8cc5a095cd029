package com.sylaza.homefitness.workoutin30days;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Moves through the app the way a user does: taps, waits, and opens what a screen started. */
final class TestSupport {

    private TestSupport() {
    }

    /** Opens the screen that from started last, with the intent that it built. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return followed(from, screen).get();
    }

    /** The same, kept as a controller so that a test can destroy the screen as a rotation does. */
    static <T extends Activity> ActivityController<T> followed(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Follows from to screen and taps the screen's start button. */
    static <T extends Activity> ActivityController<T> startCountdown(Activity from, Class<T> screen, int startButton) {
        ActivityController<T> controller = followed(from, screen);
        controller.get().findViewById(startButton).performClick();
        return controller;
    }

    /** Brings row position of list on screen and returns its view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(1);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
