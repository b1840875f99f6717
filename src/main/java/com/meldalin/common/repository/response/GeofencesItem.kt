/*
 * Holds one geofence record that Moshi parses from JSON, with each @Json name mapping a snake_case
 * key to a property. @Parcelize makes it Parcelable. Every annotated field is nullable with a null
 * default, so a key missing from the payload leaves null instead of failing the parse.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeofencesItem(

    @Json(name = "throttle")
    val throttle: Int? = null,

    @Json(name = "coordinates")
    val coordinates: Coordinates? = null,

    @Json(name = "created_at")
    val createdAt: Int? = null,

    @Json(name = "deleted_by_user")
    val deletedByUser: String? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "uuid")
    val uuid: String? = null,

    @Json(name = "updated_by_user")
    val updatedByUser: String? = null,

    @Json(name = "deleted_at")
    val deletedAt: String? = null,

    @Json(name = "created_by_user")
    val createdByUser: String? = null,

    @Json(name = "geometry_type")
    val geometryType: String? = null,

    @Json(name = "updated_at")
    val updatedAt: Int? = null,

    @Json(name = "speed_mode")
    val speedMode: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "alarm")
    val alarm: Int? = null,

    @Json(name = "geometry")
    val geometry: Geometry? = null,

    @Json(name = "radius")
    val radius: Double? = null,

    @Json(name = "is_visible_for_operators")
    val isVisibleForOperators: Int? = null,

    @Json(name = "fleet_uuid")
    val fleetUuid: String? = null,

    @Json(name = "info")
    val info: InfoDetails? = null,

    var markerType: String? = ""
) : Parcelable
