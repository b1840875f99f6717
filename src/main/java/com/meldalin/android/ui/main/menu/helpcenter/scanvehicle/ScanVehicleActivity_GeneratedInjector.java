package com.meldalin.android.ui.main.menu.helpcenter.scanvehicle;

/**
 * Declares the one method a component uses to inject ScanVehicleActivity's fields.
 */
public interface ScanVehicleActivity_GeneratedInjector {
  void injectScanVehicleActivity(ScanVehicleActivity scanVehicleActivity);
}
