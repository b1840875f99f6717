package com.meldalin.common.manager

import com.meldalin.common.database.AppDatabase
import com.meldalin.common.database.RideImageEntity

// Ride route images stored on the device (call off the main thread)
class DownloadManager(private val appDatabase: AppDatabase) {

    fun getImageRideByRideId(rideId: String): List<RideImageEntity> =
        appDatabase.rideImageDao().getImageRideByRideId(rideId)

    fun insertRideData(rideId: String, imageRide: ByteArray) {
        appDatabase.rideImageDao().insertRideImage(RideImageEntity(rideId, imageRide))
    }
}
