/*
 * Holds typed references to the views of the bottom_sheet_docking_station layout: text views,
 * image views, a RecyclerView, three ShadowLayout wrappers and five Guideline views. It also
 * declares one bindable MainViewModel variable named vm. setVm is abstract, so a subclass stores
 * the model in mVm and schedules rebinding, while getVm only reads the field. Factory overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts. Those pass R.layout.bottom_sheet_docking_station to ViewDataBinding for inflating
 * or binding.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.android.R;
import com.meldalin.android.ui.main.MainViewModel;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

//@formatter:off
public abstract class BottomSheetDockingStationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatTextView btnSeeMoreOrLess;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintMain;

  /**
   * Guideline views draw nothing. They are positions that other views in the ConstraintLayout
   * attach to, and they are exposed here only as references.
   */
  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final Guideline guidelineV5;

  @NonNull
  public final AppCompatImageView imgDistance;

  @NonNull
  public final AppCompatImageView ivFreeDocs;

  @NonNull
  public final AppCompatImageView ivVehiclePic;

  @NonNull
  public final ConstraintLayout layoutReserved;

  @NonNull
  public final RecyclerView rcvDockingStation;

  @NonNull
  public final ShadowLayout sdImgDistance;

  @NonNull
  public final ShadowLayout sdImgFreeDocs;

  @NonNull
  public final ShadowLayout sdImgVehicle;

  @NonNull
  public final ConstraintLayout totalFreeDocsLayout;

  @NonNull
  public final ConstraintLayout totalVehiclesLayout;

  @NonNull
  public final AppCompatTextView tvStationName;

  @NonNull
  public final AppCompatTextView tvTotalFreeDocs;

  @NonNull
  public final AppCompatTextView tvTotalVehicles;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtFreeDocks;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final View viewSlider;

  /**
   * Null until setVm is called. The binding keeps this reference for as long as the field is not
   * reassigned.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * Every view argument is stored as given. The caller's argument order must match this parameter
   * order, since several parameters share a type and a swap would compile without error.
   */
  protected BottomSheetDockingStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheet, AppCompatTextView btnSeeMoreOrLess,
      ConstraintLayout constraintLayout, ConstraintLayout constraintMain, Guideline guidelineV1,
      Guideline guidelineV2, Guideline guidelineV3, Guideline guidelineV4, Guideline guidelineV5,
      AppCompatImageView imgDistance, AppCompatImageView ivFreeDocs, AppCompatImageView ivVehiclePic,
      ConstraintLayout layoutReserved, RecyclerView rcvDockingStation, ShadowLayout sdImgDistance,
      ShadowLayout sdImgFreeDocs, ShadowLayout sdImgVehicle, ConstraintLayout totalFreeDocsLayout,
      ConstraintLayout totalVehiclesLayout, AppCompatTextView tvStationName,
      AppCompatTextView tvTotalFreeDocs, AppCompatTextView tvTotalVehicles,
      AppCompatTextView txtAddress, AppCompatTextView txtFreeDocks, AppCompatTextView txtTime,
      View viewSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnSeeMoreOrLess = btnSeeMoreOrLess;
    this.constraintLayout = constraintLayout;
    this.constraintMain = constraintMain;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV4 = guidelineV4;
    this.guidelineV5 = guidelineV5;
    this.imgDistance = imgDistance;
    this.ivFreeDocs = ivFreeDocs;
    this.ivVehiclePic = ivVehiclePic;
    this.layoutReserved = layoutReserved;
    this.rcvDockingStation = rcvDockingStation;
    this.sdImgDistance = sdImgDistance;
    this.sdImgFreeDocs = sdImgFreeDocs;
    this.sdImgVehicle = sdImgVehicle;
    this.totalFreeDocsLayout = totalFreeDocsLayout;
    this.totalVehiclesLayout = totalVehiclesLayout;
    this.tvStationName = tvStationName;
    this.tvTotalFreeDocs = tvTotalFreeDocs;
    this.tvTotalVehicles = tvTotalVehicles;
    this.txtAddress = txtAddress;
    this.txtFreeDocks = txtFreeDocks;
    this.txtTime = txtTime;
    this.viewSlider = viewSlider;
  }

  /**
   * getVm reads mVm directly, so an implementation has to store the value there for the getter to
   * see it.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BottomSheetDockingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDockingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the typed binding both happen inside inflateInternal, keyed by
    // this layout id.
    return ViewDataBinding.<BottomSheetDockingStationBinding>inflateInternal(inflater, R.layout.bottom_sheet_docking_station, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDockingStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDockingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached variant: null parent and no attach, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<BottomSheetDockingStationBinding>inflateInternal(inflater, R.layout.bottom_sheet_docking_station, null, false, component);
  }

  public static BottomSheetDockingStationBinding bind(@NonNull View view) {
    // Use this on a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDockingStationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that bind returns. The view must come from
    // bottom_sheet_docking_station for the result to be this type.
    return (BottomSheetDockingStationBinding)bind(component, view, R.layout.bottom_sheet_docking_station);
  }
}
