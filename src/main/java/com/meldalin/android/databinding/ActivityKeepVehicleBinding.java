/*
 * Declares the typed view holder for the keep vehicle screen layout. It exposes its toolbar,
 * toggle buttons, vehicle list, empty-state block, day buttons and the included fleet-code block
 * as final fields, plus a bindable view model. Every inflate and bind entry point resolves to
 * R.layout.activity_keep_vehicle through ViewDataBinding, and the object returned is a subclass
 * that implements setVm. Callers inflate or bind, then set the view model so the subclass can
 * route clicks to it.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.keepvehicle.KeepVehicleViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomMaterialButton;

/**
 * Abstract because setVm has no body here; the subclass holds the flags and the click routing.
 */
public abstract class ActivityKeepVehicleBinding extends ViewDataBinding {
  /**
   * Null until setVm runs on the subclass; getVm hands it back unchanged.
   */
  @Bindable
  protected KeepVehicleViewModel mVm;

  @NonNull
  public final CustomMaterialButton btn1Day;

  @NonNull
  public final CustomMaterialButton btn30Day;

  @NonNull
  public final CustomMaterialButton btn7Day;

  @NonNull
  public final AppCompatButton btnPastKeep;

  @NonNull
  public final AppCompatButton btnYourKeep;

  @NonNull
  public final AppCompatImageView imgKeepMap;

  @NonNull
  public final CustomAppToolBar includeAppbar;

  /**
   * The included fleet-code block is kept as its own binding object, so its inner views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutFleetCodeBinding layoutNewReservation;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final LinearLayoutCompat llNewReservation;

  @NonNull
  public final RecyclerView rvKeepVehicles;

  @NonNull
  public final LinearLayoutCompat toggleButtonKeep;

  @NonNull
  public final MaterialTextView txtKeepTag1;

  @NonNull
  public final MaterialTextView txtKeepTag2;

  /**
   * Only stores views the subclass has already located; _localFieldCount sizes ViewDataBinding's
   * tracking of observable fields.
   */
  protected ActivityKeepVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomMaterialButton btn1Day, CustomMaterialButton btn30Day, CustomMaterialButton btn7Day,
      AppCompatButton btnPastKeep, AppCompatButton btnYourKeep, AppCompatImageView imgKeepMap,
      CustomAppToolBar includeAppbar, LayoutFleetCodeBinding layoutNewReservation, LinearLayout llDays,
      LinearLayoutCompat llEmpty, LinearLayoutCompat llNewReservation,
      RecyclerView rvKeepVehicles, LinearLayoutCompat toggleButtonKeep,
      MaterialTextView txtKeepTag1, MaterialTextView txtKeepTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1Day = btn1Day;
    this.btn30Day = btn30Day;
    this.btn7Day = btn7Day;
    this.btnPastKeep = btnPastKeep;
    this.btnYourKeep = btnYourKeep;
    this.imgKeepMap = imgKeepMap;
    this.includeAppbar = includeAppbar;
    this.layoutNewReservation = layoutNewReservation;
    this.llDays = llDays;
    this.llEmpty = llEmpty;
    this.llNewReservation = llNewReservation;
    this.rvKeepVehicles = rvKeepVehicles;
    this.toggleButtonKeep = toggleButtonKeep;
    this.txtKeepTag1 = txtKeepTag1;
    this.txtKeepTag2 = txtKeepTag2;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setVm(@Nullable KeepVehicleViewModel vm);

  @Nullable
  public KeepVehicleViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityKeepVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeepVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_keep_vehicle and casts the result; the component is passed
    // through as given.
    return ViewDataBinding.<ActivityKeepVehicleBinding>inflateInternal(inflater, R.layout.activity_keep_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeepVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeepVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKeepVehicleBinding>inflateInternal(inflater, R.layout.activity_keep_vehicle, null, false, component);
  }

  public static ActivityKeepVehicleBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeepVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_keep_vehicle.
    return (ActivityKeepVehicleBinding)bind(component, view, R.layout.activity_keep_vehicle);
  }
}
