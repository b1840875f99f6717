package com.meldalin.common.manager

import android.content.Context
import android.location.LocationManager
import com.meldalin.common.model.GetLocation
import com.meldalin.common.utility.locationhelper.RxLocation
import io.reactivex.rxjava3.core.Observable

// Where the rider is when a request leaves: every API body carries it
class MeldalinLocationManager(private val context: Context) {

    // the last known fix, or 0,0 when the device has none (the request still goes out)
    fun getCurrentLocation(): Observable<GetLocation> = Observable.fromCallable {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        RxLocation.lastKnownLocation(locationManager)?.let { GetLocation(it.latitude, it.longitude) }
            ?: GetLocation(0.0, 0.0)
    }
}
