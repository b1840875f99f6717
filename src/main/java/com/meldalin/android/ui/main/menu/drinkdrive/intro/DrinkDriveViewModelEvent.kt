/*
 * Sealed set of four singleton events that the drink-drive activities observe through their view
 * model's actionEvent.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.intro

sealed class DrinkDriveViewModelEvent {
    object OnBackEvent : DrinkDriveViewModelEvent()
    object OnSkipEvent : DrinkDriveViewModelEvent()
    object OnIamReadyEvent : DrinkDriveViewModelEvent()
    object OnTestAroundEvent : DrinkDriveViewModelEvent()
}
