/*
 * Holds four area colour strings mapped from snake_case JSON keys, with hex defaults, and makes
 * them Parcelable. writeToParcel and createFromParcel must keep the same field order, because
 * values are read back by position only.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GeofenceColors(
    @Json(name = "restricted_area_color")
    val restrictedAreaColor: String? = "#D73D26",
    @Json(name = "parking_area_color")
    val parkingAreaColor: String? = "#4850DB",
    @Json(name = "service_area_color")
    val serviceAreaColor: String? = "#35FF3E",
    @Json(name = "speedzone_area_color")
    val speedzoneAreaColor: String? = "#FFF71B"
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null colour is written and read back as null, so its default is not restored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(restrictedAreaColor)
        dest.writeString(parkingAreaColor)
        dest.writeString(serviceAreaColor)
        dest.writeString(speedzoneAreaColor)
    }

    companion object CREATOR : Parcelable.Creator<GeofenceColors> {
        override fun createFromParcel(parcel: Parcel): GeofenceColors {
            return GeofenceColors(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GeofenceColors?> {
            return arrayOfNulls(size)
        }
    }

}
