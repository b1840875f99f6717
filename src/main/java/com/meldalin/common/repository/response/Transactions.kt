/*
 * Holds one page of a paginated transaction list, parsed by Moshi from snake_case JSON keys, and
 * lets it move between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel share a fixed field order. Each nullable Int and the item list get a
 * 1/0 presence flag first, while strings are written directly. Any field that is added or moved
 * must change in both methods together.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Transactions(
	@Json(name="per_page") val perPage: Int? = null,
	@Json(name="data") val data: List<TransactionsItem>? = listOf(),
	@Json(name="last_page") val lastPage: Int? = null,
	@Json(name="next_page_url") val nextPageUrl: String? = "",
	@Json(name="prev_page_url") val prevPageUrl: String? = null,
	@Json(name="first_page_url") val firstPageUrl: String? = null,
	@Json(name="path") val path: String? = null,
	@Json(name="total") val total: Int? = null,
	@Json(name="last_page_url") val lastPageUrl: String? = null,
	@Json(name="from") val from: Int? = null,
	@Json(name="to") val to: Int? = null,
	@Json(name="current_page") val currentPage: Int? = null
):Parcelable{
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * For example, perPage = 20 writes 1 then 20, while a null perPage writes only 0, so the
	 * reader knows whether a second int follows.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (perPage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(perPage)
		}
		// The list is stored as a flag, then a count, then each item's own parcel layout. An empty
		// list writes 1 and 0 and comes back as an empty list, not null.
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(data.size)
			for (i in data) {
				i.writeToParcel(parcel, flags)
			}
		}
		if (lastPage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(lastPage)
		}
		// Strings need no flag because Parcel.writeString records null by itself.
		parcel.writeString(nextPageUrl)
		parcel.writeString(prevPageUrl)
		parcel.writeString(firstPageUrl)
		parcel.writeString(path)
		if (total == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(total)
		}
		parcel.writeString(lastPageUrl)
		if (from == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(from)
		}
		if (to == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(to)
		}
		if (currentPage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(currentPage)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Transactions> = Creator()
	}

	class Creator : Parcelable.Creator<Transactions> {
		/**
		 * Reads must mirror writeToParcel exactly. One missing or extra read shifts every later
		 * field, so they all get wrong values.
		 */
		override fun createFromParcel(parcel: Parcel): Transactions {
			val perPage = if (parcel.readInt()==0) {
				null } else {
				 parcel.readInt() }
			val data = if (parcel.readInt()==0) {
				null } else {
				val nameLength = parcel.readInt()
				val nameArray=ArrayList<TransactionsItem>(nameLength)
				for (i in 0 until nameLength) {
					// Each item reads its own bytes from the shared parcel, so after the loop the
					// read position sits on the lastPage flag.
					nameArray.add(TransactionsItem.CREATOR.createFromParcel(parcel))
				}
				nameArray }
			val lastPage = if (parcel.readInt()==0) {
				null } else {
				 parcel.readInt() }
			val nextPageUrl = parcel.readString()
			val prevPageUrl = parcel.readString()
			val firstPageUrl = parcel.readString()
			val path = parcel.readString()
			val total = if (parcel.readInt()==0) {
				null } else {
				 parcel.readInt() }
			val lastPageUrl = parcel.readString()
			val from = if (parcel.readInt()==0) {
				null } else {
				 parcel.readInt() }
			val to = if (parcel.readInt()==0) {
				null } else {
				 parcel.readInt() }
			val currentPage = if (parcel.readInt()==0) {
				null } else {
				 parcel.readInt() }

			return Transactions(perPage,data,lastPage,nextPageUrl,prevPageUrl,firstPageUrl,
				path,total,lastPageUrl,from,to,currentPage)
		}

		/**
		 * The framework uses this for arrays of this type, and every slot starts as null.
		 */
		override fun newArray(size: Int): Array<Transactions?> {
			return arrayOfNulls(size)
		}

	}
}
