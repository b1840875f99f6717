/*
 * Declares the typed binding for the activity_main layout: two included-layout bindings exposed as
 * final fields, plus a @Bindable view model whose setter the concrete subclass supplies. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_main, and casts the result to this type. The short forms fill in
 * DataBindingUtil.getDefaultComponent() as the component.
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
import com.meldalin.android.ui.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final IncludeHomeBinding includeHome;

  @NonNull
  public final IncludeNotificationBinding includeNotification;

  /**
   * Written only by the subclass's setVm, so getVm returns null until that has run.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * The subclass builds the include bindings before passing them in; _localFieldCount sizes the
   * table of observed fields that the subclass's onFieldChange handles.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeHomeBinding includeHome,
      IncludeNotificationBinding includeNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHome = includeHome;
    this.includeNotification = includeNotification;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, so the inflater does not
    // apply the layout parameters declared on the layout's root element.
    return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of an activity_main layout.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
