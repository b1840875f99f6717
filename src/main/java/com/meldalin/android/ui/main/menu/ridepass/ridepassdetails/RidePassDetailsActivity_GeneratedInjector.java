/*
 * The injection method a Dagger component implements to supply RidePassDetailsActivity's
 * dependencies.
 */
package com.meldalin.android.ui.main.menu.ridepass.ridepassdetails;

public interface RidePassDetailsActivity_GeneratedInjector {
  void injectRidePassDetailsActivity(RidePassDetailsActivity ridePassDetailsActivity);
}
