/*
 * Declares one method through which a KeepDetailsActivity receives its injected dependencies.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.keepdetails;

public interface KeepDetailsActivity_GeneratedInjector {
  void injectKeepDetailsActivity(KeepDetailsActivity keepDetailsActivity);
}
