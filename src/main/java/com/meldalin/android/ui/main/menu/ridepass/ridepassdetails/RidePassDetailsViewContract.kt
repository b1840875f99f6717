/*
 * The pass details taps as events: back, cancel renewal, and change card.
 */
package com.meldalin.android.ui.main.menu.ridepass.ridepassdetails

sealed class RidePassDetailsViewContract {
    object OnBackEvent : RidePassDetailsViewContract()
    object OnCancelExtendEvent : RidePassDetailsViewContract()
    object OnPaymentModeEvent : RidePassDetailsViewContract()
}
