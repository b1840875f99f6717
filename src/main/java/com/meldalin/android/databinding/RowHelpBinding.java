/*
 * Binding for the row_help layout, holding its single CustomTextWithIcon view and the HelpModel
 * being shown. All the static inflate and bind factories end in the base class with the row_help
 * layout id, using the default binding component unless one is passed. setBean is abstract, left
 * for a subclass to store the model and refresh the view.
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

import com.meldalin.android.R;
import com.meldalin.android.model.HelpModel;
import com.meldalin.android.view.CustomTextWithIcon;

public abstract class RowHelpBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextWithIcon viewHelp;

  /**
   * Null until setBean runs; getBean returns it unchanged.
   */
  @Bindable
  protected HelpModel mBean;

  protected RowHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextWithIcon viewHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHelp = viewHelp;
  }

  public abstract void setBean(@Nullable HelpModel Bean);

  @Nullable
  public HelpModel getBean() {
    return mBean;
  }

  @NonNull
  public static RowHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the row the parent's layout params without
    // adding it to the parent.
    return ViewDataBinding.<RowHelpBinding>inflateInternal(inflater, R.layout.row_help, root, attachToRoot, component);
  }

  @NonNull
  public static RowHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row comes back unattached.
    return ViewDataBinding.<RowHelpBinding>inflateInternal(inflater, R.layout.row_help, null, false, component);
  }

  public static RowHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast without a check, so the view must have been inflated from row_help.
    return (RowHelpBinding)bind(component, view, R.layout.row_help);
  }
}
