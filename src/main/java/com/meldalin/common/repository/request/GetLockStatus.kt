/*
 * Wraps a lock state as an optional int under the JSON key is_locked and makes it Parcelable;
 * createFromParcel reads the flag and value in the order writeToParcel writes them.
 */
package com.meldalin.common.repository.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GetLockStatus (
    @Json(name = "is_locked")
    var isLocked: Int? = 0,
): Parcelable {

     // A presence flag (0 = null, 1 = value follows) precedes the value
     override fun writeToParcel(parcel: Parcel, flags: Int) {
          val locked = isLocked
          if (locked == null) {
               parcel.writeInt(0)
          } else {
               parcel.writeInt(1)
               parcel.writeInt(locked)
          }
     }

     override fun describeContents(): Int {
          return 0
     }

     companion object CREATOR : Parcelable.Creator<GetLockStatus> {
          override fun createFromParcel(parcel: Parcel): GetLockStatus {
               // A null value, written as a lone 0 flag, comes back as null rather than the
               // constructor's default of 0.
               return GetLockStatus(
                    if (parcel.readInt() == 0) null else parcel.readInt()
               )
          }

          override fun newArray(size: Int): Array<GetLockStatus?> {
               return arrayOfNulls(size)
          }
     }

}
