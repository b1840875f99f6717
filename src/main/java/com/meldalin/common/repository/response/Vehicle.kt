/*
 * Holds one vehicle record read by Moshi from snake_case JSON keys through the @Json names. Every
 * field is nullable and defaults to null, so a missing key leaves that field empty. Parcelize lets
 * the record travel between Android components. The Bluetooth, cable lock, helmet and tailbox
 * flags are stored as Int, not Boolean.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class Vehicle(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "fleet_uuid") val fleetUuid: String? = null,
    @Json(name = "integration_uuid") val integrationUuid: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "qr_code") val qrCode: String? = null,
    @Json(name = "battery") val battery: Int? = null,
    @Json(name = "is_reserved") val isReserved: Boolean? = null,
    @Json(name = "other_details") val otherDetails: OtherDetails? = null,
    @Json(name = "vehicle_type") val vehicleType: VehicleType? = null,
    @Json(name = "current_location") val currentLocation: CurrentLocation? = null,
    @Json(name = "is_bluetooth_flow_enabled") val isBluetoothFlowEnabled: Int? = null,
    @Json(name = "is_cable_lock_enabled") val isCableLockEnabled: Int? = null,
    @Json(name = "is_helmet_attached") val isHelmetAttached: Int? = null,
    @Json(name = "is_tailbox_attached") val isTailBoxAttached: Int? = null,
    @Json(name = "range") val range: Double? = null
) : Parcelable {

    /**
     * Built by string interpolation, so battery 80 gives "80%" and a null battery gives "null%".
     */
    val batteryWithPercentage: String
        get() = "$battery%"
}
