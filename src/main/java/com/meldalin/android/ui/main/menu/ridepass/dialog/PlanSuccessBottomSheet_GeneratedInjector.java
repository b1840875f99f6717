/*
 * Hilt's component implements this to fill PlanSuccessBottomSheet's injected fields.
 */
package com.meldalin.android.ui.main.menu.ridepass.dialog;

public interface PlanSuccessBottomSheet_GeneratedInjector {
  void injectPlanSuccessBottomSheet(PlanSuccessBottomSheet planSuccessBottomSheet);
}
