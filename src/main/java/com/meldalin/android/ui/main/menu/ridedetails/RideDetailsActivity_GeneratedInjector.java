/*
 * Hook that the activity component implements to inject a RideDetailsActivity's members.
 */
package com.meldalin.android.ui.main.menu.ridedetails;

public interface RideDetailsActivity_GeneratedInjector {
  void injectRideDetailsActivity(RideDetailsActivity rideDetailsActivity);
}
