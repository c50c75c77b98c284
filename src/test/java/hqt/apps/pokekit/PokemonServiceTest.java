/*
 * Exercises PokemonService's floating icon: a tap opens its dialog, a drag onto the trash stops
 * the service and updates the main screen, a restart restores the last position, and auto-launch
 * shows the icon only while Pokémon GO is in front. The auto-launch test relies on a background
 * poll of usage events, so it waits with Thread.sleep(2000) and waitFor around poll rounds and
 * counts poller threads to check that screen off and on pause and resume polling without leaving
 * extra threads.
 */
package hqt.apps.pokekit;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import hqt.apps.pokekit.service.PokemonService;
import hqt.apps.pokekit.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

import static hqt.apps.pokekit.Drive.click;
import static hqt.apps.pokekit.Drive.drag;
import static hqt.apps.pokekit.Drive.icon;
import static hqt.apps.pokekit.Drive.idle;
import static hqt.apps.pokekit.Drive.startService;
import static hqt.apps.pokekit.Drive.touch;
import static hqt.apps.pokekit.Drive.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PokemonServiceTest {
    // The screen is 320 x 470 px; the trash stands at its bottom centre
    private static final float TRASH_X = 160, TRASH_Y = 406;
    /**
     * Shared by every test for system services, broadcasts and preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tappingTheIconOpensTheDialog() {
        startService();
        ImageView icon = icon();
        // Down and up at the same point with no move in between count as a tap, not a drag.
        touch(icon, MotionEvent.ACTION_DOWN, 10, 240);
        touch(icon, MotionEvent.ACTION_UP, 10, 240);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void draggedOntoTheTrashTheServiceStopsAndTheMainScreenHearsIt() {
        ShadowSettings.setCanDrawOverlays(true);
        // The service is launched through the main screen so that screen is there to hear it stop.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button launchButton = (Button) activity.findViewById(R.id.launchButton);
        click(launchButton);
        assertEquals("Stop PokeKit", launchButton.getText().toString());
        Intent started = null;
        // Drains the started-service queue and keeps the last intent, the one the launch click
        // produced.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) started = intent;
        PokemonService service = Robolectric.buildService(PokemonService.class, started).create().startCommand(0, 1).get();

        drag(icon(), 10, 240, TRASH_X, TRASH_Y);
        assertNull(icon());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // Lets the main looper deliver the stop to the activity before its label is checked.
        idle();
        assertEquals("Start PokeKit", launchButton.getText().toString());
    }

    @Test
    public void aRestartPutsTheIconWhereItWasLeft() {
        ServiceController<PokemonService> first = startService();
        // The finger runs 100 px right from x 10 to 110, so the icon, which starts at x 0, ends at
        // x 100, the value the restart must restore.
        drag(icon(), 10, 240, 110, 100);
        // Destroying the service removes the icon; the next start must read the saved position.
        first.destroy();
        assertNull(icon());

        startService();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) icon().getLayoutParams();
        assertEquals(100, params.x);
        assertEquals(95, params.y);
    }

    @Test
    public void withAutoLaunchTheIconShowsOnlyWhilePokemonGoIsInFrontAndScreenOffPauses() throws Exception {
        // Set before start so the service begins in auto-launch mode and keeps the icon hidden
        // until Pokémon GO comes to the front.
        AppPrefs.saveBoolPref("AUTO_LAUNCH", true, app);
        ServiceController<PokemonService> service = startService();
        ShadowUsageStatsManager usageStats = shadowOf(app.getSystemService(UsageStatsManager.class));
        assertNull(icon());

        usageStats.addEvent(PokemonService.POKEMON_GO_PACKAGE_NAME, System.currentTimeMillis(),
                UsageEvents.Event.MOVE_TO_FOREGROUND);
        waitFor("icon shown", () -> icon() != null);

        // Screen off stops polling; the sleep lets a poll already running finish so the background
        // event below lands only after it.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        Thread.sleep(2000); // the last poll ends
        usageStats.addEvent(PokemonService.POKEMON_GO_PACKAGE_NAME, System.currentTimeMillis(),
                UsageEvents.Event.MOVE_TO_BACKGROUND);
        Thread.sleep(2000);
        idle();
        // The icon still showing proves the background event went unread while the screen was off.
        assertNotNull("no polling while the screen is off", icon());

        // Screen on resumes polling, which now reads the background event and removes the icon.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        waitFor("icon removed", () -> icon() == null);

        // Off and on again within one poll: the old poller ends, so one poller stays
        long pollers = pollers();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        Thread.sleep(2000);
        // Counting before and after a quick off/on shows the old poller ended rather than running
        // beside the new one.
        assertEquals(pollers, pollers());
        service.destroy();
    }

    private static long pollers() {
        // Counts live threads whose class name starts with PokemonService's, that is its nested
        // thread classes.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getClass().getName().startsWith(PokemonService.class.getName())).count();
    }
}
