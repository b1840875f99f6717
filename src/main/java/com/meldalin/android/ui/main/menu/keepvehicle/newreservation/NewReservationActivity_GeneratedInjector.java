/*
 * Declares one method through which a NewReservationActivity receives its injected dependencies.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.newreservation;

public interface NewReservationActivity_GeneratedInjector {
  void injectNewReservationActivity(NewReservationActivity newReservationActivity);
}
