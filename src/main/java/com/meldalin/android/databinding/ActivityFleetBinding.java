/*
 * Typed binding for the fleet screen. It has final fields for the toolbar, the list view and three
 * nested bindings of included layouts, plus two bindable variables, a location-disabled flag and a
 * FleetViewModel, whose setters a subclass implements. Instances come from the inflate overloads,
 * which inflate R.layout.activity_fleet, or from bind on a view already inflated from that layout.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.meldalin.android.ui.main.menu.fleet.FleetViewModel;
import com.meldalin.android.view.CustomAppToolBar;

public abstract class ActivityFleetBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppToolBar includeAppbar;

  /**
   * Included layouts are exposed as their own binding objects, so their inner views are reached
   * through these fields rather than directly.
   */
  @NonNull
  public final IncludeEnableLocationBinding includeEnableLocation;

  @NonNull
  public final LayoutEmptyFleetBinding layoutEmptyView;

  @NonNull
  public final LayoutFleetCodeBinding layoutFleetCode;

  @NonNull
  public final RecyclerView rvFleetList;

  /**
   * Hold the last values handed to the setters; both read null until set.
   */
  @Bindable
  protected Boolean mIsLocationDisable;

  @Bindable
  protected FleetViewModel mVm;

  /**
   * Takes the already-resolved views and nested bindings from the subclass and stores each once;
   * _localFieldCount is the number of slots the subclass observes.
   */
  protected ActivityFleetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppToolBar includeAppbar,
      IncludeEnableLocationBinding includeEnableLocation,
      LayoutEmptyFleetBinding layoutEmptyView,
      LayoutFleetCodeBinding layoutFleetCode,
      RecyclerView rvFleetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAppbar = includeAppbar;
    this.includeEnableLocation = includeEnableLocation;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutFleetCode = layoutFleetCode;
    this.rvFleetList = rvFleetList;
  }

  public abstract void setIsLocationDisable(@Nullable Boolean isLocationDisable);

  @Nullable
  public Boolean getIsLocationDisable() {
    return mIsLocationDisable;
  }

  public abstract void setVm(@Nullable FleetViewModel vm);

  @Nullable
  public FleetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false, so the caller must place getRoot() itself.
    return (ActivityFleetBinding)ViewDataBinding.<ActivityFleetBinding>inflateInternal(inflater, R.layout.activity_fleet, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityFleetBinding)ViewDataBinding.<ActivityFleetBinding>inflateInternal(inflater, R.layout.activity_fleet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFleetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFleetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the base bind resolve the binding type that matches activity_fleet.
    return (ActivityFleetBinding)bind(bindingComponent, view, R.layout.activity_fleet);
  }
}
