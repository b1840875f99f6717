/*
 * Declares the typed handle for the fragment_ride_details layout. It holds twenty-nine view
 * references (a map container, a scroll view, a card, shadow wrappers, constraint groups and the
 * ride's time, distance and cost text views) and six bindable values: a bill, an ended-ride
 * vehicle, a detail record, two Boolean switches and the ride history view model. Each value has a
 * getter here that returns its field and an abstract setter, so a subclass decides how a change
 * reaches the views. The static inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given and hand R.layout.fragment_ride_details to ViewDataBinding.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryViewModel;
import com.meldalin.common.repository.response.Bill;
import com.meldalin.common.repository.response.Detail;
import com.meldalin.common.repository.response.EndRideVehicle;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

/**
 * Abstract because all six setters are left to a subclass; instances come from the static inflate
 * and bind methods.
 */
public abstract class FragmentRideDetailsBinding extends ViewDataBinding {
  /**
   * ShadowLayout comes from the app's common utility package, so its behaviour is defined there
   * rather than by the platform.
   */
  @NonNull
  public final ShadowLayout cardRideDetails;

  @NonNull
  public final ConstraintLayout constraintDistance;

  @NonNull
  public final ConstraintLayout constraintKm;

  @NonNull
  public final ConstraintLayout constraintMiddle;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final CardView crdRide;

  @NonNull
  public final AppCompatImageView imgDistance;

  @NonNull
  public final AppCompatImageView imgMap;

  @NonNull
  public final AppCompatImageView imgTime;

  /**
   * A FragmentContainerView only hosts a fragment; the hosted fragment is reached through a
   * fragment manager, not through this field.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ShadowLayout sdImgCost;

  @NonNull
  public final ShadowLayout sdImgDistance;

  @NonNull
  public final AppCompatTextView txtDateTime;

  @NonNull
  public final AppCompatTextView txtDistance;

  @NonNull
  public final AppCompatTextView txtForceEndMessage;

  @NonNull
  public final AppCompatTextView txtParkingCost;

  @NonNull
  public final AppCompatTextView txtParkingCostPrice;

  @NonNull
  public final AppCompatTextView txtPromotion;

  @NonNull
  public final AppCompatTextView txtPromotionPrice;

  @NonNull
  public final AppCompatTextView txtRideCost;

  @NonNull
  public final AppCompatTextView txtRideCostPrice;

  @NonNull
  public final AppCompatTextView txtRideTime;

  @NonNull
  public final AppCompatTextView txtTax;

  @NonNull
  public final AppCompatTextView txtTaxPrice;

  @NonNull
  public final AppCompatTextView txtTotalCost;

  @NonNull
  public final AppCompatTextView txtTotalCostPrice;

  @NonNull
  public final AppCompatTextView txtTotalRideCost;

  @NonNull
  public final AppCompatTextView txtVehicleQRCode;

  /**
   * Bill, vehicle and detail values stay null until their setters run, so code reading them back
   * must handle null.
   */
  @Bindable
  protected Bill mBillBean;

  @Bindable
  protected EndRideVehicle mVehicleBean;

  @Bindable
  protected Detail mDetailsBean;

  /**
   * A boxed Boolean with three states: true, false and null before it is set. Unboxing
   * getIsShowMap() straight into a boolean throws NullPointerException while it is null.
   */
  @Bindable
  protected Boolean mIsShowMap;

  /**
   * Same three-state rule as mIsShowMap: null until setIsParkingRequired is called with a value.
   */
  @Bindable
  protected Boolean mIsParkingRequired;

  @Bindable
  protected RideHistoryViewModel mVm;

