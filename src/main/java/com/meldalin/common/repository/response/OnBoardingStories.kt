/*
 * Carries one onboarding story's name, total time and file link through a Parcel, with
 * writeToParcel and CREATOR handling the fields in the same order.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable

// This is used for on boarding stories
data class OnBoardingStories(
    // Story name for showing
    val storyName: String? = null,
    // Total time for whole story
    val time: Int = 0,
    // Story file link
    val storyLink: String? = null) : Parcelable {
    override fun describeContents() = 0

    /**
     * The fields are written as name, time, link, and createFromParcel reads them in that order,
     * so the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storyName)
        parcel.writeInt(time)
        parcel.writeString(storyLink)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnBoardingStories> {
            override fun createFromParcel(source: Parcel): OnBoardingStories {
                return OnBoardingStories(
                    storyName = source.readString(),
                    time = source.readInt(),
                    storyLink = source.readString())
            }

            override fun newArray(size: Int): Array<OnBoardingStories?> {
                return arrayOfNulls(size)
            }
        }
    }
}
