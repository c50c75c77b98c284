/*
 * Runs as a foreground service whose floating icon opens DialogViewHelper's dialog. onStartCommand
 * either shows the icon at once or, with AUTO_LAUNCH set, starts a thread that polls usage events
 * every 1.5 s and posts startUI or removeUI to the main thread as Pokemon GO enters or leaves the
 * foreground. A screen receiver pauses and resumes that polling. The icon position is saved
 * through AppPrefs when the icon is removed. Dropping the icon on the trash broadcasts a stop to
 * MainActivity and ends the service.
 */
package hqt.apps.pokekit.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import hqt.apps.pokekit.DialogViewHelper;
import hqt.apps.pokekit.MainActivity;
import hqt.apps.pokekit.R;
import hqt.apps.pokekit.utils.AppPrefs;
import hqt.apps.pokekit.utils.FloatingViewListener;
import hqt.apps.pokekit.utils.FloatingViewManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

/**
 * Foreground service that shows a floating icon, optionally only while Pokemon GO is in the foreground.
 */
public class PokemonService extends Service implements FloatingViewListener {
    public static final String POKEMON_GO_PACKAGE_NAME = "com.nianticlabs.pokemongo";

    private DialogViewHelper dialogViewHelper;
    private FloatingViewManager floatingViewManager;
    private ImageView iconView;

    private IBinder pokemonServiceBinder;
    /**
     * Shared by the poller thread and the main thread; it is flipped before startUI or removeUI is
     * posted, so later polls do not post the same change again.
     */
    private AtomicBoolean isShowingUI;
    /**
     * Replaced with a new flag each time a poller starts; clearing it on screen off or cleanup
     * ends that poller.
     */
    private AtomicBoolean isRunning;
    private int x, y;

