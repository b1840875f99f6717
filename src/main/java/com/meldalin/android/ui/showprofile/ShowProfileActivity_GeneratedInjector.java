/*
 * Lets Hilt_ShowProfileActivity's inject pass the activity to its component for injection.
 */
package com.meldalin.android.ui.showprofile;

public interface ShowProfileActivity_GeneratedInjector {
  void injectShowProfileActivity(ShowProfileActivity showProfileActivity);
}
