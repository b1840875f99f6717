/*
 * Events the summary's view model posts; the activity closes on either one.
 */
package com.meldalin.android.ui.main.menu.ridepass.paymentsummary

sealed class RidePassPaymentSummaryViewContract {
    object OnBackEvent : RidePassPaymentSummaryViewContract()
    object OnOkEvent : RidePassPaymentSummaryViewContract()
}
