/*
 * Binds one row of the row_fleet_list layout to a Fleet item; unlike the other row bindings, its
 * variable is named model rather than bean. Thirteen views are exposed as final fields, among them
 * a toggle button, a shadow wrapper, two linear layouts and several text views.
 * RowFleetListBindingImpl supplies setModel and the logic that fills these views from the Fleet.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.common.repository.response.Fleet;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public abstract class RowFleetListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cellItemCollapse;

  @NonNull
  public final AppCompatImageView imgBike;

  @NonNull
  public final LinearLayoutCompat llFleet;

  @NonNull
  public final LinearLayoutCompat llFleetDetails;

  @NonNull
  public final ShadowLayout sdImgBike;

  @NonNull
  public final AppCompatToggleButton toggleExpand;

  @NonNull
  public final MaterialTextView txtContactInfo;

  @NonNull
  public final MaterialTextView txtDOJ;

  @NonNull
  public final MaterialTextView txtFleetLocation;

  @NonNull
  public final MaterialTextView txtFleetName;

  @NonNull
  public final MaterialTextView txtOpenHours;

  @NonNull
  public final MaterialTextView txtOpeningHours;

  @NonNull
  public final MaterialTextView txtVehicleCount;

  /**
   * The Fleet last passed to setModel, which the Impl reads in executeBindings. Changing it other
   * than through setModel does not mark the binding dirty.
   */
  @Bindable
  protected Fleet mModel;

  /**
   * RowFleetListBindingImpl passes these views from its bindings array, for example txtFleetName
   * from slot 1 and txtVehicleCount from slot 6. The parameter order here fixes which slot fills
   * which field.
   */
  protected RowFleetListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cellItemCollapse, AppCompatImageView imgBike, LinearLayoutCompat llFleet,
      LinearLayoutCompat llFleetDetails, ShadowLayout sdImgBike,
      AppCompatToggleButton toggleExpand, MaterialTextView txtContactInfo, MaterialTextView txtDOJ,
      MaterialTextView txtFleetLocation, MaterialTextView txtFleetName,
      MaterialTextView txtOpenHours, MaterialTextView txtOpeningHours,
      MaterialTextView txtVehicleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellItemCollapse = cellItemCollapse;
    this.imgBike = imgBike;
    this.llFleet = llFleet;
    this.llFleetDetails = llFleetDetails;
    this.sdImgBike = sdImgBike;
    this.toggleExpand = toggleExpand;
    this.txtContactInfo = txtContactInfo;
    this.txtDOJ = txtDOJ;
    this.txtFleetLocation = txtFleetLocation;
    this.txtFleetName = txtFleetName;
    this.txtOpenHours = txtOpenHours;
    this.txtOpeningHours = txtOpeningHours;
    this.txtVehicleCount = txtVehicleCount;
  }

  /**
   * Implemented in RowFleetListBindingImpl, where it stores the model, sets dirty bit 0x1 and
   * requests a rebind.
   */
  public abstract void setModel(@Nullable Fleet model);

  /**
   * Returns the stored Fleet without triggering any binding; null before setModel.
   */
  @Nullable
  public Fleet getModel() {
    return mModel;
  }

  @NonNull
  public static RowFleetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFleetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_fleet_list through inflateInternal, which returns the binding for that
    // layout cast to this type.
    return ViewDataBinding.<RowFleetListBinding>inflateInternal(inflater, R.layout.row_fleet_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowFleetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFleetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false, so the row is created detached.
    return ViewDataBinding.<RowFleetListBinding>inflateInternal(inflater, R.layout.row_fleet_list, null, false, component);
  }

  public static RowFleetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFleetListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row_fleet_list view rather than inflating one.
    return (RowFleetListBinding)bind(component, view, R.layout.row_fleet_list);
  }
}
