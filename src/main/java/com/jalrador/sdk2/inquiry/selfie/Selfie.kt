/*
 * Describes a captured selfie file by its absolute path and capture method, either as a video or
 * as a single image that also records a Direction. Both variants are parceled by hand: enums are
 * written as their names and restored with valueOf, and fields are read back in the order they are
 * written.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.os.Parcel
import android.os.Parcelable

sealed class Selfie : Parcelable {
  abstract val absoluteFilePath: String
  abstract val captureMethod: CaptureMethod

  data class SelfieVideo(
    override val absoluteFilePath: String,
    override val captureMethod: CaptureMethod,
  ) : Selfie() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(absoluteFilePath)
      // The enum is stored by name; on read, a name that matches no constant makes valueOf throw.
      parcel.writeString(captureMethod.name)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<SelfieVideo> {
        // Reads in write order, path first and then capture method; the !! throws if either string
        // comes back null.
        override fun createFromParcel(source: Parcel) =
          SelfieVideo(
            source.readString()!!,
            CaptureMethod.valueOf(source.readString()!!),
          )

        override fun newArray(size: Int) = arrayOfNulls<SelfieVideo>(size)
      }
    }
  }

  data class SelfieImage(
    override val absoluteFilePath: String,
    override val captureMethod: CaptureMethod,
    val direction: Direction,
  ) : Selfie() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(absoluteFilePath)
      parcel.writeString(captureMethod.name)
      parcel.writeString(direction.name)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<SelfieImage> {
        // The reads must follow writeToParcel's order exactly: path, then method, then direction.
        override fun createFromParcel(source: Parcel) =
          SelfieImage(
            source.readString()!!,
            CaptureMethod.valueOf(source.readString()!!),
            Direction.valueOf(source.readString()!!),
          )

        override fun newArray(size: Int) = arrayOfNulls<SelfieImage>(size)
      }
    }
  }

  /**
   * The lowercase method string is separate from the constant name, and parceling uses only name.
   */
  enum class CaptureMethod(val method: String) {
    AUTO("auto"),
    MANUAL("manual"),
  }
  enum class Direction { CENTER, LEFT, RIGHT }
}
