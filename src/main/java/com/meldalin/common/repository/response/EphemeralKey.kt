/*
 * Holds an ephemeral-key JSON response mapped by Moshi and lets it travel between Android
 * components as a Parcel. writeToParcel writes the fields in a fixed order and puts an int marker
 * before each nullable list, list element, number and boolean: 0 for null, 1 for present.
 * CREATOR.createFromParcel reads them back in the same order, so any change to one side must be
 * made on the other.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EphemeralKey(

	@Json(name="id")
	val id: String? = null,

	@Json(name="object")
	val `object`: String? = null,

	@Json(name="associated_objects")
	val associated_objects: List<AssociatedObjectsItem?>? = null,

	@Json(name="created")
	val created: Int? = null,

	@Json(name="expires")
	val expires: Int? = null,

	@Json(name="livemode")
	val livemode: Boolean? = null,

	@Json(name="secret")
	val secret: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(`object`)
		// The list is written as a marker, then its size, then each element behind its own marker;
		// for example, [item, null] becomes 1, 2, 1, the item's fields, 0.
		if (associated_objects == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(associated_objects.size)
			for(associatedObjectsItem in associated_objects) {
				if (associatedObjectsItem == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					associatedObjectsItem.writeToParcel(parcel, flags)
				}
			}
		}
		if (created == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(created)
		}
		if (expires == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(expires)
		}
		if (livemode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The Boolean is stored as an int (1 or 0) after its presence marker, giving two ints
			// in all.
			parcel.writeInt(if(livemode) 1 else 0 )
		}
		parcel.writeString(secret)
	}

	override fun describeContents() = 0

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<EphemeralKey> {
			override fun createFromParcel(parcel: Parcel): EphemeralKey {
				val id = parcel.readString()
				val object_ = parcel.readString()
				val associatedObjects: kotlin.collections.List<AssociatedObjectsItem?>?
				if (parcel.readInt() != 0) {
					val size = parcel.readInt()
					associatedObjects = ArrayList<AssociatedObjectsItem?>(size)
					// An empty list gives a marker of 1 and a size of 0, so it reads back as an
					// empty list and stays distinct from null.
					for(i in 0..<size) {
						associatedObjects.add(if(parcel.readInt()==0) null else AssociatedObjectsItem.CREATOR.createFromParcel(parcel))
					}
				} else {
					associatedObjects = null
				}
				val created = if(parcel.readInt() == 0) null else parcel.readInt()
                val expires = if(parcel.readInt() == 0) null else parcel.readInt()
                // Reads the marker first, then treats any nonzero value as true.
                val liveMode = if(parcel.readInt() == 0) null else parcel.readInt() != 0
				val secret = parcel.readString()
				return EphemeralKey(id, object_, associatedObjects, created, expires, liveMode, secret)
			}

			override fun newArray(size: Int): Array<EphemeralKey?> {
				return arrayOfNulls(size)
			}
		}
	}
}
