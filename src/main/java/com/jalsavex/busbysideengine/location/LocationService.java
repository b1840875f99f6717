/*
 * Runs as a started Android service that keeps fused location updates flowing and stores them in
 * preferences. onCreate registers a local receiver for the enable/disable actions and a
 * connectivity receiver. It then builds the client and callback, creates the 10 s / 5 s request,
 * which also starts updates, starts a self-repeating 60 s poll and creates a notification channel.
 * Each live fix goes through onNewLocation. There it becomes the stored latest LocationData, is
 * appended to the stored track while the engine runs, sets the motion threshold from speed and is
 * re-broadcast locally. onStartCommand goes foreground in sticky mode; onDestroy tears everything
 * down and then relaunches or stops the service.
 */
package com.jalsavex.busbysideengine.location;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.jalsavex.busbysideengine.BBSideEngine;
import com.jalsavex.busbysideengine.R;
import com.jalsavex.busbysideengine.utils.Common;

import java.util.ArrayList;
import java.util.Objects;

public class LocationService extends Service {
    /**
     * Used as the prefix for the started_from_notification extra key in getNotification.
     */
    private final String PACKAGE_NAME = "com.jalsavex.busbysideengine";


    /**
     * Set true or false by locationBroadCaster and forced false in onDestroy.
     */
    boolean isLocationEnabled = true;

    /**
     * Holds the reason extra of the last received broadcast; the not_able_to_get_location string
     * is used when the extra is present but maps to null.
     */
    String reasonTxt = "";

    Common common = null;
    PreferencesHelper preferencesHelper = null;

    Context context;

