/*
 * Gives typed access to the views of the bottom_sheet_topup layout and to four nullable Boolean
 * flags that drive it. It also offers static factories that inflate or bind that layout through
 * the data binding library. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.bottom_sheet_topup, and the concrete
 * BottomSheetTopupBindingImpl comes back from there. That subclass implements the abstract setters
 * and turns flag changes into visibility updates on its next binding pass. View fields are final
 * and set once by the constructor; the flag fields change only through the setters.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.view.CustomPlanFeaturesLayout;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

/**
 * Callers reach views through the public final fields below. Each is assigned once in the
 * constructor and marked non-null, so every view it names must exist in the inflated layout.
 */
public abstract class BottomSheetTopupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ShadowLayout btnImgScooter;

  @NonNull
  public final MaterialButton btnRide;

  @NonNull
  public final MaterialButton btnTakeTest;

  @NonNull
  public final MaterialButton btnTopUp;

  @NonNull
  public final ConstraintLayout constraintVehicleDetails;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView imgBattery;

  @NonNull
  public final AppCompatImageView imgBatteryAlert;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final AppCompatImageView imgMoney;

  @NonNull
  public final AppCompatImageView imgParkWarning;

  @NonNull
  public final AppCompatImageView imgPass;

  @NonNull
  public final AppCompatImageView imgVehicleIcon;

  @NonNull
  public final AppCompatImageView imgWarning;

  /**
   * This is a nested binding for the included payment-button layout, not a View. The subclass
   * registers it as its one observed local field and forwards invalidation, lifecycle owner and
   * pending-binding checks to it.
   */
  @NonNull
  public final LayoutPaymentButtonBinding includePaymentButton;

  @NonNull
  public final ConstraintLayout llBattery;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final ConstraintLayout llParkingWarning;

  @NonNull
  public final LinearLayoutCompat llPaymentMethod;

  @NonNull
  public final LinearLayoutCompat llPurchasedPromo;

  @NonNull
  public final LinearLayoutCompat llRidePricing;

  @NonNull
  public final LinearLayout llScooterBattery;

  @NonNull
  public final ConstraintLayout llWarning;

  @NonNull
  public final LinearLayoutCompat lnrButtons;

  @NonNull
  public final ConstraintLayout rideBottomSheet;

  @NonNull
  public final ShadowLayout sdImgMoneyLayout;

  @NonNull
  public final ShadowLayout sdTxtAddPaymentMethod;

  @NonNull
  public final ShadowLayout sdllPurchasedPromo;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space3;

  @NonNull
  public final MaterialTextView txtAddPaymentMethod;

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
  public final MaterialTextView txtParkWarningMessage;

  @NonNull
  public final MaterialTextView txtParkWarningSubMessage;

  @NonNull
  public final MaterialTextView txtPauseRide;

  @NonNull
  public final MaterialTextView txtPriceDetails;

  @NonNull
  public final MaterialTextView txtPricing;

  @NonNull
  public final MaterialTextView txtPromo;

  @NonNull
  public final MaterialTextView txtVehicleName;

  @NonNull
  public final MaterialTextView txtWarningMessage;

  @NonNull
  public final MaterialTextView txtWarningSubMessage;

  @NonNull
  public final View viewSlider;

  /**
   * The four flag fields are boxed and may be null. The subclass reads them with safeUnbox, so
   * null acts as false. The setters below write them, and the getters return the stored object
   * unchanged.
   */
  @Bindable
  protected Boolean mIsDrinkDriveTestRequired;

  @Bindable
  protected Boolean mIsParkingRequired;

  @Bindable
  protected Boolean mIsParkingDetails;

  @Bindable
  protected Boolean mIsShowPromo;

  /**
   * Receives each view already resolved from the inflated hierarchy, in the order the subclass
   * casts them out of its bindings array. _localFieldCount tells the base class how many
   * observable local fields it tracks; the subclass passes 1, for the included binding. Many
   * parameters share a type, so swapping two arguments would still compile but wire the wrong view
   * to a field.
   */
  protected BottomSheetTopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, ShadowLayout btnImgScooter, MaterialButton btnRide,
      MaterialButton btnTakeTest, MaterialButton btnTopUp, ConstraintLayout constraintVehicleDetails,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      AppCompatImageView imgBattery, AppCompatImageView imgBatteryAlert, AppCompatImageView imgClose,
      AppCompatImageView imgHelp, AppCompatImageView imgMoney, AppCompatImageView imgParkWarning,
      AppCompatImageView imgPass, AppCompatImageView imgVehicleIcon, AppCompatImageView imgWarning,
      LayoutPaymentButtonBinding includePaymentButton, ConstraintLayout llBattery, LinearLayout llMoney,
      ConstraintLayout llParkingWarning, LinearLayoutCompat llPaymentMethod,
      LinearLayoutCompat llPurchasedPromo, LinearLayoutCompat llRidePricing,
      LinearLayout llScooterBattery, ConstraintLayout llWarning, LinearLayoutCompat lnrButtons,
      ConstraintLayout rideBottomSheet, ShadowLayout sdImgMoneyLayout, ShadowLayout sdTxtAddPaymentMethod,
      ShadowLayout sdllPurchasedPromo, Space space, Space space3, MaterialTextView txtAddPaymentMethod,
      MaterialTextView txtAmountPerMin, MaterialTextView txtBatteryRange,
      CustomPlanFeaturesLayout txtFeatures1, CustomPlanFeaturesLayout txtFeatures2,
      MaterialTextView txtFreeMin, MaterialTextView txtParkWarningMessage,
      MaterialTextView txtParkWarningSubMessage, MaterialTextView txtPauseRide,
      MaterialTextView txtPriceDetails, MaterialTextView txtPricing, MaterialTextView txtPromo,
      MaterialTextView txtVehicleName, MaterialTextView txtWarningMessage,
      MaterialTextView txtWarningSubMessage, View viewSlider) {
    // The base class keeps the root view, the binding component and the local field count before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnImgScooter = btnImgScooter;
    this.btnRide = btnRide;
    this.btnTakeTest = btnTakeTest;
    this.btnTopUp = btnTopUp;
    this.constraintVehicleDetails = constraintVehicleDetails;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imgBattery = imgBattery;
    this.imgBatteryAlert = imgBatteryAlert;
    this.imgClose = imgClose;
    this.imgHelp = imgHelp;
    this.imgMoney = imgMoney;
    this.imgParkWarning = imgParkWarning;
    this.imgPass = imgPass;
    this.imgVehicleIcon = imgVehicleIcon;
    this.imgWarning = imgWarning;
    this.includePaymentButton = includePaymentButton;
    this.llBattery = llBattery;
    this.llMoney = llMoney;
    this.llParkingWarning = llParkingWarning;
    this.llPaymentMethod = llPaymentMethod;
    this.llPurchasedPromo = llPurchasedPromo;
    this.llRidePricing = llRidePricing;
    this.llScooterBattery = llScooterBattery;
    this.llWarning = llWarning;
    this.lnrButtons = lnrButtons;
    this.rideBottomSheet = rideBottomSheet;
    this.sdImgMoneyLayout = sdImgMoneyLayout;
    this.sdTxtAddPaymentMethod = sdTxtAddPaymentMethod;
    this.sdllPurchasedPromo = sdllPurchasedPromo;
    this.space = space;
    this.space3 = space3;
    this.txtAddPaymentMethod = txtAddPaymentMethod;
    this.txtAmountPerMin = txtAmountPerMin;
    this.txtBatteryRange = txtBatteryRange;
    this.txtFeatures1 = txtFeatures1;
    this.txtFeatures2 = txtFeatures2;
    this.txtFreeMin = txtFreeMin;
    this.txtParkWarningMessage = txtParkWarningMessage;
    this.txtParkWarningSubMessage = txtParkWarningSubMessage;
    this.txtPauseRide = txtPauseRide;
    this.txtPriceDetails = txtPriceDetails;
    this.txtPricing = txtPricing;
    this.txtPromo = txtPromo;
    this.txtVehicleName = txtVehicleName;
    this.txtWarningMessage = txtWarningMessage;
    this.txtWarningSubMessage = txtWarningSubMessage;
    this.viewSlider = viewSlider;
  }

  /**
   * The subclass stores the value, sets its dirty bit under a lock, notifies property observers
   * and requests a rebind, so the view change appears on the next binding pass.
   */
  public abstract void setIsDrinkDriveTestRequired(@Nullable Boolean isDrinkDriveTestRequired);

  /**
   * Returns null when the flag was never set or was set to null; callers must unbox with care.
   */
  @Nullable
  public Boolean getIsDrinkDriveTestRequired() {
    return mIsDrinkDriveTestRequired;
  }

  /**
   * Drives llParkingWarning's visibility in the subclass: true shows it, false or null hides it
   * with GONE.
   */
  public abstract void setIsParkingRequired(@Nullable Boolean isParkingRequired);

  @Nullable
  public Boolean getIsParkingRequired() {
    return mIsParkingRequired;
  }

  /**
   * Drives the visibility of txtPricing and txtPriceDetails together in the subclass.
   */
  public abstract void setIsParkingDetails(@Nullable Boolean isParkingDetails);

  @Nullable
  public Boolean getIsParkingDetails() {
    return mIsParkingDetails;
  }

  /**
   * Unlike the other three setters, the subclass implementation only stores this value; it sets no
   * dirty bit and requests no rebind.
   */
  public abstract void setIsShowPromo(@Nullable Boolean isShowPromo);

  @Nullable
  public Boolean getIsShowPromo() {
    return mIsShowPromo;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component. The caller
   * must add the returned binding's root view to a container itself.
   */
  @NonNull
  public static BottomSheetTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets a caller pass its own binding component. Because the parent is null, layout
   * params that a parent would supply are not applied at inflation time.
   */
  @Deprecated
  @NonNull
  public static BottomSheetTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BottomSheetTopupBinding)ViewDataBinding.<BottomSheetTopupBinding>inflateInternal(inflater, R.layout.bottom_sheet_topup, null, false, bindingComponent);
  }

  /**
   * Use this when a parent is known: root supplies layout params and, if attachToRoot is true,
   * also receives the inflated view.
   */
  @NonNull
  public static BottomSheetTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal creates the binding class mapped to this layout ID.
    return (BottomSheetTopupBinding)ViewDataBinding.<BottomSheetTopupBinding>inflateInternal(inflater, R.layout.bottom_sheet_topup, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_topup, using the default binding component.
   * The view must come from that layout, because the binding locates its children by that layout's
   * tags and IDs.
   */
  @NonNull
  public static BottomSheetTopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetTopupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout's ID. The cast holds because that ID maps
    // to this binding type.
    return (BottomSheetTopupBinding)bind(bindingComponent, view, R.layout.bottom_sheet_topup);
  }
}
