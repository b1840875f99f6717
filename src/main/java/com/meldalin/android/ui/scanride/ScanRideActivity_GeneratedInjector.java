/*
 * Lets Hilt_ScanRideActivity's inject hand the activity to its component for injection.
 */
package com.meldalin.android.ui.scanride;

public interface ScanRideActivity_GeneratedInjector {
  void injectScanRideActivity(ScanRideActivity scanRideActivity);
}
