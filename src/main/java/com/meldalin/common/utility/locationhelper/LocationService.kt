/*
 * Keeps one subscription to RxLocation.fromLocation alive in a foreground service and, for each
 * fix, calls rideManager.callLocationTracker once per ride from getRides. Each call carries a
 * request holding rideManager's pending locations plus the new fix, and an ON_RIDE point with the
 * same coordinates and seconds stamp. onStartCommand subscribes only while locationUpdates is
 * null, and onDestroy disposes and clears it, so repeated start commands add no second listener.
 * The service stops itself at a fix when checkIsAnyRideRunning() is false, or when the stream
 * fails.
 */
package com.meldalin.common.utility.locationhelper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.IBinder
import com.meldalin.common.manager.RideManager
import com.meldalin.common.repository.request.LocationTrackerRequest
import com.meldalin.common.repository.request.LocationsItem
import com.meldalin.common.repository.response.RideLocationResponse
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

// Runs in the foreground while a ride is on: each new location is sent for every ride in progress
@AndroidEntryPoint
class LocationService : Hilt_LocationService() {

    @Inject
    lateinit var rideManager: RideManager

    private var locationUpdates: Disposable? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on each start command, before the subscription check; posting again under the same
        // id replaces the notification rather than adding one.
        startForeground(NOTIFICATION_ID, notification())
        if (locationUpdates == null) {
            locationUpdates = RxLocation.fromLocation(this).subscribe({ location ->
                if (!rideManager.checkIsAnyRideRunning()) {
                    stopSelf()
                    return@subscribe
                }
                // Whole seconds, e.g. 12345678 ms gives 12345; one stamp is shared by every ride's
                // request and point for this fix.
                val timestamp = System.currentTimeMillis() / 1000
                rideManager.getRides().forEach { ride ->
                    val request = LocationTrackerRequest(
                        latitude = location.latitude,
                        longitude = location.longitude,
                        rideToken = ride.token,
                        locations = rideManager.getPendingLocationList() +
                                LocationsItem(location.latitude, location.longitude, timestamp)
                    )
                    val point = RideLocationResponse(location.latitude, location.longitude, "ON_RIDE", timestamp)
                    rideManager.callLocationTracker(request, point) {}
                }
            }, { stopSelf() })
        }
        return START_STICKY
    }

    override fun onDestroy() {
        // Disposing runs the cancellable that RxLocation set, which removes the location listener.
        locationUpdates?.dispose()
        locationUpdates = null
        super.onDestroy()
    }

    private fun notification(): Notification {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Ride", NotificationManager.IMPORTANCE_LOW)
        )
        return Notification.Builder(this, CHANNEL_ID)
            .setContentTitle("Ride in progress")
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val CHANNEL_ID = "ride_location"
        private const val NOTIFICATION_ID = 4101
    }
}
