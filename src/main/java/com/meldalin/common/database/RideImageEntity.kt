package com.meldalin.common.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// The route image of a ride, kept for offline ride history
@Entity(tableName = "ride_image")
class RideImageEntity(
    @PrimaryKey
    @ColumnInfo(name = "ride_id")
    val rideId: String,
    @ColumnInfo(name = "image_ride", typeAffinity = ColumnInfo.BLOB)
    val imageRide: ByteArray?
)
