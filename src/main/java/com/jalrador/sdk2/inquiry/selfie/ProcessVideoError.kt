/*
 * Holds a closed set of error cases that can be passed through Android parcels, for example inside
 * a Bundle or Intent. RequiredPoseMissing carries a Selfie.Direction and writes it as its enum
 * name. The four singleton objects carry no data: each writes a single placeholder int, and its
 * creator reads that int back before returning the same object. Every case reads in the same order
 * it writes, so a change to one side must be made on the other too.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.os.Parcel
import android.os.Parcelable

sealed interface ProcessVideoError : Parcelable {

  data class RequiredPoseMissing(val direction: Selfie.Direction) :
    ProcessVideoError,
    Parcelable {

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The direction is written by name, not ordinal, so reading it back depends on the constant
      // name staying the same; a name that no longer exists makes valueOf throw
      // IllegalArgumentException.
      parcel.writeString(direction.name)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<RequiredPoseMissing> = object :
        Parcelable.Creator<RequiredPoseMissing> {
        override fun createFromParcel(parcel: Parcel) =
          RequiredPoseMissing(Selfie.Direction.valueOf(parcel.readString()!!))
        override fun newArray(size: Int) = arrayOfNulls<RequiredPoseMissing>(size)
      }
    }
  }

  object VideoAnalysisNotAvailable : ProcessVideoError, Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // This int only holds a place; the creator reads it and throws it away, so what is written
      // and what is read stay the same size.
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<VideoAnalysisNotAvailable> = object :
      Parcelable.Creator<VideoAnalysisNotAvailable> {

      override fun createFromParcel(parcel: Parcel): VideoAnalysisNotAvailable {
        parcel.readInt() // Dummy read to advance the parcel
        // Returning the existing singleton keeps identity checks and when-branches on this object
        // working after it is unparceled.
        return VideoAnalysisNotAvailable
      }

      override fun newArray(size: Int) = arrayOfNulls<VideoAnalysisNotAvailable>(size)
    }
  }

  object ZeroFacesDetected : ProcessVideoError, Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Same one-int placeholder as the other objects, matched by the read in createFromParcel
      // below.
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ZeroFacesDetected> = object : Parcelable.Creator<ZeroFacesDetected> {

      override fun createFromParcel(parcel: Parcel): ZeroFacesDetected {
        parcel.readInt() // Dummy read to advance the parcel
        return ZeroFacesDetected
      }

      override fun newArray(size: Int) = arrayOfNulls<ZeroFacesDetected>(size)
    }
  }

  object TooManyFaces : ProcessVideoError, Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Placeholder int, which must stay paired with the readInt in this object's creator.
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TooManyFaces> = object : Parcelable.Creator<TooManyFaces> {

      override fun createFromParcel(parcel: Parcel): TooManyFaces {
        parcel.readInt() // Dummy read to advance the parcel
        return TooManyFaces
      }

      override fun newArray(size: Int) = arrayOfNulls<TooManyFaces>(size)
    }
  }

  object FaceDoesNotMatchConstraints : ProcessVideoError, Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Placeholder int, read and discarded by the creator below.
      parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FaceDoesNotMatchConstraints> = object :
      Parcelable.Creator<FaceDoesNotMatchConstraints> {

      override fun createFromParcel(parcel: Parcel): FaceDoesNotMatchConstraints {
        parcel.readInt() // Dummy read to advance the parcel
        return FaceDoesNotMatchConstraints
      }

      override fun newArray(size: Int) = arrayOfNulls<FaceDoesNotMatchConstraints>(size)
    }
  }
}
