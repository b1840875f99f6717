/*
 * Declares the one hook through which ReportActivity gets its injected dependencies.
 */
package com.meldalin.android.ui.main.menu.reportissue;

public interface ReportActivity_GeneratedInjector {
  void injectReportActivity(ReportActivity reportActivity);
}
