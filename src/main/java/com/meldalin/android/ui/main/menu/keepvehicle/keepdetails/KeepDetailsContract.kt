/*
 * Defines the events the details view model sends to its activity.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.keepdetails

sealed class KeepDetailsContract {
    object OnBackEvent: KeepDetailsContract()
    object OnCancelReservation: KeepDetailsContract()
}
