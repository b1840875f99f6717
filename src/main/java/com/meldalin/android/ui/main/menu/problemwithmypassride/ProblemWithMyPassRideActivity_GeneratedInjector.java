/*
 * Injector interface: one method fills the activity's injected fields.
 */
package com.meldalin.android.ui.main.menu.problemwithmypassride;

public interface ProblemWithMyPassRideActivity_GeneratedInjector {
  void injectProblemWithMyPassRideActivity(ProblemWithMyPassRideActivity problemWithMyPassRideActivity);
}
