/*
 * Decides from the vehicle's lock type whether a started ride uses the Bluetooth flow. AXA,
 * AXA_IOT and ON_BIKE_SHARE always do, Omni and Segway only when isBluetoothFlowEnabled is 1, and
 * anything else does not.
 */
package com.meldalin.common.extensions

import com.meldalin.common.repository.response.RideStartResponse
import com.meldalin.common.ui.ble.LockType

fun RideStartResponse.isBluetoothVehicleFlow(): Boolean {
    return when (vehicle?.vehicleType?.jsonMemberClass) {
        LockType.AXA.lockType -> true
        LockType.AXA_IOT.lockType -> true
        LockType.ON_BIKE_SHARE.lockType -> true
        LockType.Omni.lockType -> vehicle!!.isBluetoothFlowEnabled == 1

        LockType.Segway.lockType -> vehicle!!.isBluetoothFlowEnabled == 1
        else -> false
    }
}
