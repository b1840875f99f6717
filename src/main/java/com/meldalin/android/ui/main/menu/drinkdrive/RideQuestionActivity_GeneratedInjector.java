/*
 * Hilt entry point that injects a RideQuestionActivity's members.
 */
package com.meldalin.android.ui.main.menu.drinkdrive;

public interface RideQuestionActivity_GeneratedInjector {
  void injectRideQuestionActivity(RideQuestionActivity rideQuestionActivity);
}
