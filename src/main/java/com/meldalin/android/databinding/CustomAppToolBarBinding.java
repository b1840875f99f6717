/*
 * Gives typed access to the views of the custom_app_tool_bar layout: back and close icon buttons,
 * an edit button, the app bar header, its shadow wrapper and a title text. The class is abstract,
 * so every instance comes from the data binding library. The library either inflates the layout
 * through ViewDataBinding.inflateInternal or attaches to an already inflated view through
 * ViewDataBinding.bind. The concrete subclass passes the views it has located to this constructor,
 * which stores each one once.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.view.CustomIconButton;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public abstract class CustomAppToolBarBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconButton btnBack;

  @NonNull
  public final CustomIconButton btnClose;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final AppBarLayout layoutHeader;

  @NonNull
  public final ShadowLayout shadowHeaderLayout;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Called by the concrete binding after it has found each view; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the six references are final, so they
   * name the same views for the binding's lifetime.
   */
  protected CustomAppToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomIconButton btnBack, CustomIconButton btnClose, MaterialButton btnEdit,
      AppBarLayout layoutHeader, ShadowLayout shadowHeaderLayout, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.layoutHeader = layoutHeader;
    this.shadowHeaderLayout = shadowHeaderLayout;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CustomAppToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers don't have to; the four-argument overload it
    // forwards to is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAppToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomAppToolBarBinding>inflateInternal(inflater, R.layout.custom_app_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAppToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAppToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomAppToolBarBinding>inflateInternal(inflater, R.layout.custom_app_tool_bar, null, false, component);
  }

  public static CustomAppToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAppToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for this layout; the cast narrows the
    // generic ViewDataBinding result.
    return (CustomAppToolBarBinding)bind(component, view, R.layout.custom_app_tool_bar);
  }
}
