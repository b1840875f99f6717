/*
 * Binds one row of the row_docking_station layout to a VehiclesItem. Fourteen final fields expose
 * that layout's button, images, linear layouts, shadow wrappers, text views, guideline and
 * divider, and mBean carries the vehicle shown. Instances come from inflate, which builds a fresh
 * view tree from the layout, or from bind, which attaches to a view tree that already exists. A
 * concrete subclass supplies setBean, and the views reflect the item only after that call.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.common.repository.response.VehiclesItem;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public abstract class RowDockingStationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnStatus;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final AppCompatImageView imgBattery;

  @NonNull
  public final AppCompatImageView imgBatteryAlert;

  @NonNull
  public final AppCompatImageView imgBell;

  @NonNull
  public final AppCompatImageView imgVehicleIcon;

  @NonNull
  public final LinearLayoutCompat llBattery;

  @NonNull
  public final LinearLayoutCompat llVehicleDetails;

  @NonNull
  public final ShadowLayout sdImgJoyRider;

  @NonNull
  public final ShadowLayout shadowBtnStatus;

  @NonNull
  public final MaterialTextView txtBatteryRange;

  @NonNull
  public final MaterialTextView txtUniqueId;

  @NonNull
  public final View viewDivider;

  /**
   * Holds the vehicle most recently passed to setBean. It is marked bindable so observers of this
   * binding can be told when it changes, and it is null before the first call.
   */
  @Bindable
  protected VehiclesItem mBean;

  /**
   * Receives each view already located in the inflated hierarchy and stores it once; the fields
   * are final, so a binding never switches to another view tree.
   */
  protected RowDockingStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnStatus, ConstraintLayout constraintMain, Guideline guidelineV1,
      AppCompatImageView imgBattery, AppCompatImageView imgBatteryAlert,
      AppCompatImageView imgBell, AppCompatImageView imgVehicleIcon, LinearLayoutCompat llBattery,
      LinearLayoutCompat llVehicleDetails, ShadowLayout sdImgJoyRider,
      ShadowLayout shadowBtnStatus, MaterialTextView txtBatteryRange,
      MaterialTextView txtUniqueId, View viewDivider) {
    // The super call must come first; it records the binding component, the root view and the
    // count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.constraintMain = constraintMain;
    this.guidelineV1 = guidelineV1;
    this.imgBattery = imgBattery;
    this.imgBatteryAlert = imgBatteryAlert;
    this.imgBell = imgBell;
    this.imgVehicleIcon = imgVehicleIcon;
    this.llBattery = llBattery;
    this.llVehicleDetails = llVehicleDetails;
    this.sdImgJoyRider = sdImgJoyRider;
    this.shadowBtnStatus = shadowBtnStatus;
    this.txtBatteryRange = txtBatteryRange;
    this.txtUniqueId = txtUniqueId;
    this.viewDivider = viewDivider;
  }

  public abstract void setBean(@Nullable VehiclesItem bean);

  @Nullable
  public VehiclesItem getBean() {
    return mBean;
  }

  @NonNull
  public static RowDockingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component configured through DataBindingUtil, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDockingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent as root and attachToRoot false, the parent supplies layout parameters but the
    // row is not added to it; with true and a non-null root, LayoutInflater adds the row to that
    // parent.
    return ViewDataBinding.<RowDockingStationBinding>inflateInternal(inflater, R.layout.row_docking_station, root, attachToRoot, component);
  }

  @NonNull
  public static RowDockingStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDockingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<RowDockingStationBinding>inflateInternal(inflater, R.layout.row_docking_station, null, false, component);
  }

  public static RowDockingStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDockingStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is row_docking_station, because bind looks up
    // the binding for that layout id.
    return (RowDockingStationBinding)bind(component, view, R.layout.row_docking_station);
  }
}
