/*
 * Lists the one-off actions the new-reservation screen can request, each a singleton matched in
 * the activity's observer.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.newreservation

sealed class NewReservationContract {
   object OnBackEvent: NewReservationContract()
   object OnSelectLocationEvent: NewReservationContract()
   object OnSelectDatesEvent: NewReservationContract()
   object OnContinueEvent: NewReservationContract()
}
