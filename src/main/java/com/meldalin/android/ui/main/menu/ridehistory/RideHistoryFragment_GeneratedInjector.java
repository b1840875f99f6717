/*
 * Hook that the fragment component implements to inject a RideHistoryFragment's members.
 */
package com.meldalin.android.ui.main.menu.ridehistory;

public interface RideHistoryFragment_GeneratedInjector {
  void injectRideHistoryFragment(RideHistoryFragment rideHistoryFragment);
}
