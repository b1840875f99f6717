/*
 * Declares the binding for the ride-history layout: the toolbar, two nested include bindings, the
 * recycler view and three bindable variables whose setters a subclass must supply. The static
 * inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.activity_ride_history. When no component is given they fall back to DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryViewModel;
import com.meldalin.android.view.CustomAppToolBar;

public abstract class ActivityRideHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppToolBar includeAppbar;

  /**
   * This is a binding rather than a view, so code reaches its root view through getRoot().
   */
  @NonNull
  public final IncludeEnableLocationBinding includeEnableLocation;

  @NonNull
  public final IncludeNoRecordBinding includeNoRecord;

  @NonNull
  public final RecyclerView rcvIssue;

  /**
   * Boxed Boolean, so null is allowed; the implementation in this document treats null as false
   * through safeUnbox.
   */
  @Bindable
  protected Boolean mIsShowView;

  @Bindable
  protected RideHistoryViewModel mVm;

  @Bindable
  protected Boolean mIsLocationDisable;

  /**
   * _localFieldCount is the number of observable fields the implementation tracks;
   * ActivityRideHistoryBindingImpl passes 2, one for each include binding.
   */
  protected ActivityRideHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppToolBar includeAppbar, IncludeEnableLocationBinding includeEnableLocation,
      IncludeNoRecordBinding includeNoRecord, RecyclerView rcvIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAppbar = includeAppbar;
    this.includeEnableLocation = includeEnableLocation;
    this.includeNoRecord = includeNoRecord;
    this.rcvIssue = rcvIssue;
  }

  public abstract void setIsShowView(@Nullable Boolean isShowView);

  public Boolean getIsShowView() {
    return mIsShowView;
  }

  public abstract void setVm(@Nullable RideHistoryViewModel vm);

  public RideHistoryViewModel getVm() {
    return mVm;
  }

  public abstract void setIsLocationDisable(@Nullable Boolean isLocationDisable);

  public Boolean getIsLocationDisable() {
    return mIsLocationDisable;
  }

  @NonNull
  public static ActivityRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_ride_history under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityRideHistoryBinding>inflateInternal(inflater, R.layout.activity_ride_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRideHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the result is not attached to any view group.
    return ViewDataBinding.<ActivityRideHistoryBinding>inflateInternal(inflater, R.layout.activity_ride_history, null, false, bindingComponent);
  }

  public static ActivityRideHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view's layout is activity_ride_history.
    return (ActivityRideHistoryBinding)bind(bindingComponent, view, R.layout.activity_ride_history);
  }
}
