/*
 * Keeps one shared fused-location client per process and hands a single location to the caller of
 * findLocation. The constructor builds a high-accuracy request and, when both location permissions
 * are granted, starts live updates and asks for the last known fix. findLocation stores the
 * callback, requests again and arms a 15-second timer. A last-known fix, a live update or the
 * timer can reach triggerCallback first; it delivers one location, stops updates and cancels the
 * timer. The findOutLocation and callbackTriggered fields decide whether anything is still
 * waiting, and findLocation resets both.
 */
package com.jalsavex.busbysideengine.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.Timer;
import java.util.TimerTask;

public class FusedLocationService {

    private final Context context;
    private FindOutLocation findOutLocation;
    /**
     * Created on the first getInstance call, so the context passed then is kept for the life of
     * the process and later contexts are ignored.
     */
    private static FusedLocationService ourInstance;

    private final FusedLocationProviderClient mFusedLocationClient;

    private FusedLocationService(Context pContext) {
        context = pContext;
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(pContext);
        // Must be assigned before requestLocation runs, because requestLocation passes this field
        // to requestLocationUpdates and would otherwise pass null.
        locationRequest = getLocationRequest();
        requestLocation(pContext);
    }

    static FusedLocationService getInstance(Context pContext) {
        if (ourInstance == null) {
            ourInstance = new FusedLocationService(pContext);
        }
        return ourInstance;
    }

    private void requestLocation(Context context) {
        // Both fine and coarse permission must be granted; if either is missing nothing is
        // requested, and only the timer in findLocation can deliver, with whatever mLastLocation
        // holds (null if never set).
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback,
                    Looper.getMainLooper());

            // A non-null last known fix is cached and delivered at once, without waiting for the
            // first live update.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                if (location != null) {
                    mLastLocation = location;
                    triggerCallback(location);
                }
            });
        }
    }

    public static LocationRequest getLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        // Both intervals are 10000 ms, so live updates arrive no more often than every 10 s.
        locationRequest.setInterval(10000); // UPDATE INTERVAL TIME in milli seconds
        locationRequest.setFastestInterval(10000); // FASTEST INTERVAL TIME in milli seconds
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    private Timer timer;
    private boolean callbackTriggered = false;

    /* Requests a location; after 15 seconds falls back to the last known one */
    void findLocation(FindOutLocation result) {
        findOutLocation = result;
        // Cleared so the new callback can be delivered even if an earlier request already fired.
        callbackTriggered = false;
        try {
            requestLocation(context);
            timer = new Timer();
            // Fallback after 15000 ms; the task runs on the Timer's own thread, not the main
            // looper.
            timer.schedule(new GetLastLocation(context), 15000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first call after findLocation notifies: it marks delivery, stops updates and the
     * timer, then clears the callback. Later calls only refresh mLastLocation. The location passed
     * on can be null when the timer fires before any fix.
     */
    private void triggerCallback(Location location) {
        if (location != null) {
            mLastLocation = location;
        }
        if (!callbackTriggered) {
            if (findOutLocation != null) {
                callbackTriggered = true;
                removeLocationUpdates();
                if (findOutLocation != null)
                    findOutLocation.gotLocation(location);
                findOutLocation = null;
            }
        }
    }

    /**
     * After this, updates stay off until requestLocation runs again, which findLocation does.
     */
    void removeLocationUpdates() {
        if (timer != null) {
            timer.cancel();
        }
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    private Location mLastLocation;

    private class GetLastLocation extends TimerTask {
        Context context;

        GetLastLocation(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            // Delivers the cached fix, which is null if no fix arrived within the 15 s.
            triggerCallback(mLastLocation);
        }
    }

    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(final LocationResult locationResult) {
            // Keeps the last non-null location in the batch; a batch of only nulls leaves the
            // previous fix in place.
            for (Location location : locationResult.getLocations()) {
                //trigger on location changed
                if (location != null) {
                    mLastLocation = location;
                }
            }
            if (mLastLocation != null) {
                triggerCallback(mLastLocation);
            }
        }
    };

    private final LocationRequest locationRequest;

    public abstract static class FindOutLocation { // Used for detect user location

        public abstract void gotLocation(Location location);
    }
}
