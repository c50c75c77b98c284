/*
 * Test helpers that start PokemonService and find the windows it added through Robolectric's
 * window manager shadow. They send clicks and touch gestures and run the main looper, so posted
 * work finishes before a test checks results. Work done on other threads is awaited with waitFor,
 * which idles the looper between polls.
 */
package hqt.apps.pokekit;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import hqt.apps.pokekit.service.PokemonService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drives PokeKit as its user would, under Robolectric. */
final class Drive {

    static ServiceController<PokemonService> startService() {
        // Runs onCreate, then onStartCommand with flags 0 and start id 1. The controller is
        // returned so a test can destroy the service.
        return Robolectric.buildService(PokemonService.class).create().startCommand(0, 1);
    }

    static List<View> windowViews() {
        ShadowWindowManagerImpl windowManager =
                Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    /** The floating icon, the first image in a window of its own; null when none shows. */
    static ImageView icon() {
        for (View view : windowViews()) {
            if (view instanceof ImageView) return (ImageView) view;
        }
        return null;
    }

    static void touch(View view, int action, float x, float y) {
        // Down and event times and meta state are 0. The event has no offset, so its raw and local
        // coordinates are both x and y.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        // A single move, so it has to pass the touch slop in one step to count as a drag.
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    static void click(View view) {
        view.performClick();
        // Idling after the click runs whatever the click posted before the test checks.
        idle();
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for work that other threads post to it. */
    static void waitFor(String what, BooleanSupplier condition) {
        // Ten-second limit. Each 20 ms sleep gives the worker thread time, and idle delivers what
        // it posted.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting: " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
