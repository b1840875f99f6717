/*
 * Maps a JSON time-window record (start and end times, day of week, level, status, audit fields)
 * into an object that Android can pass between components as a Parcel. The Parcel constructor must
 * read fields in the same order that writeToParcel writes them. Each nullable Int is stored as a
 * presence flag followed by its value. CREATOR lets the framework rebuild instances.
 */
package com.meldalin.common.repository.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SystemHoursItem(

	@Json(name="end_time")
	var endTime: String? = null,

	@Json(name="created_at")
	val createdAt: String? = null,

	@Json(name="assign_by")
	val assignBy: String? = null,

	@Json(name="uuid")
	val uuid: String? = null,

	@Json(name="multiple_times")
	val multipleTimes: Int? = null,

	@Json(name="start_time")
	var startTime: String? = null,

	@Json(name="updated_at")
	val updatedAt: String? = null,

	@Json(name="system_level")
	val systemLevel: String? = null,

	@Json(name="allow_all_day")
	val allowAllDay: Int? = null,

	@Json(name="updated_by")
	val updatedBy: String? = null,

	@Json(name="fleet_uuid")
	val fleetUuid: String? = null,

	@Json(name="day_of_week")
	val dayOfWeek: String? = null,

	@Json(name="status")
	val status: String? = null,

	var finalDayOfWeek: Int? = null
): Parcelable {
	/**
	 * A flag of 0 gives null; any other flag reads the next int. For example, allowAllDay = 1
	 * travels as 1, 1, and null travels as a single 0. Reading in a different order would shift
	 * every later field.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt().let { if (it == 0) null else parcel.readInt() },
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt().let { if (it == 0) null else parcel.readInt() },
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt().let { if (it == 0) null else parcel.readInt() }
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(endTime)
		parcel.writeString(createdAt)
		parcel.writeString(assignBy)
		parcel.writeString(uuid)
		// Writes a flag of 0 for null or 1 before the value. The constructor relies on this flag
		// to decide whether a second int follows.
		if(multipleTimes == null)
			parcel.writeInt(0)
		else{
			parcel.writeInt(1)
			parcel.writeInt(multipleTimes)
		}

		parcel.writeString(startTime)
		parcel.writeString(updatedAt)
		parcel.writeString(systemLevel)
		if(allowAllDay == null)
			parcel.writeInt(0)
		else{
			parcel.writeInt(1)
			parcel.writeInt(allowAllDay)
		}

		parcel.writeString(updatedBy)
		parcel.writeString(fleetUuid)
		parcel.writeString(dayOfWeek)
		parcel.writeString(status)

		if(finalDayOfWeek == null)
			parcel.writeInt(0)
		else{
			parcel.writeInt(1)
			// The !! is needed because finalDayOfWeek is a var, so Kotlin cannot smart-cast it
			// after the null check. multipleTimes and allowAllDay are vals, so they smart-cast
			// without it.
			parcel.writeInt(finalDayOfWeek!!)
		}

	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SystemHoursItem> {
		override fun createFromParcel(parcel: Parcel): SystemHoursItem {
			return SystemHoursItem(parcel)
		}

		/**
		 * Returns an array of nulls of the requested size.
		 */
		override fun newArray(size: Int): Array<SystemHoursItem?> {
			return arrayOfNulls(size)
		}
	}

}
