/*
 * Abstract data-binding class for the enable-location dialog layout, exposing its enable button
 * and close icon. Static inflate and bind overloads get the concrete binding from ViewDataBinding
 * by passing R.layout.dialog_enable_location. The overloads without a component argument supply
 * DataBindingUtil's default component and call the deprecated variants.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;

public abstract class DialogEnableLocationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEnableLocation;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Only stores the child views; ViewDataBinding keeps the root, the component and the local field
   * count.
   */
  protected DialogEnableLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEnableLocation,
      AppCompatImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableLocation = btnEnableLocation;
    this.imgClose = imgClose;
  }

  @NonNull
  public static DialogEnableLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller decides where the dialog content
    // goes.
    return (DialogEnableLocationBinding)ViewDataBinding.<DialogEnableLocationBinding>inflateInternal(inflater, R.layout.dialog_enable_location, null, false, bindingComponent);
  }

  @NonNull
  public static DialogEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root is used for layout params, and the tree is added to root only when attachToRoot is
    // true.
    return (DialogEnableLocationBinding)ViewDataBinding.<DialogEnableLocationBinding>inflateInternal(inflater, R.layout.dialog_enable_location, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogEnableLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnableLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses an already inflated view; the layout id selects which binding class ViewDataBinding
    // creates for it.
    return (DialogEnableLocationBinding)bind(bindingComponent, view, R.layout.dialog_enable_location);
  }
}
