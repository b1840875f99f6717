/*
 * Starts the rider's location tracking and records fresh fixes in the shared Common store. A
 * single instance holds a Context that must be set through setContext before start or
 * getLatestLocation are used. start checks the location permission and asks the given activity for
 * it when it is missing. It then always starts LocationService, in the foreground when Common's
 * sticky flag is on. Only when the permission was already held does it subscribe the fused client
 * on the main looper and fetch the last known fix. Every non-null fix from either path goes to
 * Common, where getLatestLocation reads it back, and stop undoes the subscription and stops the
 * service.
 */
package com.jalsavex.busbysideengine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.jalsavex.busbysideengine.location.FusedLocationService;
import com.jalsavex.busbysideengine.location.LocationService;
import com.jalsavex.busbysideengine.utils.Common;

/**
 * Starts the location service that stores the rider's locations for the engine, and keeps the latest
 * fused location at hand
 */
@SuppressLint("MissingPermission")
public class BBLocationHandler {

    /**
     * Request code handed to requestPermissions; the activity receives the rider's answer tagged
     * with this number.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 1001;
    private static BBLocationHandler ourInstance;
    private Context context;
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * One callback object for the handler's lifetime, so removeLocationUpdates in stop matches the
     * exact instance registered in start.
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            onNewLocation(locationResult.getLastLocation());
        }
    };

    private BBLocationHandler() {
    }

    /**
     * Lazily created under the class lock, so concurrent first calls still share one instance.
     */
    public static synchronized BBLocationHandler getInstance() {
        if (ourInstance == null) {
            ourInstance = new BBLocationHandler();
        }
        return ourInstance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * permissionGranted is read before the prompt, and the prompt answers asynchronously, so a
     * rider who grants it now gets fused updates only after start runs again; with a null activity
     * there is no prompt at all, but the service is started either way.
     */
    public void start(Activity activity) {
        boolean permissionGranted = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!permissionGranted && activity != null) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        }

        Intent intent = new Intent(context, LocationService.class);
        // ContextCompat picks startForegroundService on newer platform levels, where the started
        // service is then required to call startForeground promptly.
        if (Common.getInstance().isStickyEnable()) {
            ContextCompat.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }

        if (permissionGranted) {
            // The client is built once and reused, so repeated start calls register the same
            // callback on the same client.
            if (mFusedLocationClient == null) {
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            }
            mFusedLocationClient.requestLocationUpdates(FusedLocationService.getLocationRequest(), mLocationCallback, Looper.getMainLooper());
            // Gives a value right away instead of waiting for the first update; the cached fix can
            // be null when the device has none yet, hence the check.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                if (location != null) {
                    onNewLocation(location);
                }
            });
        }
    }

    /**
     * Removes fused updates only if start ever created the client, and stops the service whenever
     * a context is set; the fix already stored in Common stays as it was.
     */
    public void stop() {
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        if (context != null) {
            context.stopService(new Intent(context, LocationService.class));
        }
    }

    /**
     * Reads Common rather than a field here, so it returns whatever Common holds, including values
     * stored before this handler received any fix.
     */
    public Location getLatestLocation() {
        return Common.getInstance().getLatestLocation();
    }

    private void onNewLocation(Location location) {
        // A null fix is dropped, so it never overwrites the last good location.
        if (location != null) {
            Common.getInstance().setLatestLocation(location);
        }
    }
}