    BroadcastReceiver locationBroadCaster = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null && intent.hasExtra("reason")) {
                reasonTxt = Objects.requireNonNull(intent.getExtras()).getString("reason",
                        LocationService.this.getResources().getString(R.string.not_able_to_get_location));
            }

            // On the enable action, the foreground state and its notification are dropped unless
            // sticky mode is on, in which case the service stays in the foreground.
            if (intent.getAction() != null && intent.getAction().equals(common.getLocationENABLEBRODCASTER())) {
                isLocationEnabled = true;
                if (!common.isStickyEnable()) {
                    stopForeground(true);
                }
            } else if (intent.getAction() != null && intent.getAction().equals(common.getLocationDisableBRODCASTER())) {
                isLocationEnabled = false;
            }
        }
    };


    LocalBroadcastManager mLocalBroadcastManager;
    private FusedLocationProviderClient mFusedLocationClient;
    private Location mLocation;
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    /**
     * Main-looper handler that carries the 60 s poll; onDestroy removes everything posted to it.
     */
    private final Handler retrieveHandler = new Handler(Looper.getMainLooper());


    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    /**
     * Half of 10000, so the request accepts updates as often as every 5000 ms.
     */
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;


    /**
     * Both foreground paths use this id, so a later startForeground replaces the earlier
     * notification instead of adding a second one.
     */
    private static final int NOTIFICATION_ID = 12345678; // Identifier for the foreground notification

    /**
     * Channel created in onCreate at default importance; the foreground notifications are built on
     * the channel named by R.string.channel_id.
     */
    private final String CHANNEL_ID = "channel_01";

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // common is needed by every exceptionHandler call below, so it is set before the first try
        // block.
        common = Common.getInstance();
        preferencesHelper = PreferencesHelper.getPreferencesHelper();

        try {
            registerBroadcaster();
        } catch (Exception e) {
            common.exceptionHandler("Service register broadcaster exception: " + e.getMessage());
        }

        try {
            registerNetworkBroadCaster();
        } catch (Exception e) {
            common.exceptionHandler("Service register network broadcaster exception: " + e.getMessage());
        }


        common.showLog("Location Service Created");


        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

            // The callback must exist before createLocationRequest, because that method starts
            // updates with it.
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    onNewLocation(locationResult.getLastLocation());
                }
            };
        } catch (Exception e) {
            common.exceptionHandler("Service location listener exception: " + e.getMessage());
        }
        try {
            // If client creation failed above, the NullPointerException from
            // requestLocationUpdates is caught here and the service runs without live updates.
            createLocationRequest();
        } catch (Exception e) {
            common.exceptionHandler("Service create location request exception: " + e.getMessage());
        }

        try {
            // The first poll runs 60 s after creation, not immediately.
            retrieveLocation();
        } catch (Exception e) {
            common.exceptionHandler("Service retrieve location exception: " + e.getMessage());
        }

        try {
            NotificationManager mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            CharSequence appName = getString(R.string.app_name);
            NotificationChannel mChannel;

            mChannel = new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT);
            mManager.createNotificationChannel(mChannel);
        } catch (Exception e) {
            common.exceptionHandler("Service create notification manager exception: " + e.getMessage());
        }


    }


    public void retrieveLocation() {
        // Posts itself again before doing the work, so the poll repeats every 60 s until onDestroy
        // clears the handler.
        retrieveHandler.postDelayed(() -> {
            retrieveLocation();
            // Nothing happens while offline. When online and location is enabled, a last-known fix
            // is requested; otherwise sendLocation stores the current mLocation, whichever way the
            // stored-data check goes.
            if (Common.getInstance().isOnline(false)) {
                if (common.isLocationEnabled()) {
                    getLastLocation();
                } else {
                    if (preferencesHelper.getLocationData(context) != null) {
                        sendLocation();
                    } else {
                        sendLocation();
                    }
                }
            }
        }, 60000);
    }

    private void getLastLocation() {
        try {
            // A successful non-null result replaces mLocation before storing; on failure or null,
            // sendLocation stores the previous mLocation.
            mFusedLocationClient.getLastLocation().addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    mLocation = task.getResult();
                    sendLocation();
                } else {
                    if (preferencesHelper.getLocationData(context) != null) {
                        sendLocation();
                    } else {
                        sendLocation();
                    }
                }
            });
        } catch (SecurityException ignored) {
        }
    }


    /**
     * The location can be null; preferences and the threshold are then left unchanged, but the
     * broadcast below still goes out with a null extra.
     */
    private void onNewLocation(Location location) {
        mLocation = location;
        if (mLocation != null) {
            LocationData locationData = new LocationData(mLocation.getLatitude(), mLocation.getLongitude(), mLocation.getSpeed(), mLocation.getAccuracy(), mLocation.getBearing(), mLocation.getAltitude());
            preferencesHelper.setLocationData(context, locationData);


            if (preferencesHelper.isSideEngineStarted(context)) {
                String activityId = preferencesHelper.getStringData(context, "activity_id");
                // no activity id yet: announce the location and store a placeholder id
                if (activityId == null || activityId.equals("")) {
                    // The action is the enable action, so locationBroadCaster in this service also
                    // receives it and sets isLocationEnabled to true; the reason extra carries the
                    // same action string.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(common.getLocationENABLEBRODCASTER())
                            .putExtra("reason", common.getLocationENABLEBRODCASTER()));
                    preferencesHelper.setStringData(context, "activity_id", "tempActivityId");
                }

                // Read-modify-write of the whole stored list: every fix while the engine runs
                // reads it, appends one entry and writes it all back, so it grows by one entry per
                // fix.
                ArrayList<LocationData> mArrayLocation = preferencesHelper.getArrayLocationData(context);

                mArrayLocation.add(locationData);

                preferencesHelper.setArrayLocationData(context, mArrayLocation);

            }
            if (!common.isSandboxMode()) {
                // Example: a speed above getMovingMinSpeed selects the Android maximum threshold;
                // a speed equal to or below it selects the minimum. Sandbox mode leaves the
                // threshold untouched.
                if (mLocation.getSpeed() > common.getMovingMinSpeed()) {
                    common.setMotionThreshold(common.getMaxSpeedThresholdAndroid());
                } else {
                    common.setMotionThreshold(common.getMinSpeedThresholdAndroid());
                }
            }

        }
        // Sent through LocalBroadcastManager, so only receivers inside this app get the fix.
        Intent intent = new Intent("com.jalsavex.busbysideengine.broadcast");
        intent.putExtra("com.jalsavex.busbysideengine.location", location);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

    }


    /**
     * Uses the Location Client to request location updates.
     */
    public void requestLocationUpdates() {
        common.showLog("Requesting location updates");
        // The flag is set before requesting and reset to false if the request throws
        // SecurityException for a missing permission.
        LocationUtils.setRequestingLocationUpdates(this, true);
        try {
            // Called from onCreate on the main thread, so Looper.myLooper() is the main looper and
            // callbacks run there.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
        } catch (SecurityException ignored) {
            LocationUtils.setRequestingLocationUpdates(this, false);
        }
    }

    /**
     * Removes location updates' callbacks
     */
    public void removeLocationUpdates() {
        try {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            LocationUtils.setRequestingLocationUpdates(this, false);
        } catch (SecurityException ignored) {
            // If removal throws SecurityException, the flag is set back to true.
            LocationUtils.setRequestingLocationUpdates(this, true);
        }
    }

    /**
     * Sets the location request parameters.
     */
    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Starts updates as soon as the request is built.
        requestLocationUpdates();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        common.showLog("Location Service Started");

        // Outside sticky mode, no foreground notification is posted here and the service runs as a
        // plain started service.
        if (common.isStickyEnable()) {
            try {
                setUpNotification();
            } catch (Exception e) {
                common.exceptionHandler("Service setup notification exception: " + e.getMessage());
            }
        }

        // Tells the system to recreate the service after it has been killed.
        return START_STICKY;
    }

    /**
     * Builds an ongoing high-priority notification; the builder starts on the R.string.channel_id
     * channel, and setChannelId then switches it to CHANNEL_ID.
     */
    private Notification getNotification() {

        Intent intent = new Intent(this, LocationService.class);

        // Extra to help us figure out if we arrived in onStartCommand via the notification or not.
        intent.putExtra(PACKAGE_NAME + ".started_from_notification", true);

        RemoteViews contentNotificationView = new RemoteViews(getPackageName(), R.layout.custom_bg_notification);
        contentNotificationView.setTextViewText(R.id.title, common.getNotificationTitle());

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.channel_id))
                .setContentText(common.getNotificationTitle()).setOngoing(true).setPriority(Notification.PRIORITY_HIGH).setSmallIcon(R.drawable.ic_notification).setWhen(System.currentTimeMillis());
        builder.setChannelId(LocationService.this.CHANNEL_ID);

        return builder.build();
    }

    /**
     * Creates the R.string.channel_id channel with IMPORTANCE_NONE and goes foreground with a
     * plain text notification under NOTIFICATION_ID.
     */
    private void startForegroundService() {
        NotificationChannel channel = new NotificationChannel(getString(R.string.channel_id),
                getString(R.string.channel_name), NotificationManager.IMPORTANCE_NONE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.channel_id));

        RemoteViews contentNotificationView = new RemoteViews(getPackageName(), R.layout.custom_bg_notification);

        contentNotificationView.setTextViewText(R.id.title, common.getNotificationTitle());

        builder.setContentText(common.getNotificationTitle());
        builder.setSmallIcon(R.drawable.ic_notification);

        startForeground(NOTIFICATION_ID, builder.build());
    }


    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }


    private void setUpNotification() {
        RemoteViews contentNotificationView = new RemoteViews(getPackageName(), R.layout.custom_notification);
        contentNotificationView.setImageViewResource(R.id.ivMainIcon, common.getNotificationMainIcon());
        contentNotificationView.setTextViewText(R.id.tvNotifTitle, common.getNotificationTitle());
        // The description line is shown only when the text is non-blank after trimming; otherwise
        // it is GONE, so the layout collapses.
        if (!common.getNotificationDescText().trim().equals("")) {
            contentNotificationView.setViewVisibility(R.id.tvNotifContent, View.VISIBLE);
            contentNotificationView.setTextViewText(R.id.tvNotifContent, common.getNotificationDescText());
        } else {
            contentNotificationView.setViewVisibility(R.id.tvNotifContent, View.GONE);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, getString(R.string.channel_id));

        // Creating a channel whose id already exists does not add a second one, so repeated
        // onStartCommand calls are harmless here.
        NotificationChannel channel = new NotificationChannel(getString(R.string.channel_id),
                getString(R.string.channel_name), NotificationManager.IMPORTANCE_NONE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }


        // The custom view is colorized with the configured background color and wrapped in the
        // decorated style, so the system keeps its own header.
        Notification mNotification = mBuilder
                .setSmallIcon(R.drawable.ic_notification)  // notification icon
                .setAutoCancel(false)
                .setOngoing(true)
                .setColor(ContextCompat.getColor(this, common.getNotificationMainBackgroundColor()))
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setColorized(true)
                .setCustomContentView(contentNotificationView)
                .build();

        startForeground(NOTIFICATION_ID, mNotification);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        isLocationEnabled = false;
        // A null token removes every pending post, which ends the 60 s poll loop.
        retrieveHandler.removeCallbacksAndMessages(null);
        removeLocationUpdates();
        try {
            // Both unregisters share one try block, so if the first throws, the local receiver
            // stays registered.
            unregisterReceiver(networkChangeReceiver);
            mLocalBroadcastManager.unregisterReceiver(locationBroadCaster);
        } catch (Exception e) {
            common.exceptionHandler("Service onDestroy unregister receiver exception: " + e.getMessage());
        }
        try {
            // While the engine is started, the service is relaunched through
            // ForegroundServiceLauncher; otherwise it leaves the foreground and stops.
            if (BBSideEngine.getInstance().isEngineStarted()) {
                ForegroundServiceLauncher.getInstance().startService(this);
            } else {
                stopForegroundService();
            }
        } catch (Exception e) {
            common.exceptionHandler("Service onDestroy stop service exception: " + e.getMessage());
        }

        common.showLog("Location Service Stopped");
    }

    public void stopForegroundService() {
        stopForeground(true);
        stopSelf();
    }


    void registerBroadcaster() {
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(common.getLocationENABLEBRODCASTER());
        intentFilter.addAction(common.getLocationDisableBRODCASTER());

        try {
            mLocalBroadcastManager.registerReceiver(locationBroadCaster, intentFilter);
        } catch (Exception e) {
            common.exceptionHandler("Service register broadcast manager exception: " + e.getMessage());
        }
    }

    private final BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Refreshes the online state on each connectivity change; the returned value is not
            // used.
            Common.getInstance().isOnline(false);
        }
    };

    void registerNetworkBroadCaster() {
        IntentFilter filter = new IntentFilter();
        // Registered with the system context, not LocalBroadcastManager, because connectivity
        // changes come from the platform.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkChangeReceiver, filter);
    }

    public void sendCurrentLocation(Location location) {
        // Sent as a system-wide broadcast, unlike the local one in onNewLocation, with latitude
        // and longitude as double extras.
        Intent intent = new Intent("LocationBroadCast");
        intent.putExtra("Latitude", location.getLatitude());
        intent.putExtra("Longitude", location.getLongitude());
        sendBroadcast(intent);

        if (Common.getInstance().isOnline(false)) {
            common.showLog("Disconnected");
        }
    }

    /**
     * Only stores the current mLocation as the latest LocationData in preferences; nothing is
     * broadcast. A null mLocation writes nothing.
     */
    private void sendLocation() {
        try {
            if (mLocation != null) {
                // skip the empty (0, 0) location
                if (mLocation.getLatitude() != 0 && mLocation.getLongitude() != 0) {
                    // Since both coordinates must be non-zero, a fix such as (0.0, 12.5) is also
                    // skipped, not only (0, 0).
                    LocationData locationData = new LocationData(mLocation.getLatitude(), mLocation.getLongitude(), mLocation.getSpeed(), mLocation.getAccuracy(), mLocation.getBearing(), mLocation.getAltitude());
                    preferencesHelper.setLocationData(context, locationData);
                }
            }
        } catch (Exception e) {
            common.exceptionHandler("Service send location exception: " + e.getMessage());
        }
    }
}
