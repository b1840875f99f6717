/*
 * The injection method a Dagger component implements to supply VehicleBrokenActivity's
 * dependencies.
 */
package com.meldalin.android.ui.main.menu.vehiclebroken;

public interface VehicleBrokenActivity_GeneratedInjector {
  void injectVehicleBrokenActivity(VehicleBrokenActivity vehicleBrokenActivity);
}
