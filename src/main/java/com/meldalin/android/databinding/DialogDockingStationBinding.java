/*
 * Abstract data-binding holder for the dialog_docking_station layout. It exposes five views, a
 * MaterialButton, two image views and two text views, plus one bindable boolean, isShowSlide. The
 * static inflate and bind methods pass R.layout.dialog_docking_station and a binding component to
 * ViewDataBinding, which supplies the concrete instance. The overloads without a component use
 * DataBindingUtil's default. A subclass implements setIsShowSlide, and getIsShowSlide reads back
 * the stored field.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;

public abstract class DialogDockingStationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Defaults to false until the subclass's setter stores a value.
   */
  @Bindable
  protected boolean mIsShowSlide;

  /**
   * Keeps each view the subclass resolved from the inflated layout after the base constructor
   * records the component and root.
   */
  protected DialogDockingStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOk, AppCompatImageView imgClose, AppCompatImageView imgSuccess,
      AppCompatTextView txtMessage, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.imgSuccess = imgSuccess;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * An implementation must write the value to mIsShowSlide for getIsShowSlide to reflect it.
   */
  public abstract void setIsShowSlide(boolean isShowSlide);

  public boolean getIsShowSlide() {
    return mIsShowSlide;
  }

  @NonNull
  public static DialogDockingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDockingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass through unchanged, so attaching follows LayoutInflater's
    // rules for that parent.
    return ViewDataBinding.<DialogDockingStationBinding>inflateInternal(inflater, R.layout.dialog_docking_station, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDockingStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDockingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach inflate the dialog content detached.
    return ViewDataBinding.<DialogDockingStationBinding>inflateInternal(inflater, R.layout.dialog_docking_station, null, false, component);
  }

  @NonNull
  public static DialogDockingStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDockingStationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for dialog_docking_station through the component and narrows it to this
    // type.
    return (DialogDockingStationBinding)bind(component, view, R.layout.dialog_docking_station);
  }
}
