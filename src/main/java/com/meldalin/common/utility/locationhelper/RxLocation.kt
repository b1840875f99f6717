/*
 * Wraps LocationManager in an RxJava Observable of GetLocation values carrying latitude and
 * longitude. On subscribe it emits the newest last-known fix across enabled providers, then
 * registers one listener on each enabled provider other than the passive one, at most every 5 s or
 * 5 m. The cancellable removes that listener on dispose. A missing location permission reaches
 * subscribers as onError from fromLocation, but as null from lastKnownLocation.
 */
package com.meldalin.common.utility.locationhelper

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.meldalin.common.model.GetLocation
import io.reactivex.rxjava3.core.Observable

// The device's location as a stream: the last known fix first, then every update
object RxLocation {

    @SuppressLint("MissingPermission")
    fun fromLocation(context: Context): Observable<GetLocation> = Observable.create { emitter ->
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val listener = LocationListener { location -> emitter.onNext(location.toGetLocation()) }
        try {
            lastKnownLocation(locationManager)?.let { emitter.onNext(it.toGetLocation()) }
            // the passive provider hands on the other providers' fixes: listening to it too would send each fix twice
            locationManager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }.forEach { provider ->
                locationManager.requestLocationUpdates(provider, 5000L, 5f, listener, Looper.getMainLooper())
            }
        } catch (e: SecurityException) {
            emitter.onError(e)
            return@create
        }
        emitter.setCancellable { locationManager.removeUpdates(listener) }
    }

    @SuppressLint("MissingPermission")
    fun lastKnownLocation(locationManager: LocationManager): Location? = try {
        // Takes the fix with the greatest time among enabled providers, e.g. GPS at time 1000 and
        // network at 2000 gives the network fix; with no fix at all, null.
        locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    } catch (e: SecurityException) {
        null
    }

    private fun Location.toGetLocation() = GetLocation(latitude, longitude)
}
