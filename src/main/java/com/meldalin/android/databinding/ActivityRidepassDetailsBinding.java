/*
 * Holds typed references to the views of the ride-pass details layout and to the view model it
 * shows, and offers static ways to get an instance. Every inflate or bind overload ends in the
 * four-argument inflate or the two-argument bind. These hand R.layout.activity_ridepass_details to
 * the data binding library, which builds the concrete subclass and passes the views in through the
 * constructor. The view model lives in mVm. Only setVm, left to subclasses, stores it and
 * schedules the screen to refresh; getVm just reads it back.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomMaterialButton;
import com.meldalin.android.view.CustomPlanFeaturesLayout;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public abstract class ActivityRidepassDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnExtendCancel;

  @NonNull
  public final CustomMaterialButton btnPaymentType;

  @NonNull
  public final ConstraintLayout csMinutesEver;

  @NonNull
  public final ConstraintLayout csRideEveryRide;

  @NonNull
  public final AppCompatImageView imgExpire;

  @NonNull
  public final AppCompatImageView imgMinutesEveryRide;

  @NonNull
  public final AppCompatImageView imgMoneySaved;

  @NonNull
  public final AppCompatImageView imgRideTaken;

  @NonNull
  public final AppCompatImageView imgRidesEveryDay;

  @NonNull
  public final CustomAppToolBar includeAppbar;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a view.
   * It tracks its own views and pending updates, so the subclass has to invalidate it, run it and
   * pass the lifecycle owner to it explicitly.
   */
  @NonNull
  public final LayoutPaymentButtonBinding includePaymentButton;

  @NonNull
  public final CustomPlanFeaturesLayout layoutFeature1;

  @NonNull
  public final LinearLayoutCompat layoutRidePass;

  @NonNull
  public final LinearLayoutCompat llPaymentMethod;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShadowLayout sdTxtAddPaymentMethod;

  @NonNull
  public final MaterialTextView txtAddPaymentMethod;

  @NonNull
  public final MaterialTextView txtExpireDate;

  @NonNull
  public final MaterialTextView txtExpireTime;

  @NonNull
  public final AppCompatTextView txtMinutesEveryRide;

  @NonNull
  public final MaterialTextView txtMoneySave;

  @NonNull
  public final MaterialTextView txtMoneySaved;

  @NonNull
  public final MaterialTextView txtPlanName;

  @NonNull
  public final MaterialTextView txtPlanPrice;

  @NonNull
  public final MaterialTextView txtPricePerMonth;

  @NonNull
  public final MaterialTextView txtPurchasePolicy;

  @NonNull
  public final MaterialTextView txtRideTaken;

  @NonNull
  public final AppCompatTextView txtRidesEveryDay;

  @NonNull
  public final MaterialTextView txtWhatGet;

  @NonNull
  public final Space viewSpace;

  @Bindable
  protected RidePassDetailsViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will track. The
   * views arrive already looked up, so each one is assigned once here and the fields stay final
   * for the life of the binding.
   */
  protected ActivityRidepassDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnExtendCancel, CustomMaterialButton btnPaymentType,
      ConstraintLayout csMinutesEver, ConstraintLayout csRideEveryRide, AppCompatImageView imgExpire,
      AppCompatImageView imgMinutesEveryRide, AppCompatImageView imgMoneySaved,
      AppCompatImageView imgRideTaken, AppCompatImageView imgRidesEveryDay,
      CustomAppToolBar includeAppbar, LayoutPaymentButtonBinding includePaymentButton,
      CustomPlanFeaturesLayout layoutFeature1, LinearLayoutCompat layoutRidePass,
      LinearLayoutCompat llPaymentMethod, NestedScrollView nestedScrollView,
      ShadowLayout sdTxtAddPaymentMethod, MaterialTextView txtAddPaymentMethod,
      MaterialTextView txtExpireDate, MaterialTextView txtExpireTime,
      AppCompatTextView txtMinutesEveryRide, MaterialTextView txtMoneySave,
      MaterialTextView txtMoneySaved, MaterialTextView txtPlanName, MaterialTextView txtPlanPrice,
      MaterialTextView txtPricePerMonth, MaterialTextView txtPurchasePolicy,
      MaterialTextView txtRideTaken, AppCompatTextView txtRidesEveryDay,
      MaterialTextView txtWhatGet, Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExtendCancel = btnExtendCancel;
    this.btnPaymentType = btnPaymentType;
    this.csMinutesEver = csMinutesEver;
    this.csRideEveryRide = csRideEveryRide;
    this.imgExpire = imgExpire;
    this.imgMinutesEveryRide = imgMinutesEveryRide;
    this.imgMoneySaved = imgMoneySaved;
    this.imgRideTaken = imgRideTaken;
    this.imgRidesEveryDay = imgRidesEveryDay;
    this.includeAppbar = includeAppbar;
    this.includePaymentButton = includePaymentButton;
    this.layoutFeature1 = layoutFeature1;
    this.layoutRidePass = layoutRidePass;
    this.llPaymentMethod = llPaymentMethod;
    this.nestedScrollView = nestedScrollView;
    this.sdTxtAddPaymentMethod = sdTxtAddPaymentMethod;
    this.txtAddPaymentMethod = txtAddPaymentMethod;
    this.txtExpireDate = txtExpireDate;
    this.txtExpireTime = txtExpireTime;
    this.txtMinutesEveryRide = txtMinutesEveryRide;
    this.txtMoneySave = txtMoneySave;
    this.txtMoneySaved = txtMoneySaved;
    this.txtPlanName = txtPlanName;
    this.txtPlanPrice = txtPlanPrice;
    this.txtPricePerMonth = txtPricePerMonth;
    this.txtPurchasePolicy = txtPurchasePolicy;
    this.txtRideTaken = txtRideTaken;
    this.txtRidesEveryDay = txtRidesEveryDay;
    this.txtWhatGet = txtWhatGet;
    this.viewSpace = viewSpace;
  }

  /**
   * Implementations must store vm in mVm and schedule a rebind so that bound text and click
   * handling pick up the new model. Passing null detaches the model, and the bound text then
   * clears on the next pass.
   */
  public abstract void setVm(@Nullable RidePassDetailsViewModel vm);

  @Nullable
  public RidePassDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRidepassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so binding adapters registered as the app-wide default
    // apply to this layout too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRidepassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRidepassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally under root, and returns the binding tied to
    // the new root view. Every inflate overload ends here or in the two-argument form below.
    return ViewDataBinding.<ActivityRidepassDetailsBinding>inflateInternal(inflater, R.layout.activity_ridepass_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRidepassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree stays detached until the caller adds it, for
    // example through setContentView.
    return ViewDataBinding.<ActivityRidepassDetailsBinding>inflateInternal(inflater, R.layout.activity_ridepass_details, null, false, component);
  }

  @NonNull
  public static ActivityRidepassDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRidepassDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that has already been inflated. The cast assumes
    // the view came from this layout.
    return (ActivityRidepassDetailsBinding)bind(component, view, R.layout.activity_ridepass_details);
  }
}
