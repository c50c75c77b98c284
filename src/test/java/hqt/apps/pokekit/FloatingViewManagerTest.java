package hqt.apps.pokekit;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import hqt.apps.pokekit.utils.FloatingViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static hqt.apps.pokekit.Drive.drag;
import static hqt.apps.pokekit.Drive.touch;
import static hqt.apps.pokekit.Drive.windowViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FloatingViewManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aTapClicksADragMovesWithinTheMarginAndOnlyAReleaseOverTheTrashFinishes() {
        // Arrays, so that the lambdas can count.
        final int[] clicks = {0}, finished = {0};
        FloatingViewManager manager = new FloatingViewManager(app, () -> finished[0]++);
        manager.setFixedTrashIconImage(R.drawable.ic_trash_fixed);
        manager.setActionTrashIconImage(R.drawable.ic_trash_action);
        View view = new View(app);
        view.setOnClickListener(v -> clicks[0]++);
        FloatingViewManager.Options options = new FloatingViewManager.Options();
        options.overMargin = 16;
        manager.addViewToWindow(view, options);

        // A tap that wobbles less than the touch slop is a click, not a drag
        touch(view, MotionEvent.ACTION_DOWN, 10, 240);
        // A 2 by 1 pixel move is under the touch slop.
        touch(view, MotionEvent.ACTION_MOVE, 12, 241);
        touch(view, MotionEvent.ACTION_UP, 12, 241);
        assertEquals(1, clicks[0]);
        assertEquals(0, manager.getX());

        // A drag moves the view, at most overMargin past the edge, and a release off the trash keeps it
        drag(view, 10, 240, -200, 300);
        // 0 - 210 clamps to -overMargin. y started at half the default 470-pixel height, 235, and
        // adds 60 to give 295.
        assertEquals(-16, manager.getX());
        assertEquals(295, manager.getY());
        assertEquals(1, clicks[0]);
        assertEquals(0, finished[0]);
        // Only the view remains, since the release took the trash away.
        assertEquals(1, windowViews().size());

        // A drag that the system cancels takes the trash away, so the next drag shows it once
        touch(view, MotionEvent.ACTION_DOWN, 10, 300);
        touch(view, MotionEvent.ACTION_MOVE, 60, 300);
        touch(view, MotionEvent.ACTION_CANCEL, 60, 300);
        assertEquals(1, windowViews().size());

        // Over the trash the trash shows its action image; released there the view goes and the listener hears it
        touch(view, MotionEvent.ACTION_DOWN, 10, 300);
        // Ends inside the trash's box at the bottom centre of the default test screen.
        touch(view, MotionEvent.ACTION_MOVE, 160, 406);
        // The trash is the second window view, added after the floating view.
        ImageView trash = (ImageView) windowViews().get(1);
        assertEquals(R.drawable.ic_trash_action, shadowOf(trash.getDrawable()).getCreatedFromResId());
        touch(view, MotionEvent.ACTION_UP, 160, 406);
        assertEquals(1, finished[0]);
        assertFalse(windowViews().contains(view));
        // Both the view and the trash are gone.
        assertTrue(windowViews().isEmpty());
    }
}
