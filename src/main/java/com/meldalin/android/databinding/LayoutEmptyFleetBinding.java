/*
 * Declares the binding for the empty-fleet layout: four view fields plus one bindable
 * FleetViewModel variable, with setVm left to the concrete subclass. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout's resource id. The
 * overloads without a component argument pass DataBindingUtil's default component. The view fields
 * are assigned once, in the constructor, from views the subclass has already resolved.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.fleet.FleetViewModel;

public abstract class LayoutEmptyFleetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFleetIcon;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final MaterialTextView txtFleetTag1;

  @NonNull
  public final MaterialTextView txtFleetTag2;

  /**
   * Backing field for the vm variable: getVm returns it and the subclass's setVm stores into it,
   * so it reads null until a view model is set.
   */
  @Bindable
  protected FleetViewModel mVm;

  protected LayoutEmptyFleetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgFleetIcon, LinearLayout llEmptyView, MaterialTextView txtFleetTag1,
      MaterialTextView txtFleetTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFleetIcon = imgFleetIcon;
    this.llEmptyView = llEmptyView;
    this.txtFleetTag1 = txtFleetTag1;
    this.txtFleetTag2 = txtFleetTag2;
  }

  public abstract void setVm(@Nullable FleetViewModel vm);

  @Nullable
  public FleetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutEmptyFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; with attachToRoot true
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<LayoutEmptyFleetBinding>inflateInternal(inflater, R.layout.layout_empty_fleet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutEmptyFleetBinding>inflateInternal(inflater, R.layout.layout_empty_fleet, null, false, component);
  }

  @NonNull
  public static LayoutEmptyFleetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyFleetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the superclass bind returning the binding for this layout's resource id.
    return (LayoutEmptyFleetBinding)bind(component, view, R.layout.layout_empty_fleet);
  }
}
