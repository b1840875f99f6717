/*
 * Binds one row of the row_end_ride layout to a RideStartResponse and gives typed access to twelve
 * of its views through final fields. A caller inflates the layout or wraps an existing view
 * through the static factories, then calls setBean with the ride. The concrete subclass turns that
 * call into view updates, and getBean reads back whatever was last set.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.common.repository.response.RideStartResponse;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public abstract class RowEndRideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final AppCompatImageView imgBattery;

  @NonNull
  public final AppCompatImageView imgTailBoxIcon;

  @NonNull
  public final AppCompatImageView imgVehicleIcon;

  @NonNull
  public final LinearLayoutCompat layoutHelmetView;

  @NonNull
  public final LinearLayoutCompat lnrChild;

  @NonNull
  public final LinearLayoutCompat lnrVehicleBattery;

  @NonNull
  public final ShadowLayout sbImgJoyRider;

  @NonNull
  public final AppCompatTextView txtBattery;

  @NonNull
  public final MaterialTextView txtLockCode;

  @NonNull
  public final AppCompatTextView txtTailBox;

  @NonNull
  public final AppCompatTextView txtUniqueId;

  /**
   * The ride response currently bound; it is null until setBean is called, and the annotation
   * allows setting null.
   */
  @Bindable
  protected RideStartResponse mBean;

  /**
   * Parameter order must match the order in which the subclass passes views. Swapping a pair of
   * same-typed views, for example two of the three AppCompatImageView, would compile and silently
   * bind the wrong view.
   */
  protected RowEndRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintTop, AppCompatImageView imgBattery,
      AppCompatImageView imgTailBoxIcon, AppCompatImageView imgVehicleIcon,
      LinearLayoutCompat layoutHelmetView, LinearLayoutCompat lnrChild,
      LinearLayoutCompat lnrVehicleBattery, ShadowLayout sbImgJoyRider,
      AppCompatTextView txtBattery, MaterialTextView txtLockCode, AppCompatTextView txtTailBox,
      AppCompatTextView txtUniqueId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTop = constraintTop;
    this.imgBattery = imgBattery;
    this.imgTailBoxIcon = imgTailBoxIcon;
    this.imgVehicleIcon = imgVehicleIcon;
    this.layoutHelmetView = layoutHelmetView;
    this.lnrChild = lnrChild;
    this.lnrVehicleBattery = lnrVehicleBattery;
    this.sbImgJoyRider = sbImgJoyRider;
    this.txtBattery = txtBattery;
    this.txtLockCode = txtLockCode;
    this.txtTailBox = txtTailBox;
    this.txtUniqueId = txtUniqueId;
  }

  /**
   * Abstract so that the concrete binding decides which views to refresh from the ride response.
   */
  public abstract void setBean(@Nullable RideStartResponse bean);

  @Nullable
  public RideStartResponse getBean() {
    return mBean;
  }

  @NonNull
  public static RowEndRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for the four-argument form, using the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEndRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with R.layout.row_end_ride, which inflates the
    // layout and returns its binding typed as RowEndRideBinding.
    return ViewDataBinding.<RowEndRideBinding>inflateInternal(inflater, R.layout.row_end_ride, root, attachToRoot, component);
  }

  @NonNull
  public static RowEndRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEndRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the returned row has no parent and no layout parameters
    // taken from a parent.
    return ViewDataBinding.<RowEndRideBinding>inflateInternal(inflater, R.layout.row_end_ride, null, false, component);
  }

  public static RowEndRideBinding bind(@NonNull View view) {
    // Binds an already inflated row_end_ride view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEndRideBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowEndRideBinding)bind(component, view, R.layout.row_end_ride);
  }
}
