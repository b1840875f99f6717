/*
 * Carries support contact links and raw onboarding-story data from a JSON response, and turns that
 * raw data into story objects when asked. Six strings and then one generic value are written to
 * and read from a Parcel in the same fixed order, so changing only one side would shift every
 * later field.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.squareup.moshi.Json
import org.json.JSONObject

data class Support(
    @Json(name = "faq_url") val faqUrl: String? = null,
    @Json(name = "support_email") val supportEmail: String? = null,
    @Json(name = "support_phone") val supportPhone: String? = null,
    @Json(name = "support_whatsapp") val supportWhatsapp: String? = null,
    @Json(name = "external_support_url") var externalSupportUrl: String? = null,
    @Json(name = "how_to_ride_url") val howToRideUrl: String? = null,
    @Json(name = "onboarding_stories") var OnBoardingStories: Any? = null
) : Parcelable {
    /**
     * readValue restores the onboarding data as whatever type writeValue recorded, using this
     * class's loader for any Parcelable inside it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Support::class.java.classLoader)
    )

    /**
     * Turns the untyped data back into JSON with Gson and parses it again, so each top-level key
     * becomes one story holding that key, 5 and the value's JSON text. Null data gives an empty
     * list, and data that is not a JSON object makes the JSONObject constructor throw.
     */
    fun getStoryList(): ArrayList<OnBoardingStories> {
        val storyList: ArrayList<OnBoardingStories> = ArrayList()
        if (OnBoardingStories == null) return storyList
        val json: String = Gson().toJson(OnBoardingStories)
        val jsonObject = JSONObject(json)

        jsonObject.keys().forEach {
            storyList.add(
                OnBoardingStories(
                    it, 5, jsonObject.get(it).toString()
                )
            )
        }

        return storyList
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(faqUrl)
        parcel.writeString(supportEmail)
        parcel.writeString(supportPhone)
        parcel.writeString(supportWhatsapp)
        parcel.writeString(externalSupportUrl)
        parcel.writeString(howToRideUrl)
        parcel.writeValue(OnBoardingStories)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Support> {
        override fun createFromParcel(parcel: Parcel): Support {
            return Support(parcel)
        }

        override fun newArray(size: Int): Array<Support?> {
            return arrayOfNulls(size)
        }
    }
}
