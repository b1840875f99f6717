/*
 * Holds a menu entry with an untyped name, an update time and a URL, and resolves a display name
 * for the device language. getMenuItem turns name into CustomMenuItem language/name pairs, then
 * picks the device-language entry, falling back to "en". writeToParcel and CREATOR must use the
 * same field order: name as a generic value, then a flag and a long for updatedAt, then url.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.meldalin.common.utility.Helper
import com.squareup.moshi.Json
import org.json.JSONObject

data class CustomMenu(
    @Json(name = "name") var name: Any? = null,
    @Json(name = "updated_at") var updatedAt: Long?,
    @Json(name = "url") var url: String?
) : Parcelable {

    /**
     * Returns null when name is null. Gson serializes name and the text is parsed as a JSONObject,
     * so name must serialize to a JSON object or the parse throws. For
     * {"en":"Home","fr":"Accueil"} with device language "fr", the result is "Accueil". With "de"
     * it is "Home", and it is null if there is no "en" key either.
     */
    fun getMenuItem(): String? {
        val list = arrayListOf<CustomMenuItem>()
        val json = Gson().toJson(name ?: return null)
        val jsonObject = JSONObject(json)
        jsonObject.keys().forEach { key ->
            list.add(
                CustomMenuItem(
                    key.toString(),
                    jsonObject.get(key).toString()
                )
            )
        }

        val item =
            list.firstOrNull { it.languageType == Helper.getDeviceLocalLanguage() }
        if (item != null) {
            return item.menuName.toString()
        } else {
            val en = list.firstOrNull { it.languageType == "en" }
            return en?.menuName
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomMenu> = object : Parcelable.Creator<CustomMenu> {
            // Reads in writeToParcel's order. A 0 flag gives a null updatedAt without reading a
            // long.
            override fun createFromParcel(source: Parcel): CustomMenu = CustomMenu(
                source.readValue(CustomMenu::class.java.classLoader),
                if (source.readInt() == 0) null else source.readLong(),
                source.readString()
            )
            override fun newArray(size: Int): Array<CustomMenu?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(name)
        // Nullable values are written as a presence flag followed by the value
        val updatedAtValue = this@CustomMenu.updatedAt
        if (updatedAtValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(updatedAtValue)
        }
        writeString(url)
    }
}
