/*
 * Abstract data binding for the layout R.layout.bottom_sheet_vehicle_station. It holds final
 * references to the layout's views and three bindable variables: a view model, a nullable details
 * flag and a vehicle item. It provides getters for those variables but leaves the setters
 * abstract, so a subclass such as BottomSheetVehicleStationBindingImpl decides how a new value
 * reaches the views. The static factories either inflate the layout or bind a view that already
 * exists. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding.inflateInternal or
 * to ViewDataBinding.bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.MainViewModel;
import com.meldalin.android.view.CustomPlanFeaturesLayout;
import com.meldalin.common.repository.response.VehiclesItem;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

/**
 * Every view field is public, final and assigned once in the constructor. Callers can read them at
 * any time after construction, but can never swap a view out.
 */
public abstract class BottomSheetVehicleStationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialButton btnStatus;

  @NonNull
  public final ConstraintLayout constraintDetails;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintMain;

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
  public final AppCompatImageView imgBattery;

  @NonNull
  public final AppCompatImageView imgBatteryAlert;

  @NonNull
  public final AppCompatImageView imgBell;

  @NonNull
  public final AppCompatImageView imgMoney;

  @NonNull
  public final AppCompatImageView imgVehicleIcon;

  @NonNull
  public final ConstraintLayout layoutReserved;

  @NonNull
  public final LinearLayoutCompat llBattery;

  @NonNull
  public final LinearLayoutCompat llMoney;

  @NonNull
  public final LinearLayoutCompat llVehicleDetails;

  @NonNull
  public final LinearLayoutCompat lnrCost;

  @NonNull
  public final ShadowLayout sdImgJoyRider;

  @NonNull
  public final ShadowLayout sdImgMoney;

  @NonNull
  public final ShadowLayout shadowBtnStatus;

  @NonNull
  public final MaterialTextView txtAmountPerMin;

  @NonNull
  public final MaterialTextView txtBatteryRange;

  @NonNull
  public final CustomPlanFeaturesLayout txtFeatures1;

  @NonNull
  public final CustomPlanFeaturesLayout txtFeatures2;

  @NonNull
  public final MaterialTextView txtFreeMin;

  @NonNull
  public final MaterialTextView txtPauseRide;

  @NonNull
  public final MaterialTextView txtPriceDetails;

  @NonNull
  public final MaterialTextView txtPricing;

  @NonNull
  public final MaterialTextView txtReservationTitle;

  @NonNull
  public final CustomPlanFeaturesLayout txtReservationValue;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final MaterialTextView txtUniqueId;

  @NonNull
  public final View viewSlider;

  /**
   * Last view model passed to setVm, possibly null. Only the subclass setter writes it, and getVm
   * just returns it.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * Boxed on purpose, so it can be null. BottomSheetVehicleStationBindingImpl unboxes it with
   * safeUnbox, which turns null into false and so hides the details views.
   */
  @Bindable
  protected Boolean mIsShowDetails;

  /**
   * Vehicle item passed to setBean, possibly null. BottomSheetVehicleStationBindingImpl reads only
   * its QR code from it.
   */
  @Bindable
  protected VehiclesItem mBean;

  /**
   * The subclass passes the views in exactly this parameter order, each one cast from its own slot
   * of the mapped bindings array. Reordering parameters here without changing the caller would
   * pair a field with the wrong view or cause a ClassCastException. _localFieldCount is the number
   * of observable slots the subclass will register, which is 2 in
   * BottomSheetVehicleStationBindingImpl.
   */
  protected BottomSheetVehicleStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheet, MaterialButton btnStatus,
      ConstraintLayout constraintDetails, ConstraintLayout constraintLayout,
      ConstraintLayout constraintMain, Guideline guidelineV1, Guideline guidelineV2,
      Guideline guidelineV3, Guideline guidelineV4, Guideline guidelineV5,
      AppCompatImageView imgBattery, AppCompatImageView imgBatteryAlert,
      AppCompatImageView imgBell, AppCompatImageView imgMoney, AppCompatImageView imgVehicleIcon,
      ConstraintLayout layoutReserved, LinearLayoutCompat llBattery, LinearLayoutCompat llMoney,
      LinearLayoutCompat llVehicleDetails, LinearLayoutCompat lnrCost, ShadowLayout sdImgJoyRider,
      ShadowLayout sdImgMoney, ShadowLayout shadowBtnStatus, MaterialTextView txtAmountPerMin,
      MaterialTextView txtBatteryRange, CustomPlanFeaturesLayout txtFeatures1,
      CustomPlanFeaturesLayout txtFeatures2, MaterialTextView txtFreeMin,
      MaterialTextView txtPauseRide, MaterialTextView txtPriceDetails,
      MaterialTextView txtPricing, MaterialTextView txtReservationTitle,
      CustomPlanFeaturesLayout txtReservationValue, AppCompatTextView txtTime,
      MaterialTextView txtUniqueId, View viewSlider) {
    // The base class stores the component, the root and the observable slot count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnStatus = btnStatus;
    this.constraintDetails = constraintDetails;
    this.constraintLayout = constraintLayout;
    this.constraintMain = constraintMain;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV4 = guidelineV4;
    this.guidelineV5 = guidelineV5;
    this.imgBattery = imgBattery;
    this.imgBatteryAlert = imgBatteryAlert;
    this.imgBell = imgBell;
    this.imgMoney = imgMoney;
    this.imgVehicleIcon = imgVehicleIcon;
    this.layoutReserved = layoutReserved;
    this.llBattery = llBattery;
    this.llMoney = llMoney;
    this.llVehicleDetails = llVehicleDetails;
    this.lnrCost = lnrCost;
    this.sdImgJoyRider = sdImgJoyRider;
    this.sdImgMoney = sdImgMoney;
    this.shadowBtnStatus = shadowBtnStatus;
    this.txtAmountPerMin = txtAmountPerMin;
    this.txtBatteryRange = txtBatteryRange;
    this.txtFeatures1 = txtFeatures1;
    this.txtFeatures2 = txtFeatures2;
    this.txtFreeMin = txtFreeMin;
    this.txtPauseRide = txtPauseRide;
    this.txtPriceDetails = txtPriceDetails;
    this.txtPricing = txtPricing;
    this.txtReservationTitle = txtReservationTitle;
    this.txtReservationValue = txtReservationValue;
    this.txtTime = txtTime;
    this.txtUniqueId = txtUniqueId;
    this.viewSlider = viewSlider;
  }

  /**
   * Abstract so the subclass can mark the view model as changed and schedule a rebind. Storing the
   * value alone would not refresh the views.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  public abstract void setIsShowDetails(@Nullable Boolean isShowDetails);

  @Nullable
  public Boolean getIsShowDetails() {
    return mIsShowDetails;
  }

  public abstract void setBean(@Nullable VehiclesItem bean);

  @Nullable
  public VehiclesItem getBean() {
    return mBean;
  }

  /**
   * Uses the application-wide default binding component, and so covers the common case.
   */
  @NonNull
  public static BottomSheetVehicleStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetVehicleStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<BottomSheetVehicleStationBinding>inflateInternal(inflater, R.layout.bottom_sheet_vehicle_station, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetVehicleStationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflated tree is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetVehicleStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which makes it equivalent to the three-argument form with no
    // root.
    return ViewDataBinding.<BottomSheetVehicleStationBinding>inflateInternal(inflater, R.layout.bottom_sheet_vehicle_station, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated from this layout, using the default component.
   */
  public static BottomSheetVehicleStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetVehicleStationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so the cast is needed. It
    // fails at runtime if the view came from a different layout's binding.
    return (BottomSheetVehicleStationBinding)bind(component, view, R.layout.bottom_sheet_vehicle_station);
  }
}
