/*
 * Exposes the views of the bottom_sheet_cancel_ridepass_renewal layout: a cancel-renewal button, a
 * close image, two text views, a slider view and a Space. The layout declares no bindable
 * variables, so callers read these fields and set text and listeners directly. Instances come from
 * the static inflate and bind methods, and the concrete
 * BottomSheetCancelRidepassRenewalBindingImpl supplies the views.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

public abstract class BottomSheetCancelRidepassRenewalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancelRenewal;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final MaterialTextView txtCancelPassDescription;

  @NonNull
  public final MaterialTextView txtCancelPassRenew;

  /**
   * Typed as plain View, so calls beyond View methods need a cast.
   */
  @NonNull
  public final View viewSlider;

  /**
   * An android.widget.Space, which takes up layout room but draws nothing.
   */
  @NonNull
  public final Space viewSpace;

  /**
   * The parameter order must match what the subclass passes, since the two MaterialTextView
   * parameters could be swapped without a compile error.
   */
  protected BottomSheetCancelRidepassRenewalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancelRenewal, AppCompatImageView imgClose,
      MaterialTextView txtCancelPassDescription, MaterialTextView txtCancelPassRenew, View viewSlider,
      Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelRenewal = btnCancelRenewal;
    this.imgClose = imgClose;
    this.txtCancelPassDescription = txtCancelPassDescription;
    this.txtCancelPassRenew = txtCancelPassRenew;
    this.viewSlider = viewSlider;
    this.viewSpace = viewSpace;
  }

  /**
   * Delegates with the default component, which is null unless one was registered.
   */
  @NonNull
  public static BottomSheetCancelRidepassRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCancelRidepassRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCancelRidepassRenewalBinding>inflateInternal(inflater, R.layout.bottom_sheet_cancel_ridepass_renewal, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCancelRidepassRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with no parent; the view is not attached and gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static BottomSheetCancelRidepassRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCancelRidepassRenewalBinding>inflateInternal(inflater, R.layout.bottom_sheet_cancel_ridepass_renewal, null, false, component);
  }

  public static BottomSheetCancelRidepassRenewalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for a view inflated from this layout, then casts it to this
   * type.
   */
  @Deprecated
  public static BottomSheetCancelRidepassRenewalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetCancelRidepassRenewalBinding)bind(component, view, R.layout.bottom_sheet_cancel_ridepass_renewal);
  }
}