    /**
     * Registered only in auto-launch mode. Screen off ends the current poller, and screen on
     * starts a new one only when none is marked running, so polling pauses while the screen is
     * dark.
     */
    BroadcastReceiver screenoffReceiver  = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if(intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                isRunning.set(false);
                Logger.getAnonymousLogger().severe("screenoffReceiver SCREEN OFF");
            }
            else if(intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                if(!isRunning.get()) {
                    runChecks();
                }
                Logger.getAnonymousLogger().severe("screenoffReceiver SCREEN ON");
            }
        }
    };
    /**
     * Set when the icon is dropped on the trash, which makes removeUI skip saving its position.
     */
    boolean trashed = false;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns early only while a FloatingViewManager exists, that is while the icon is
        // showing; otherwise the setup below runs again.
        if (floatingViewManager != null) {
            return START_STICKY;
        } else {
            // Created before runChecks, so the poller never reads a null flag.
            isShowingUI = new AtomicBoolean(false);

            boolean autoLaunch = AppPrefs.getBoolPref("AUTO_LAUNCH", this);

            if(autoLaunch) {
                IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
                intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
                registerReceiver(screenoffReceiver, intentFilter);
                runChecks();

            } else {
                // Without auto-launch the icon appears immediately, and no poller or receiver is
                // set up.
                startUI();
            }
            // Called after the UI setup in both branches, under the fixed notification id 1234.
            startForeground(1234, createNotification());
            // If the system kills the service, it is restarted with the last intent redelivered.
            return Service.START_REDELIVER_INTENT;
        }
    }

    private Notification createNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.mipmap.app_icon);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText("Touch to open main app");
        builder.setOngoing(true);
        builder.setPriority(Notification.PRIORITY_MIN);
        builder.setCategory(Notification.CATEGORY_SERVICE);
        Intent notifyIntent = new Intent(this, MainActivity.class);
        PendingIntent notifyPendingIntent = PendingIntent.getActivity(this, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(notifyPendingIntent);
        return builder.build();
    }

    /**
     * Starts a new poller only when no flag marks one as running. Below LOLLIPOP it does nothing,
     * so auto-launch never shows the icon there.
     */
    private void runChecks() {

        final UsageStatsManager usageStatsManager = (UsageStatsManager) getApplicationContext().getSystemService(Context.USAGE_STATS_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if(isRunning == null || !isRunning.get()) {
                isRunning = new AtomicBoolean(true);
                // Each poller keeps its own flag, so a poller stopped by screen off ends even if a new one starts
                final AtomicBoolean running = isRunning;
                // Polling interval for usage events
                final long ms = 1500;
                new Thread() {
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void run() {
                        // The flag is checked before each sleep, so one more query, and possibly
                        // one more posted UI change, can run after it is cleared.
                        while(running.get()) {
                            try {
                                Thread.sleep(ms);
                                UsageEvents.Event event = null;
                                Integer pokemonGoEventStatus = null;
                                long startTime = System.currentTimeMillis();
                                // Looks back ms * 1000 = 1,500,000 ms (25 minutes), so a
                                // foreground event from 20 minutes ago still counts if no later
                                // game event followed.
                                UsageEvents usageEvents = usageStatsManager.queryEvents(startTime - ms * 1000,
                                        startTime);
                                event = new UsageEvents.Event();

                                // Keep the latest Pokemon GO event to decide whether to show or hide the icon
                                while(usageEvents.hasNextEvent()) {
                                    usageEvents.getNextEvent(event);
                                    if(event != null) {
                                        if(event.getPackageName().equals(POKEMON_GO_PACKAGE_NAME)) {
                                            // Overwritten on each match, so the last game event
                                            // read decides. Event types other than the two moves
                                            // also land here and then match neither branch below.
                                            pokemonGoEventStatus = event.getEventType();
                                        }
                                    }
                                }
                                if(pokemonGoEventStatus != null) {
                                    if(pokemonGoEventStatus == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                                        // The flag is flipped on this thread before posting, so
                                        // the next poll 1.5 s later does not queue a second
                                        // startUI. startUI adds views to the window, so it runs on
                                        // the main looper.
                                        if(isShowingUI.get() == false) {
                                            isShowingUI.set(true);
                                            Handler handler = new Handler(Looper.getMainLooper());
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    startUI();
                                                }
                                            });
                                        }
                                    }
                                    else if(pokemonGoEventStatus == UsageEvents.Event.MOVE_TO_BACKGROUND && isShowingUI.get()) {
                                        Handler handler = new Handler(Looper.getMainLooper());
                                        isShowingUI.set(false);
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                removeUI();
                                            }
                                        });
                                    }
                                }
                            }
                            catch (Exception e) {
                                // Any failure, including an interrupted sleep, is printed and the
                                // loop carries on; only the flag ends it.
                                e.printStackTrace();
                            }
                        }
                    }
                }.start();
            }
        }
    }

    /**
     * Builds the dialog helper, binder and icon view, replaces any existing FloatingViewManager,
     * and places the icon at the saved position when that position is usable.
     */
    private void startUI() {
        dialogViewHelper = new DialogViewHelper(getApplicationContext());
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);

        // The binder exists only after startUI has run, so onBind returns null before that.
        pokemonServiceBinder = new PokemonServiceBinder(this);
        iconView = (ImageView) LayoutInflater.from(this).inflate(R.layout.service_icon, null, false);
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogViewHelper.showDialog();
            }
        });
        // Removing the old manager's views first keeps a repeated startUI from leaving two icons
        // on screen.
        if (floatingViewManager != null) {
            floatingViewManager.removeAllViewToWindow();
            floatingViewManager = null;
        }
        floatingViewManager = new FloatingViewManager(this, this);
        floatingViewManager.setFixedTrashIconImage(R.drawable.ic_trash_fixed);
        floatingViewManager.setActionTrashIconImage(R.drawable.ic_trash_action);
        final FloatingViewManager.Options options = new FloatingViewManager.Options();
        options.shape = 1.0F;

        x = AppPrefs.getIntPref("FLOATING_VIEW_X", this);
        y = AppPrefs.getIntPref("FLOATING_VIEW_Y", this);

        // Both coordinates must be nonzero to be used; a saved x of 0 with a y of 300 falls back
        // to the manager's default position.
        if(x != 0 && y!=0) {
            options.floatingViewX = x;
            options.floatingViewY = y;
        }

        // Converts 16 dp to pixels and truncates, e.g. 24 at density 1.5 or 56 at 3.5.
        options.overMargin = (int)(16 * metrics.density);
        floatingViewManager.addViewToWindow(iconView, options);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return pokemonServiceBinder;
    }

    /**
     * Holds the service weakly, so the binder does not keep a destroyed service alive, and
     * getService can return null once the service is collected.
     */
    public static class PokemonServiceBinder extends Binder {
        private final WeakReference<PokemonService> service;

        PokemonServiceBinder(PokemonService service) {
            this.service = new WeakReference<>(service);
        }

        public PokemonService getService() {
            return service.get();
        }
    }

    /**
     * Tells MainActivity through a local broadcast of SERVICE_RESULT with SERVICE_MESSAGE set to
     * true; only receivers in this app's process see it.
     */
    public void sendStopped() {
        Logger.getAnonymousLogger().severe("sendstopped");
        Intent intent = new Intent(MainActivity.SERVICE_RESULT);
        intent.putExtra(MainActivity.SERVICE_MESSAGE, true);
        // Send the broadcast
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        // cleanUp unregisters the receiver, removes the icon and stops the poller before the base
        // class finishes.
        cleanUp();
        super.onDestroy();
    }

    /**
     * Saves the icon position unless the icon was trashed, then removes all views and drops the
     * manager. Any exception is swallowed, including one from reading the position after the
     * manager is already gone, so a repeated call returns quietly.
     */
    private void removeUI() {

        try {
            if (iconView != null && !trashed) {
                x = floatingViewManager.getX();
                y = floatingViewManager.getY();
                AppPrefs.saveIntPref("FLOATING_VIEW_X", x, this);
                AppPrefs.saveIntPref("FLOATING_VIEW_Y", y, this);
            }
            if (floatingViewManager != null) {
                floatingViewManager.removeAllViewToWindow();
                floatingViewManager = null;
            }
        }
        catch (Exception e) {
        }
    }

    private void cleanUp() {
        if(screenoffReceiver != null) {
            try {
                unregisterReceiver(screenoffReceiver);
            }
            catch (Exception e) {
                //Receiver not registered
            }
        }
        removeUI();
        // Clearing the flag ends the poller after its current sleep and query, up to about 1.5 s
        // later.
        if(isRunning != null) {
            isRunning.set(false);
        }
    }

    @Override
    public void onFinishFloatingView() {
        // Set before stopSelf, so the removeUI run by onDestroy skips saving the trashed position
        // and the previously saved one is kept for the next start.
        trashed = true;
        sendStopped();
        stopSelf();
    }
}
