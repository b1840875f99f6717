/*
 * Ride types paired with their string form; only CURRENT_RIDE_END exists.
 */
package com.meldalin.common.ui.ble

enum class RideType(val rideType: String) {
    CURRENT_RIDE_END("current_ride_end")
}
