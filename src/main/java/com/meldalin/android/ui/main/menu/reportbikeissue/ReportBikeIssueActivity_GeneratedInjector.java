/*
 * Declares the one hook through which ReportBikeIssueActivity gets its injected dependencies.
 */
package com.meldalin.android.ui.main.menu.reportbikeissue;

public interface ReportBikeIssueActivity_GeneratedInjector {
  void injectReportBikeIssueActivity(ReportBikeIssueActivity reportBikeIssueActivity);
}
