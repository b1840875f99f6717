/*
 * Hook that the activity component implements to inject a RidePassActivity's members.
 */
package com.meldalin.android.ui.main.menu.ridepass;

public interface RidePassActivity_GeneratedInjector {
  void injectRidePassActivity(RidePassActivity ridePassActivity);
}
