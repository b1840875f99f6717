/*
 * Declares the single method through which Hilt fills EndRideActivity's @Inject members.
 */
package com.meldalin.android.ui.endride;

public interface EndRideActivity_GeneratedInjector {
  void injectEndRideActivity(EndRideActivity endRideActivity);
}
