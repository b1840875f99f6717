/*
 * Declares the method Hilt_GetStartedActivity calls to fill GetStartedActivity's @Inject members.
 */
package com.meldalin.android.ui.getstarted;

public interface GetStartedActivity_GeneratedInjector {
  void injectGetStartedActivity(GetStartedActivity getStartedActivity);
}
