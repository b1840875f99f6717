/*
 * Describes one station parsed from JSON by Moshi, with each property bound to the snake_case key
 * in its @Json annotation. Every property is nullable and has a default, so a missing key leaves
 * null, an empty vehicle list or an empty marker type.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * vehicles and markerType are var, so they can be changed after parsing, and the new values are
 * parcelled and count in data-class equality.
 */
@Parcelize
data class StationsItem(

	@Json(name = "slot_activities")
	val slotActivities: List<Double>? = null,

	@Json(name = "station_status")
	val stationStatus: String? = null,

	@Json(name = "number_of_slots")
	val number_of_slots: Int? = null,

	@Json(name = "free_ports")
	val free_ports: Int? = null,

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "number_of_vehicles")
	val number_of_vehicles: Int? = null,

	@Json(name = "vehicles")
	var vehicles: List<VehiclesItem?>? = listOf(),

	@Json(name = "location")
	val location: Location? = null,

	@Json(name = "display_name")
	val displayName: String? = null,

	@Json(name = "address")
	val address: String? = null,

	@Json(name = "uuid")
	val uuid: String? = null,
	var markerType: String? = "",
) : Parcelable
