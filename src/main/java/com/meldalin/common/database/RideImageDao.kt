/*
 * Room access to ride_image: insertRideImage() writes a row, replacing any row with the same
 * ride_id, and getImageRideByRideId() returns the rows for one id, at most one since ride_id is
 * the primary key.
 */
package com.meldalin.common.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RideImageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRideImage(rideImage: RideImageEntity)

    @Query("SELECT * FROM ride_image WHERE ride_id = :rideId")
    fun getImageRideByRideId(rideId: String): List<RideImageEntity>
}
