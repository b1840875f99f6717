/*
 * Declares the method Hilt's activity component uses to inject ReservationDetailsActivity.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails;

public interface ReservationDetailsActivity_GeneratedInjector {
  void injectReservationDetailsActivity(ReservationDetailsActivity reservationDetailsActivity);
}
