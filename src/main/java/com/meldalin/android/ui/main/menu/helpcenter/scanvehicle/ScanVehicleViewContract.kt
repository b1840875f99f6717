/*
 * Scanner outcomes: going back, or a scanned vehicle id to return.
 */
package com.meldalin.android.ui.main.menu.helpcenter.scanvehicle

sealed class ScanVehicleViewContract {
    object OnBackEvent : ScanVehicleViewContract()
    data class OnVehicleScanned(val vehicleId: String) : ScanVehicleViewContract()
}
