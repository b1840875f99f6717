/*
 * Declares the single method through which a KeepVehicleActivity receives injection.
 */
package com.meldalin.android.ui.main.menu.keepvehicle;

public interface KeepVehicleActivity_GeneratedInjector {
  void injectKeepVehicleActivity(KeepVehicleActivity activity);
}