  /**
   * Sixteen AppCompatTextView parameters sit next to each other, so passing them in the wrong
   * order would compile but would swap which text view each field names.
   */
  protected FragmentRideDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardRideDetails, ConstraintLayout constraintDistance,
      ConstraintLayout constraintKm, ConstraintLayout constraintMiddle, ConstraintLayout constraintTop,
      CardView crdRide, AppCompatImageView imgDistance, AppCompatImageView imgMap,
      AppCompatImageView imgTime, FragmentContainerView map, NestedScrollView nestedScrollView,
      ShadowLayout sdImgCost, ShadowLayout sdImgDistance, AppCompatTextView txtDateTime,
      AppCompatTextView txtDistance, AppCompatTextView txtForceEndMessage,
      AppCompatTextView txtParkingCost, AppCompatTextView txtParkingCostPrice,
      AppCompatTextView txtPromotion, AppCompatTextView txtPromotionPrice,
      AppCompatTextView txtRideCost, AppCompatTextView txtRideCostPrice, AppCompatTextView txtRideTime,
      AppCompatTextView txtTax, AppCompatTextView txtTaxPrice, AppCompatTextView txtTotalCost,
      AppCompatTextView txtTotalCostPrice, AppCompatTextView txtTotalRideCost,
      AppCompatTextView txtVehicleQRCode) {
    // The local field count sizes the base class's listener tracking for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRideDetails = cardRideDetails;
    this.constraintDistance = constraintDistance;
    this.constraintKm = constraintKm;
    this.constraintMiddle = constraintMiddle;
    this.constraintTop = constraintTop;
    this.crdRide = crdRide;
    this.imgDistance = imgDistance;
    this.imgMap = imgMap;
    this.imgTime = imgTime;
    this.map = map;
    this.nestedScrollView = nestedScrollView;
    this.sdImgCost = sdImgCost;
    this.sdImgDistance = sdImgDistance;
    this.txtDateTime = txtDateTime;
    this.txtDistance = txtDistance;
    this.txtForceEndMessage = txtForceEndMessage;
    this.txtParkingCost = txtParkingCost;
    this.txtParkingCostPrice = txtParkingCostPrice;
    this.txtPromotion = txtPromotion;
    this.txtPromotionPrice = txtPromotionPrice;
    this.txtRideCost = txtRideCost;
    this.txtRideCostPrice = txtRideCostPrice;
    this.txtRideTime = txtRideTime;
    this.txtTax = txtTax;
    this.txtTaxPrice = txtTaxPrice;
    this.txtTotalCost = txtTotalCost;
    this.txtTotalCostPrice = txtTotalCostPrice;
    this.txtTotalRideCost = txtTotalRideCost;
    this.txtVehicleQRCode = txtVehicleQRCode;
  }

  /**
   * Abstract, so whether a new bill triggers a rebind depends on the subclass.
   */
  public abstract void setBillBean(@Nullable Bill billBean);

  @Nullable
  public Bill getBillBean() {
    return mBillBean;
  }

  public abstract void setVehicleBean(@Nullable EndRideVehicle vehicleBean);

  @Nullable
  public EndRideVehicle getVehicleBean() {
    return mVehicleBean;
  }

  public abstract void setDetailsBean(@Nullable Detail detailsBean);

  @Nullable
  public Detail getDetailsBean() {
    return mDetailsBean;
  }

  /**
   * Accepts null, which leaves getIsShowMap() returning null.
   */
  public abstract void setIsShowMap(@Nullable Boolean isShowMap);

  @Nullable
  public Boolean getIsShowMap() {
    return mIsShowMap;
  }

  /**
   * Accepts null in the same way; callers that need a yes or no must choose a default themselves.
   */
  public abstract void setIsParkingRequired(@Nullable Boolean isParkingRequired);

  @Nullable
  public Boolean getIsParkingRequired() {
    return mIsParkingRequired;
  }

  /**
   * The view model is stored alongside the data beans; the subclass's setter decides what else
   * happens.
   */
  public abstract void setVm(@Nullable RideHistoryViewModel vm);

  @Nullable
  public RideHistoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ride_details under root and binds it with the given component.
    return ViewDataBinding.<FragmentRideDetailsBinding>inflateInternal(inflater, R.layout.fragment_ride_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give back a detached root view.
    return ViewDataBinding.<FragmentRideDetailsBinding>inflateInternal(inflater, R.layout.fragment_ride_details, null, false, component);
  }

  @NonNull
  public static FragmentRideDetailsBinding bind(@NonNull View view) {
    // The view must come from fragment_ride_details; only the component is defaulted.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRideDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind method.
    return (FragmentRideDetailsBinding)bind(component, view, R.layout.fragment_ride_details);
  }
}
