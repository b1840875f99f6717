/*
 * Wraps the row_report_issue layout, whose only view is a MaterialButton, and holds a bindable
 * TicketTypesItem for it. The inflate overloads without a component pass DataBindingUtil's default
 * one and reach ViewDataBinding.inflateInternal with R.layout.row_report_issue, and bind attaches
 * to an inflated view in the same way. Subclasses implement setBean, and getBean returns what is
 * stored in mBean.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.common.repository.response.TicketTypesItem;

public abstract class RowReportIssueBinding extends ViewDataBinding {
  /**
   * The subclass maps this button from slot 0, so the button is the whole row.
   */
  @NonNull
  public final MaterialButton txtReport;

  /**
   * Stays null until setBean stores an item.
   */
  @Bindable
  protected TicketTypesItem mBean;

  /**
   * Receives the already found button from the subclass.
   */
  protected RowReportIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton txtReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtReport = txtReport;
  }

  /**
   * Accepts null; the stored value is what getBean returns.
   */
  public abstract void setBean(@Nullable TicketTypesItem bean);

  @Nullable
  public TicketTypesItem getBean() {
    // Returns the last stored item, or null.
    return mBean;
  }

  @NonNull
  public static RowReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RowReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type without a cast.
    return ViewDataBinding.<RowReportIssueBinding>inflateInternal(inflater, R.layout.row_report_issue, root, attachToRoot, component);
  }

  @NonNull
  public static RowReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RowReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached button.
    return ViewDataBinding.<RowReportIssueBinding>inflateInternal(inflater, R.layout.row_report_issue, null, false, component);
  }

  public static RowReportIssueBinding bind(@NonNull View view) {
    // The view should be the root of a row_report_issue layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use {@link #bind(View)}.
   */
  @Deprecated
  public static RowReportIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this binding type.
    return (RowReportIssueBinding)bind(component, view, R.layout.row_report_issue);
  }
}
