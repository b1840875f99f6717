/*
 * Lists every event the keep view model can send to its activity: back, the two tab switches, and
 * a row tap carrying the position, click type and tapped model.
 */
package com.meldalin.android.ui.main.menu.keepvehicle

import com.meldalin.android.model.KeepVehicleModel
import com.meldalin.common.model.response.ItemClickEnum

sealed class KeepVehicleContract {
    object OnBackEvent : KeepVehicleContract()
    object OnYourKeepEvent : KeepVehicleContract()
    object OnPastKeepEvent : KeepVehicleContract()
    data class OnKeepsItemClick(val position: Int, val type: ItemClickEnum, val keepVehicleModel: KeepVehicleModel) : KeepVehicleContract()
}
