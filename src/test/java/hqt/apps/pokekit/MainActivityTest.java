/*
 * Drives the main screen under Robolectric: the launch button starting and stopping
 * PokemonService, the dialog sent when overlays are not allowed, the auto-launch switch that needs
 * usage access, and ad removal against an UnpaidBillingService that answers the billing bind.
 * Tests observe the app through the shadow application's started-service queue, the AppPrefs keys
 * "AUTO_LAUNCH" and "ADS_REMOVED", and the dialogs and toasts Robolectric records. start() clears
 * the queue so each test reads only the services its own clicks start.
 */
package hqt.apps.pokekit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import com.android.vending.billing.UnpaidBillingService;

import hqt.apps.pokekit.service.PokemonService;
import hqt.apps.pokekit.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.security.KeyPairGenerator;
import java.security.Signature;

import static hqt.apps.pokekit.Drive.click;
import static hqt.apps.pokekit.Drive.icon;
import static hqt.apps.pokekit.Drive.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The product id that the ad-removal check looks for; the unverified purchase below uses it so
     * only the signature can make it fail.
     */
    private static final String REMOVE_ADS = "hqt.apps.pokekit.ads.removed";
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the main screen; the billing binds that it makes are left out of the started services. */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(app).clearStartedServices();
        return activity;
    }

    @Test
    public void startRunsTheServiceWithItsIconAndStopEndsIt() {
        // With overlays allowed the first click starts the service directly instead of showing the
        // permission dialog tested below.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = start();
        Button launchButton = (Button) activity.findViewById(R.id.launchButton);
        assertEquals("Start PokeKit", launchButton.getText().toString());

        click(launchButton);
        assertEquals("Stop PokeKit", launchButton.getText().toString());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PokemonService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the start, so the service is created and given onStartCommand
        // (flags 0, start id 1) by hand from the captured intent; only then does its icon exist.
        PokemonService service = Robolectric.buildService(PokemonService.class, started).create().startCommand(0, 1).get();
        assertNotNull(icon());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The foreground notification's content intent must reopen the main screen.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

        // The same button toggles: a second click stops the service and restores the start label.
        click(launchButton);
        assertEquals("Start PokeKit", launchButton.getText().toString());
        assertEquals(PokemonService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void withoutOverlayPermissionStartLeadsToItsSettings() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = start();
        click(activity.findViewById(R.id.launchButton));
        // Null proves nothing was started while the overlay permission is missing.
        assertNull(shadowOf(app).getNextStartedService());

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The dialog's positive button sends the user to the overlay permission settings.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void autoLaunchAsksForUsageAccessThenStartsTheService() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = start();
        ((Switch) activity.findViewById(R.id.autoLaunchSwitch)).setChecked(true);

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent usageSettings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, usageSettings.getAction());
        // Auto-launch stays off until the settings screen returns with access granted.
        assertFalse(AppPrefs.getBoolPref("AUTO_LAUNCH", app));

        // Usage access granted in the settings: usage events can be read
        shadowOf(app.getSystemService(UsageStatsManager.class))
                .addEvent("com.android.settings", System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        // Returning from the usage settings makes the activity check access again; with an event
        // readable it enables auto-launch, shows the toast and starts the service.
        shadowOf(activity).receiveResult(usageSettings, Activity.RESULT_OK, null);
        assertTrue(AppPrefs.getBoolPref("AUTO_LAUNCH", app));
        assertEquals("Auto-launch enabled", ShadowToast.getTextOfLatestToast());
        assertEquals(PokemonService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** Binds the stand-in store, as the Play Store answers the billing bind, then starts and waits for the purchases. */
    private MainActivity startWithStore(UnpaidBillingService store) {
        // Action and package must match the billing manager's bind intent exactly, or Robolectric
        // will not hand back this store as the bound binder.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", "InAppBillingService"), store);
        // Preset to true so the wait below can tell when owned purchases were read: the check sets
        // it to false when no verified purchase is found, true → false.
        AppPrefs.saveBoolPref("ADS_REMOVED", true, app);
        MainActivity activity = start();
        waitFor("owned purchases read", () -> !AppPrefs.getBoolPref("ADS_REMOVED", app));
        return activity;
    }

    @Test
    public void unpaidTheAdsStayAndThePurchaseFlowChangesNothing() {
        MainActivity activity = startWithStore(new UnpaidBillingService(app));
        Button removeAdsButton = (Button) activity.findViewById(R.id.removeAdsButton);
        assertEquals(View.VISIBLE, removeAdsButton.getVisibility());
        // The icon's dialog carries the ad view, so tapping it shows whether ads are still on.
        Drive.startService();
        click(icon());
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.adView).getVisibility());

        click(removeAdsButton);
        // 202 is the request code the remove-ads flow uses; a cancelled result for it must leave
        // the flag and button as they were.
        assertEquals(202, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        shadowOf(activity).callOnActivityResult(202, Activity.RESULT_CANCELED, null);
        assertFalse(AppPrefs.getBoolPref("ADS_REMOVED", app));
        assertEquals(View.VISIBLE, removeAdsButton.getVisibility());
    }

    @Test
    public void anOwnedPurchaseThatTheAppKeyDoesNotVerifyLeavesTheAds() throws Exception {
        String purchaseData = "{\"productId\":\"" + REMOVE_ADS + "\",\"purchaseState\":0}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        // A freshly generated key pair signs a well-formed purchase (purchaseState 0, the ads
        // product), so the signature is valid but not for the app's key; verification fails and
        // the button stays visible.
        signer.initSign(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate());
        signer.update(purchaseData.getBytes("UTF-8"));
        UnpaidBillingService store = new UnpaidBillingService(app);
        store.addOwnedPurchase(purchaseData, Base64.encodeToString(signer.sign(), Base64.DEFAULT));

        MainActivity activity = startWithStore(store);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.removeAdsButton).getVisibility());
    }
}
