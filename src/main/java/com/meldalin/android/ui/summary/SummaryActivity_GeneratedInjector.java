/*
 * Declares one method that injects dependencies into a given SummaryActivity.
 */
package com.meldalin.android.ui.summary;

public interface SummaryActivity_GeneratedInjector {
  void injectSummaryActivity(SummaryActivity summaryActivity);
}
