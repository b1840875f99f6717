/*
 * Lists the one-off actions the reservation-details screen can request, each a singleton object.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails

sealed class ReservationDetailContract {
   object OnBackEvent: ReservationDetailContract()
   object OnPaymentModeEvent: ReservationDetailContract()
   object OnReserveBookingEvent: ReservationDetailContract()
}
