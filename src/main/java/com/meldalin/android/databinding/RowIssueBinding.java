/*
 * Binding for the row_issue layout, whose only view is a check box, and the FinancialIssueModel
 * that the check box shows. Each inflate or bind factory resolves to the base class with the
 * row_issue layout id, using the default component unless one is given. setBean is abstract; its
 * subclass writes the model's name into the check box.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.model.FinancialIssueModel;

public abstract class RowIssueBinding extends ViewDataBinding {
  /**
   * This check box is also the layout's root view; the concrete binding takes it from slot 0.
   */
  @NonNull
  public final AppCompatCheckBox chkIssue;

  /**
   * Stays null until setBean runs; getBean returns the last value set, which may be null.
   */
  @Bindable
  protected FinancialIssueModel mBean;

  protected RowIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkIssue = chkIssue;
  }

  public abstract void setBean(@Nullable FinancialIssueModel Bean);

  @Nullable
  public FinancialIssueModel getBean() {
    return mBean;
  }

  @NonNull
  public static RowIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout params.
    return ViewDataBinding.<RowIssueBinding>inflateInternal(inflater, R.layout.row_issue, root, attachToRoot, component);
  }

  @NonNull
  public static RowIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the check box comes back unattached and without parent layout params.
    return ViewDataBinding.<RowIssueBinding>inflateInternal(inflater, R.layout.row_issue, null, false, component);
  }

  public static RowIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast without a check, so the view must come from row_issue.
    return (RowIssueBinding)bind(component, view, R.layout.row_issue);
  }
}
