/*
 * Holds one fleet record parsed from JSON by Moshi, mapping snake_case keys to Kotlin properties,
 * and lets it travel between Android components as a Parcelable. Every property is nullable with a
 * null default, so an absent key leaves that property null instead of failing the parse.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, so every nested type
 * here must itself be parcelable; systemHours and supportPhone are var and can be reassigned after
 * parsing.
 */
@Parcelize
data class Fleet(
    @Json(name = "code") val code: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "alert_email") val alertEmail: String? = null,
    @Json(name = "coordinates") val coordinates: Coordinates? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "vehicles") val vehicles: List<VehiclesItem?>? = null,
    @Json(name = "billing_plan_uuid") val billingPlanUuid: String? = null,
    @Json(name = "deleted_by_user") val deletedByUser: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "updated_by_user") val updatedByUser: String? = null,
    @Json(name = "deleted_at") val deletedAt: String? = null,
    @Json(name = "vehicle_count") val vehicleCount: Int? = null,
    @Json(name = "created_by_user") val createdByUser: String? = null,
    @Json(name = "system_hours") var systemHours: List<SystemHoursItem?>? = null,
    @Json(name = "support_email") val supportEmail: String? = null,
    @Json(name = "support_phone") var supportPhone: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "pivot") val pivot: Pivot? = null,
    @Json(name = "status") val status: String? = null
) : Parcelable
