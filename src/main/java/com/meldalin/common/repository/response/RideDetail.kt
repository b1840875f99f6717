/*
 * Holds a ride's start and end timestamps from JSON and parcels them, writing each nullable Long
 * as an int presence flag followed by the long only when it is present.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RideDetail(

    @Json(name = "start_timestamp")
    val startTimestamp: Long? = null,

    @Json(name = "end_timestamp")
    var endTimestamp: Long? = null

) : Parcelable {

    companion object {
		@JvmField
        val CREATOR: Parcelable.Creator<RideDetail> = object : Parcelable.Creator<RideDetail> {
            override fun createFromParcel(source: Parcel): RideDetail
            {
				// Each timestamp reads a flag first: flag 1 followed by 1700 gives 1700, while
				// flag 0 gives null and consumes no long.
				return RideDetail(
                source.readInt().let{ if(it == 0) null else source.readLong() },
				source.readInt().let{ if(it == 0) null else source.readLong() },
				)
			}
            override fun newArray(size: Int): Array<RideDetail?> = arrayOfNulls<RideDetail>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
		if (startTimestamp == null) writeInt(0)
		else {
			writeInt(1)
			writeLong(startTimestamp)
		}
	
		if (endTimestamp == null) writeInt(0)
		else {
			writeInt(1)
			endTimestamp?.let { writeLong(it) }
		}
	
	}
}
