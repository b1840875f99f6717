/*
 * Pairs an onboarding story's name and image name with its loaded Bitmap so they travel together
 * through a Parcel, with writeToParcel and CREATOR handling the fields in the same order.
 */
package com.meldalin.common.repository.response

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class OnBoardingStoryBitmap(
    // Story name for showing
    val storyName: String? = null,
    // Story image file name
    val imageName: String? = null,
    // Loaded bitmap for the story
    val bitmap: Bitmap? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storyName)
        parcel.writeString(imageName)
        // Bitmap is itself Parcelable; writeParcelable records its class name first and writes
        // only a null marker when bitmap is null.
        parcel.writeParcelable(bitmap, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnBoardingStoryBitmap> {
            override fun createFromParcel(source: Parcel): OnBoardingStoryBitmap {
                return OnBoardingStoryBitmap(
                    storyName = source.readString(),
                    imageName = source.readString(),
                    bitmap = source.readParcelable(OnBoardingStoryBitmap::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<OnBoardingStoryBitmap?> {
                return arrayOfNulls(size)
            }
        }
    }
}
