/*
 * Describes one vehicle as parsed from JSON by Moshi, where each @Json annotation maps a
 * snake_case key onto a nullable property, and Parcelize makes the object passable between Android
 * components. Nested objects such as location, vehicle type, reservation and billing plan are
 * parsed into their own types. Only reservations and markerType are var, so they can be changed
 * after parsing; markerType has no @Json name and is read under its property name.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Most properties default to null, but serviceFlag defaults to 0 and markerType to an empty
 * string.
 */
@Parcelize
data class VehiclesItem(

	@Json(name = "other_details")
	val otherDetails: OtherDetails? = null,

	@Json(name = "created_at")
	val createdAt: String? = null,

	@Json(name = "vehicle_type")
	val vehicleType: VehicleType? = null,

	@Json(name = "deleted_by_user")
	val deletedByUser: String? = null,

	@Json(name = "location")
	val location: Location? = null,

	@Json(name = "battery")
	val battery: String? = null,

	@Json(name = "range")
	val range: Double? = null,

	@Json(name = "uuid")
	val uuid: String? = null,

	@Json(name = "updated_by_user")
	val updatedByUser: String? = null,

	@Json(name = "deleted_at")
	val deletedAt: String? = null,

	@Json(name = "integration_uuid")
	val integrationUuid: String? = null,

	@Json(name = "created_by_user")
	val createdByUser: String? = null,

	@Json(name = "is_reserved")
	val isReserved: Boolean? = null,

	@Json(name = "updated_at")
	val updatedAt: String? = null,

	@Json(name = "reservation")
	var reservations: ReservationsItem?=null,

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "qr_code")
	val qrCode: String? = null,

	@Json(name = "fleet_uuid")
	val fleetUuid: String? = null,

	@Json(name="billing_plan")
	val billingPlan: BillingPlan? = null,

	@Json(name="service_flag")
	val serviceFlag: Int?= 0,

	var markerType: String? = ""

	): Parcelable{
	/**
	 * Appends a percent sign to the raw battery text, so "80" gives "80%", while a null battery
	 * gives "null%".
	 */
	fun getBatteryWithPercentage(): String{
		val percentage = "$battery%"
		return percentage
	}
}
