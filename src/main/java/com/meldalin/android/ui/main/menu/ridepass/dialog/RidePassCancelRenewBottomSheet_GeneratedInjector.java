/*
 * Hilt's component implements this single method to inject RidePassCancelRenewBottomSheet's
 * fields.
 */
package com.meldalin.android.ui.main.menu.ridepass.dialog;

public interface RidePassCancelRenewBottomSheet_GeneratedInjector {
  void injectRidePassCancelRenewBottomSheet(RidePassCancelRenewBottomSheet ridePassCancelRenewBottomSheet);
}
