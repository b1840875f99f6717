/*
 * Wraps the home_bottom_endride layout, whose only exposed view is a RecyclerView. The static
 * factories inflate the layout or attach to an existing view, always through ViewDataBinding with
 * the home_bottom_endride id. The default-component variants pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.android.R;

public abstract class HomeBottomEndrideBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEndRide;

  /**
   * rvEndRide is the one view a subclass must supply. It is fixed for the life of the binding.
   */
  protected HomeBottomEndrideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEndRide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEndRide = rvEndRide;
  }

  @NonNull
  public static HomeBottomEndrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBottomEndrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the returned root free to be added anywhere,
    // for example as a bottom-sheet content view.
    return (HomeBottomEndrideBinding)ViewDataBinding.<HomeBottomEndrideBinding>inflateInternal(inflater, R.layout.home_bottom_endride, null, false, bindingComponent);
  }

  @NonNull
  public static HomeBottomEndrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBottomEndrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both the parent and the component are passed to inflateInternal unchanged. The cast is valid
    // because the layout id ties the result to this binding type.
    return (HomeBottomEndrideBinding)ViewDataBinding.<HomeBottomEndrideBinding>inflateInternal(inflater, R.layout.home_bottom_endride, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeBottomEndrideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBottomEndrideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves to ViewDataBinding's static bind(Object, View, int), not to this method, because
    // the component comes first.
    return (HomeBottomEndrideBinding)bind(bindingComponent, view, R.layout.home_bottom_endride);
  }
}
