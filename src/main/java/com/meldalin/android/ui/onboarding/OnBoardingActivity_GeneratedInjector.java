/*
 * The injection method a Dagger component implements to supply OnBoardingActivity's dependencies.
 */
package com.meldalin.android.ui.onboarding;

public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
