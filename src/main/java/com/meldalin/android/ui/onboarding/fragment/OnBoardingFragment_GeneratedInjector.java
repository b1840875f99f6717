/*
 * The injection method a Dagger component implements to supply OnBoardingFragment's dependencies.
 */
package com.meldalin.android.ui.onboarding.fragment;

public interface OnBoardingFragment_GeneratedInjector {
  void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}
