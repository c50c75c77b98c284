/*
 * Main screen that starts and stops PokemonService, manages an auto-launch setting that needs
 * usage access, and sells a one-time item that hides the remove-ads button. The launch button and
 * the auto-launch switch both go through showFloatingIcon. It either starts the service or reports
 * missing overlay permission, in which case the user is sent to system settings and the check is
 * retried in onActivityResult. serviceRunning mirrors the service: the start and stop helpers set
 * it, onResume resyncs it from the system's running-service list, and a SERVICE_RESULT local
 * broadcast clears it. Billing starts in onCreate, and whether the item is owned is kept in the
 * ADS_REMOVED preference that updateAdsButton reads.
 */
package hqt.apps.pokekit;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.vending.billing.IInAppBillingService;

import hqt.apps.pokekit.billing.BillingManager;
import hqt.apps.pokekit.billing.BillingOperationResult;
import hqt.apps.pokekit.billing.Generator;
import hqt.apps.pokekit.billing.Inventory;
import hqt.apps.pokekit.billing.Purchase;
import hqt.apps.pokekit.service.PokemonService;
import hqt.apps.pokekit.utils.AppPrefs;

public class MainActivity extends AppCompatActivity {

    /**
     * Fields set by ButterKnife.bind in onCreate; they are null until that call.
     */
    @BindView(R.id.launchButton)
    Button launchButton;
    @BindView(R.id.autoLaunchSwitch)
    Switch autoSwitch;
    @BindView(R.id.removeAdsButton)
    Button removeAdsButton;
    /**
     * Request codes passed to startActivityForResult; onActivityResult branches on them to tell
     * apart returns from overlay settings, usage-access settings and the purchase flow.
     */
    private static final int OVERLAY_PERMISSION_REQUEST_CODE = 100;
    private static final int READ_STATS_REQUEST_CODE = 101;
    private static final int REQUEST_CODE_PURCHASE = 202;
    /**
     * Tracks whether PokemonService was started; the launch button stops the service when true and
     * tries to start it when false.
     */
    private boolean serviceRunning = false;
    /**
     * False once the remove-ads item is owned; set from the inventory query and recomputed from
     * ADS_REMOVED by updateAdsButton.
     */
    private boolean showAds = true;
    /**
     * Built in onCreate and stops the service on any SERVICE_RESULT broadcast from
     * LocalBroadcastManager.
     */
    BroadcastReceiver serviceReceiver;
    /**
     * Action a local broadcast must carry to reach serviceReceiver.
     */
    public static final String SERVICE_RESULT = "hqt.apps.service.result";
    public static final String SERVICE_MESSAGE = "hqt.apps.service.message";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Binds to the billing app's service by explicit package; the connection fills
        // billingService, and onDestroy unbinds it.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        serviceReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast's extras are not read; any SERVICE_RESULT broadcast clears the
                // flag, stops the service and resets the launch button.
                serviceRunning = false;
                stopPokeToolKitService();
            }
        };

        boolean autoLaunch = AppPrefs.getBoolPref("AUTO_LAUNCH", this);
        // The saved state is restored before the listener is attached below, so restoring a
        // checked switch does not start the permission flow.
        autoSwitch.setChecked(autoLaunch);
        //Auto-launch relies on usage access, which is only available on API 21+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) autoSwitch.setVisibility(View.VISIBLE);
        else autoSwitch.setVisibility(View.GONE);
        autoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked only fires this listener when the state actually changes, so the
                // setChecked calls inside onAutoLaunchEnabled and onAutoLaunchDisabled do not loop
                // back here.
                if (isChecked) {
                    // Without usage access the switch stays checked while the dialog is up; Cancel
                    // or the settings result decides the final state.
                    if (!hasUsageStatsPermission()) showUsageTrackingPermissionDialog();
                    else MainActivity.this.onAutoLaunchEnabled();
                } else {
                    MainActivity.this.onAutoLaunchDisabled(true);
                }
            }
        });

        initBilling();
    }


    /**
     * Hides the remove-ads button when ADS_REMOVED is true; runs on every onResume and after the
     * inventory query.
     */
    private void updateAdsButton() {
        showAds = !AppPrefs.getBoolPref("ADS_REMOVED", this);
        if (showAds) removeAdsButton.setVisibility(View.VISIBLE);
        else removeAdsButton.setVisibility(View.GONE);
    }

    private void showUsageTrackingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("App Usage Permission Required");
        builder.setMessage("Please allow usage tracking access permission for "+this.getString(R.string.app_name)
                +" to use this feature. Once you've done that, press back.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opened for a result so onActivityResult can recheck usage access under
                // READ_STATS_REQUEST_CODE when the user presses back.
                Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                MainActivity.this.startActivityForResult(intent, READ_STATS_REQUEST_CODE);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Unchecking fires the switch listener, which calls onAutoLaunchDisabled(true),
                // saves false and shows the disabled toast.
                autoSwitch.setChecked(false);
            }
        });
        builder.setCancelable(true);

        AlertDialog alert = builder.create();
        alert.show();
    }

    protected void initBilling() {
        // The key is produced by Generator at runtime and only passed to the BillingManager
        // constructor.
        final String ANDROID_PUBLIC_RSA_KEY = new Generator().getAwesomeString();
        billingManager = new BillingManager(this,ANDROID_PUBLIC_RSA_KEY);

        // Setup is asynchronous; the inventory is queried only after it reports success, and the
        // null checks cover callbacks that arrive after onDestroy has cleared billingManager.
        billingManager.init(new BillingManager.OnBillingManagerSetupFinishedListener() {
            @Override
            public void onFinished(BillingOperationResult result) {
                if (result.isSuccess() && billingManager != null) {
                    try{
                        billingManager.queryInventoryAsync(new BillingManager.QueryInventoryFinishedListener() {
                            @Override
                            public void onQueryInventoryFinished(BillingOperationResult result, Inventory inv) {
                                if (billingManager == null || result.isFailure() ) {
                                    return;
                                }
                                // Owning this SKU is what removes ads: a found purchase makes
                                // useAds true, which is saved as ADS_REMOVED, and showAds becomes
                                // false. No purchase saves false and shows the button again.
                                Purchase removeAds = inv.getPurchase("hqt.apps.pokekit.ads.removed");
                                boolean useAds = (removeAds != null)? true : false;
                                showAds = (useAds)? false : true;
                                AppPrefs.saveBoolPref("ADS_REMOVED", useAds, getApplicationContext());
                                // Whenever the query completes, this also stops the service and
                                // resets serviceRunning and the launch button.
                                stopPokeToolKitService();
                                updateAdsButton();
                            }
                        });
                    }
                    catch (Exception ex) { }
                }
            }
        });
    }

    BillingManager billingManager;
    @Override
    public void onResume() {
        super.onResume();
        updateAdsButton();
        // Resyncs the flag and button with the services the system reports as running, so they
        // match the service even if it changed while this activity was not visible.
        if (isMyServiceRunning(PokemonService.class)) {
            serviceRunning = true;
            toggleStartButton(true);
        }
        else {
            serviceRunning = false;
            toggleStartButton(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try{
            // Paired with the unregister in onStop, so the receiver only gets broadcasts between
            // onStart and onStop.
            LocalBroadcastManager.getInstance(this).registerReceiver(serviceReceiver,
                    new IntentFilter(SERVICE_RESULT));
        }
        catch (Exception ex) { }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try{
            LocalBroadcastManager.getInstance(this).unregisterReceiver(serviceReceiver);
        }
        catch (Exception ex) { }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing and then nulling billingManager is what makes pending billing callbacks and
        // the purchase branch of onActivityResult return early after destruction.
        if (billingManager != null) billingManager.dispose();
        billingManager = null;
        if (serviceConnection != null) {
            try{
                unbindService(serviceConnection);
            }
            catch (Exception ex) { }
        }
    }

    /** Called when the user taps the launch button */
    @OnClick(R.id.launchButton)
    public void onLaunchButtonClicked(View view) {
        // When not running, showFloatingIcon either starts the service or returns false because
        // overlay permission is missing, and the user is then asked to grant it.
        if (!serviceRunning) {
            boolean canShow = showFloatingIcon();
            if (!canShow) {
                showDrawOverAppsPermissionDialog();
            }
        }
        else {
            stopPokeToolKitService();
        }
    }

    /**
     * Only changes the label and background; callers set serviceRunning themselves.
     */
    private void toggleStartButton(boolean started) {
        if (started) {
            launchButton.setText("Stop " + this.getString(R.string.app_name));
            launchButton.setBackgroundResource(R.drawable.fire_button);
        }
        else {
            launchButton.setText("Start " + this.getString(R.string.app_name));
            launchButton.setBackgroundResource(R.drawable.grass_button);
        }
    }

    private boolean hasUsageStatsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Context context = getApplicationContext();
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            long time = System.currentTimeMillis();
            // Access is assumed granted if any usage events from the last 25 minutes are visible
            UsageEvents usageEvents = usageStatsManager.queryEvents(time - 1000 * 60 * 25, time);
            return usageEvents != null && usageEvents.hasNextEvent();
        } else return false;
    }

    @OnClick(R.id.removeAdsButton)
    public void onRemoveAdsButtonClicked(View view) {
        removeAdsPurchase();
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Compares fully qualified class names; Integer.MAX_VALUE asks for every running service
        // the system will report.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) return true;
        }
        return false;
    }

    private void showDrawOverAppsPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Overlay Permission Required");
        builder.setMessage("Please enable overlay permission to continue. Once you've done that, press back.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the overlay settings page for this package; on return, onActivityResult
                // retries showFloatingIcon under OVERLAY_PERMISSION_REQUEST_CODE.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:"+getPackageName()));
                MainActivity.this.startActivityForResult(intent, OVERLAY_PERMISSION_REQUEST_CODE);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setCancelable(true);

        AlertDialog alert = builder.create();
        alert.show();
    }

    private void onAutoLaunchEnabled() {
        autoSwitch.setChecked(true);
        AppPrefs.saveBoolPref("AUTO_LAUNCH", true, this);
        // Stops any running instance before showFloatingIcon starts it again, so the service is
        // restarted after AUTO_LAUNCH is saved as true.
        stopPokeToolKitService();

        boolean canShow = showFloatingIcon();
        // If overlay permission is missing, AUTO_LAUNCH stays true and the switch stays checked
        // while the user is sent to grant it.
        if (!canShow) showDrawOverAppsPermissionDialog();
        else Toast.makeText(this,"Auto-launch enabled",Toast.LENGTH_SHORT).show();
    }

    private void onAutoLaunchDisabled(boolean showMessage) {
        autoSwitch.setChecked(false);
        AppPrefs.saveBoolPref("AUTO_LAUNCH", false, this);
        stopPokeToolKitService();
        if (showMessage) Toast.makeText(this,"Auto-launch disabled",Toast.LENGTH_SHORT).show();
        toggleStartButton(false);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent results) {
        if (requestCode == OVERLAY_PERMISSION_REQUEST_CODE) {
            // Permission may still be missing after back is pressed; showFloatingIcon checks
            // again, and a failure only shows the toast, with no new dialog.
            boolean canShow = showFloatingIcon();
            if (!canShow) {
                Toast.makeText(this, "Overlay permission not enabled. Try again.", Toast.LENGTH_SHORT).show();
            }
        }
        else if (requestCode == READ_STATS_REQUEST_CODE) { //App Usage Stats RESULT if Auto launch enabled
            // Usage access decides the switch: if granted, auto-launch is enabled; otherwise it is
            // turned off and saved as false.
            if (hasUsageStatsPermission()) onAutoLaunchEnabled();
            else onAutoLaunchDisabled(true);
        }
        else if (requestCode == REQUEST_CODE_PURCHASE) {
            if (billingManager == null) return;
            // Hands the purchase result to BillingManager, which then calls the listener passed to
            // launchPurchaseFlow in removeAdsPurchase.
            billingManager.handleActivityResult(requestCode, resultCode, results);
        }
    }

    protected void removeAdsPurchase() {
        final String REMOVE_ADS = "hqt.apps.pokekit.ads.removed";
        String payload = "";
        try{
            // The result comes back through onActivityResult with REQUEST_CODE_PURCHASE. Any
            // exception here, including a billingManager already cleared by onDestroy, shows the
            // billing-unavailable toast instead.
            billingManager.launchPurchaseFlow(this, REMOVE_ADS, REQUEST_CODE_PURCHASE,
                    new BillingManager.OnIabPurchaseFinishedListener() {
                @Override
                public void onIabPurchaseFinished(BillingOperationResult result, Purchase purchase) {
                if (billingManager == null || result.isFailure()) return;
                else if (purchase.getSku().equals(REMOVE_ADS)) { //Item purchased
                    AppPrefs.saveBoolPref("ADS_REMOVED", true,getApplicationContext());
                    Toast.makeText(getApplicationContext(), "Yay! Ads Successfully Removed.",Toast.LENGTH_LONG).show();
                    }
                }
            }, payload);
        }
        catch (Exception ex) {
            Toast.makeText(this, "Billing is not available, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false only on API 23 and above without overlay permission; every other path starts
     * the service and returns true.
     */
    private boolean showFloatingIcon() {
        //draw over permission is not needed on API <= 22
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            startPokeToolKitService();
            // The auto-launch toast appears only when the switch is checked; a manual start shows
            // none.
            if (autoSwitch.isChecked()) Toast.makeText(this,
                    "Auto-launch service started, open Pokemon Go to see " +
                            this.getString(R.string.app_name),Toast.LENGTH_LONG).show();
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //if draw over apps permission needed, check to see if already granted
            if (Settings.canDrawOverlays(this)){
                startPokeToolKitService();
                if (autoSwitch.isChecked()) Toast.makeText(this,
                        "Auto-launch service started, open Pokemon Go to see " +
                                this.getString(R.string.app_name),Toast.LENGTH_LONG).show();
            }
            else return false;
        }
        return true;
    }

    private void startPokeToolKitService() {
        // Starts the service through the base context and marks it running at once, without
        // waiting for the service to report back.
        getBaseContext().startService(new Intent(MainActivity.this,PokemonService.class));
        toggleStartButton(true);
        serviceRunning = true;
    }

    private void stopPokeToolKitService() {
        // Called whether or not the service is running; the button and flag are reset either way.
        getBaseContext().stopService(new Intent(MainActivity.this,PokemonService.class));
        toggleStartButton(false);
        serviceRunning = false;
    }

    IInAppBillingService billingService;
    /**
     * billingService is non-null only between the connect and disconnect callbacks of this
     * binding.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            billingService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            billingService = IInAppBillingService.Stub.asInterface(service);
        }
    };

}
