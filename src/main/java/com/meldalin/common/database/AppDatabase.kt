/*
 * Room database holding the ride_image table for RideImageEntity at schema version 1.
 * rideImageDao() is its only access point, and the schema is not exported to a file.
 */
package com.meldalin.common.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [RideImageEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun rideImageDao(): RideImageDao
}
