/*
 * Declares one method that injects dependencies into a given RideImagePreviewActivity.
 */
package com.meldalin.android.ui.takephoto;

public interface RideImagePreviewActivity_GeneratedInjector {
  void injectRideImagePreviewActivity(RideImagePreviewActivity rideImagePreviewActivity);
}
