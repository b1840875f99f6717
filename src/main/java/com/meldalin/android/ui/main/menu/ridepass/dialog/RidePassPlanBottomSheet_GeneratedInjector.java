/*
 * Implemented by Hilt's component and called to fill RidePassPlanBottomSheet's injected fields.
 */
package com.meldalin.android.ui.main.menu.ridepass.dialog;

public interface RidePassPlanBottomSheet_GeneratedInjector {
  void injectRidePassPlanBottomSheet(RidePassPlanBottomSheet ridePassPlanBottomSheet);
}
