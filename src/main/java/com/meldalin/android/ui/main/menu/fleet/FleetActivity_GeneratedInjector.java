/*
 * Injection entry point; the FleetActivity base casts its component to it.
 */
package com.meldalin.android.ui.main.menu.fleet;

public interface FleetActivity_GeneratedInjector {
  void injectFleetActivity(FleetActivity fleetActivity);
}
