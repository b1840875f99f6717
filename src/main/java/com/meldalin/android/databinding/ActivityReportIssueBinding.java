/*
 * Holds the typed handle for the report-issue screen layout: four final view references, set once
 * by the constructor, plus two bindable variables, a ReportViewModel and a show-button flag, whose
 * setters a subclass must provide. The static inflate and bind factories either inflate
 * R.layout.activity_report_issue or attach to a view already inflated from it, and return the
 * concrete binding the data-binding library creates for that layout. Callers set the variables
 * after obtaining the binding; until then getVm returns null and getIsShowButton returns false.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.reportissue.ReportViewModel;
import com.meldalin.android.view.CustomAppToolBar;

public abstract class ActivityReportIssueBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppToolBar includeAppbar;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final RecyclerView rcvHelp;

  @NonNull
  public final AppCompatTextView txtReport;

  /**
   * Null until the subclass setter stores a model; getVm returns it unchanged.
   */
  @Bindable
  protected ReportViewModel mVm;

  @Bindable
  protected boolean mIsShowButton;

  protected ActivityReportIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppToolBar includeAppbar, MaterialCardView materialCardView, RecyclerView rcvHelp,
      AppCompatTextView txtReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAppbar = includeAppbar;
    this.materialCardView = materialCardView;
    this.rcvHelp = rcvHelp;
    this.txtReport = txtReport;
  }

  public abstract void setVm(@Nullable ReportViewModel vm);

  @Nullable
  public ReportViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract so the subclass can mark this flag dirty and schedule a rebind instead of only
   * storing the value.
   */
  public abstract void setIsShowButton(boolean isShowButton);

  public boolean getIsShowButton() {
    return mIsShowButton;
  }

  @NonNull
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers that need no custom component
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it yet.
    return ViewDataBinding.<ActivityReportIssueBinding>inflateInternal(inflater, R.layout.activity_report_issue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root has no container layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityReportIssueBinding>inflateInternal(inflater, R.layout.activity_report_issue, null, false, component);
  }

  public static ActivityReportIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_report_issue, because the result is cast to this layout's
    // binding type.
    return (ActivityReportIssueBinding)bind(component, view, R.layout.activity_report_issue);
  }
}
