/*
 * A parcelable pair of a language key and the menu name for that language, built by
 * CustomMenu.getMenuItem from each key of the name JSON.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable

data class CustomMenuItem(
    val languageType: String? = null,
    val menuName: String? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomMenuItem> =
            object : Parcelable.Creator<CustomMenuItem> {
                // Reads the two strings in the order writeToParcel writes them: languageType, then
                // menuName.
                override fun createFromParcel(source: Parcel): CustomMenuItem =
                    CustomMenuItem(source.readString(), source.readString())
                override fun newArray(size: Int): Array<CustomMenuItem?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(languageType)
        writeString(menuName)
    }
}
