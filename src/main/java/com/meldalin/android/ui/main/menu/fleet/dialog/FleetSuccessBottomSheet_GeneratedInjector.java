/*
 * Injection entry point; the FleetSuccessBottomSheet base casts its component to it.
 */
package com.meldalin.android.ui.main.menu.fleet.dialog;

public interface FleetSuccessBottomSheet_GeneratedInjector {
  void injectFleetSuccessBottomSheet(FleetSuccessBottomSheet fleetSuccessBottomSheet);
}
