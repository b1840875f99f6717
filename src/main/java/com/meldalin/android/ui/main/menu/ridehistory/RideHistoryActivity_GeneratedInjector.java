/*
 * Hook that the activity component implements to inject a RideHistoryActivity's members.
 */
package com.meldalin.android.ui.main.menu.ridehistory;

public interface RideHistoryActivity_GeneratedInjector {
  void injectRideHistoryActivity(RideHistoryActivity rideHistoryActivity);
}
