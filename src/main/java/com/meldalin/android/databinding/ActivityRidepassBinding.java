/*
 * Generated data-binding class for the activity_ridepass layout: it holds a final reference to
 * each view with an id and to the bindings of included layouts, plus a set of @Bindable variables
 * that drive the layout's binding expressions. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_ridepass, and the layout id
 * decides which concrete binding is built. The setters are abstract, so a concrete subclass must
 * supply them. The getters only read the protected m-fields, so they report whatever that subclass
 * has stored. A binding must come from inflate or bind before any field or setter is used.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.ridepass.RidePassViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.common.repository.response.PassesItem;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

/**
 * Abstract base for the layout's binding: it fixes the public view fields and the variable API,
 * while pushing the values into views is left to the concrete subclass behind the setters.
 */
public abstract class ActivityRidepassBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDummyForRidePass;

  @NonNull
  public final MaterialButton btnRidePassCancelRenewal;

  @NonNull
  public final MaterialButton btnRidePassExtend;

  @NonNull
  public final ConstraintLayout csMinutesEver;

  @NonNull
  public final ConstraintLayout csRideEveryRide;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView imgCircle;

  @NonNull
  public final AppCompatImageView imgExpire;

  @NonNull
  public final AppCompatImageView imgMinutesEveryRide;

  @NonNull
  public final AppCompatImageView imgMoneySaved;

  @NonNull
  public final AppCompatImageView imgRidePassBackground;

  @NonNull
  public final AppCompatImageView imgRidePassBanner;

  @NonNull
  public final AppCompatImageView imgRideTaken;

  @NonNull
  public final AppCompatImageView imgRidesEveryDay;

  /**
   * The toolbar is typed as the custom view itself rather than a nested binding, so its include
   * contributes no binding variables of its own here.
   */
  @NonNull
  public final CustomAppToolBar includeAppbar;

  /**
   * Unlike most fields, this one holds a nested binding object for an included layout, so its
   * inner views are reached through this object rather than directly.
   */
  @NonNull
  public final LayoutPassRenewalPaymentBinding includePaymentButton;

  /**
   * A second included layout with its own binding type; its views are separate from the ones under
   * includePaymentButton even though both fields hold payment-button bindings.
   */
  @NonNull
  public final LayoutPassPaymentButtonBinding includePaymentButtonExtend;

  @NonNull
  public final ConstraintLayout layoutMembershipPlan;

  @NonNull
  public final LinearLayoutCompat layoutRidePass;

  @NonNull
  public final LinearLayoutCompat layoutRidePassBottom;

  @NonNull
  public final ConstraintLayout layoutRidePassDetails;

  @NonNull
  public final LinearLayoutCompat llPaymentMethod;

  @NonNull
  public final LinearLayoutCompat llPaymentMethodExtend;

  @NonNull
  public final LinearLayoutCompat llRidePassPrice;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlRidePassHeaderBackground;

  @NonNull
  public final RecyclerView rvMembershipPlan;

  @NonNull
  public final ShadowLayout sdTxtAddPaymentMethod;

  @NonNull
  public final ShadowLayout sdTxtAddPaymentMethodExtend;

  @NonNull
  public final MaterialTextView txtAddPaymentMethod;

  @NonNull
  public final MaterialTextView txtAddPaymentMethodExtend;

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
  public final MaterialTextView txtMostPopular;

  @NonNull
  public final MaterialTextView txtNoRecord;

  @NonNull
  public final MaterialTextView txtPaymentMethod;

  @NonNull
  public final MaterialTextView txtPlanName;

  @NonNull
  public final MaterialTextView txtPlanPrice;

  @NonNull
  public final MaterialTextView txtPurchasePolicy;

  @NonNull
  public final MaterialTextView txtPurchasePolicyExtend;

  @NonNull
  public final MaterialTextView txtRidePassDate;

  @NonNull
  public final MaterialTextView txtRidePassMsg;

  @NonNull
  public final MaterialTextView txtRideTaken;

  @NonNull
  public final AppCompatTextView txtRidesEveryDay;

  @NonNull
  public final MaterialTextView txtTaxInclude;

  @NonNull
  public final MaterialTextView txtWhatGet;

  @NonNull
  public final Space viewSpace;

  @Bindable
  protected boolean mIsShowRecyclerView;

  @Bindable
  protected boolean mIsShowPurchasePassView;

  @Bindable
  protected boolean mIsShowHeaderBackground;

  @Bindable
  protected boolean mIsRetrievePaymentMethodId;

  @Bindable
  protected boolean mIsShowFeatures3;

  @Bindable
  protected boolean mIsShowMonth;

  @Bindable
  protected boolean mIsNoRecordFound;

  @Bindable
  protected boolean mIsPopularPasses;

  /**
   * The String variables start as null until their setter runs, so any expression that reads them
   * sees null first.
   */
  @Bindable
  protected String mPlanName;

  @Bindable
  protected String mPlanPrice;

  @Bindable
  protected String mButtonText;

  /**
   * The selected pass item and the view model are object variables; both stay null until setModel
   * and setVm are called.
   */
  @Bindable
  protected PassesItem mModel;

  @Bindable
  protected RidePassViewModel mVm;

  /**
   * The view arguments arrive in the same order as the field declarations and are stored one to
   * one. _localFieldCount is handed to ViewDataBinding as the number of observable fields this
   * binding tracks.
   */
  protected ActivityRidepassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDummyForRidePass, MaterialButton btnRidePassCancelRenewal,
      MaterialButton btnRidePassExtend, ConstraintLayout csMinutesEver,
      ConstraintLayout csRideEveryRide, Guideline guideline1, AppCompatImageView imgCircle,
      AppCompatImageView imgExpire, AppCompatImageView imgMinutesEveryRide,
      AppCompatImageView imgMoneySaved, AppCompatImageView imgRidePassBackground,
      AppCompatImageView imgRidePassBanner, AppCompatImageView imgRideTaken,
      AppCompatImageView imgRidesEveryDay, CustomAppToolBar includeAppbar,
      LayoutPassRenewalPaymentBinding includePaymentButton,
      LayoutPassPaymentButtonBinding includePaymentButtonExtend,
      ConstraintLayout layoutMembershipPlan, LinearLayoutCompat layoutRidePass,
      LinearLayoutCompat layoutRidePassBottom, ConstraintLayout layoutRidePassDetails,
      LinearLayoutCompat llPaymentMethod, LinearLayoutCompat llPaymentMethodExtend,
      LinearLayoutCompat llRidePassPrice, NestedScrollView nestedScrollView,
      RelativeLayout rlRidePassHeaderBackground, RecyclerView rvMembershipPlan,
      ShadowLayout sdTxtAddPaymentMethod, ShadowLayout sdTxtAddPaymentMethodExtend,
      MaterialTextView txtAddPaymentMethod, MaterialTextView txtAddPaymentMethodExtend,
      MaterialTextView txtExpireDate, MaterialTextView txtExpireTime,
      AppCompatTextView txtMinutesEveryRide, MaterialTextView txtMoneySave,
      MaterialTextView txtMoneySaved, MaterialTextView txtMostPopular,
      MaterialTextView txtNoRecord, MaterialTextView txtPaymentMethod,
      MaterialTextView txtPlanName, MaterialTextView txtPlanPrice,
      MaterialTextView txtPurchasePolicy, MaterialTextView txtPurchasePolicyExtend,
      MaterialTextView txtRidePassDate, MaterialTextView txtRidePassMsg,
      MaterialTextView txtRideTaken, AppCompatTextView txtRidesEveryDay,
      MaterialTextView txtTaxInclude, MaterialTextView txtWhatGet, Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDummyForRidePass = btnDummyForRidePass;
    this.btnRidePassCancelRenewal = btnRidePassCancelRenewal;
    this.btnRidePassExtend = btnRidePassExtend;
    this.csMinutesEver = csMinutesEver;
    this.csRideEveryRide = csRideEveryRide;
    this.guideline1 = guideline1;
    this.imgCircle = imgCircle;
    this.imgExpire = imgExpire;
    this.imgMinutesEveryRide = imgMinutesEveryRide;
    this.imgMoneySaved = imgMoneySaved;
    this.imgRidePassBackground = imgRidePassBackground;
    this.imgRidePassBanner = imgRidePassBanner;
    this.imgRideTaken = imgRideTaken;
    this.imgRidesEveryDay = imgRidesEveryDay;
    this.includeAppbar = includeAppbar;
    this.includePaymentButton = includePaymentButton;
    this.includePaymentButtonExtend = includePaymentButtonExtend;
    this.layoutMembershipPlan = layoutMembershipPlan;
    this.layoutRidePass = layoutRidePass;
    this.layoutRidePassBottom = layoutRidePassBottom;
    this.layoutRidePassDetails = layoutRidePassDetails;
    this.llPaymentMethod = llPaymentMethod;
    this.llPaymentMethodExtend = llPaymentMethodExtend;
    this.llRidePassPrice = llRidePassPrice;
    this.nestedScrollView = nestedScrollView;
    this.rlRidePassHeaderBackground = rlRidePassHeaderBackground;
    this.rvMembershipPlan = rvMembershipPlan;
    this.sdTxtAddPaymentMethod = sdTxtAddPaymentMethod;
    this.sdTxtAddPaymentMethodExtend = sdTxtAddPaymentMethodExtend;
    this.txtAddPaymentMethod = txtAddPaymentMethod;
    this.txtAddPaymentMethodExtend = txtAddPaymentMethodExtend;
    this.txtExpireDate = txtExpireDate;
    this.txtExpireTime = txtExpireTime;
    this.txtMinutesEveryRide = txtMinutesEveryRide;
    this.txtMoneySave = txtMoneySave;
    this.txtMoneySaved = txtMoneySaved;
    this.txtMostPopular = txtMostPopular;
    this.txtNoRecord = txtNoRecord;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtPlanName = txtPlanName;
    this.txtPlanPrice = txtPlanPrice;
    this.txtPurchasePolicy = txtPurchasePolicy;
    this.txtPurchasePolicyExtend = txtPurchasePolicyExtend;
    this.txtRidePassDate = txtRidePassDate;
    this.txtRidePassMsg = txtRidePassMsg;
    this.txtRideTaken = txtRideTaken;
    this.txtRidesEveryDay = txtRidesEveryDay;
    this.txtTaxInclude = txtTaxInclude;
    this.txtWhatGet = txtWhatGet;
    this.viewSpace = viewSpace;
  }

  /**
   * Each variable pairs an abstract setter with a concrete getter over the same field; until the
   * setter is called a boolean reads false, its Java default.
   */
  public abstract void setIsShowRecyclerView(boolean isShowRecyclerView);

  public boolean getIsShowRecyclerView() {
    return mIsShowRecyclerView;
  }

  public abstract void setIsShowPurchasePassView(boolean isShowPurchasePassView);

  public boolean getIsShowPurchasePassView() {
    return mIsShowPurchasePassView;
  }

  public abstract void setIsShowHeaderBackground(boolean isShowHeaderBackground);

  public boolean getIsShowHeaderBackground() {
    return mIsShowHeaderBackground;
  }

  /**
   * Like the other flags, this one is just a stored boolean read back unchanged by its getter; its
   * effect depends on the layout expressions that consume it.
   */
  public abstract void setIsRetrievePaymentMethodId(boolean isRetrievePaymentMethodId);

  public boolean getIsRetrievePaymentMethodId() {
    return mIsRetrievePaymentMethodId;
  }

  public abstract void setIsShowFeatures3(boolean isShowFeatures3);

  public boolean getIsShowFeatures3() {
    return mIsShowFeatures3;
  }

  public abstract void setIsShowMonth(boolean isShowMonth);

  public boolean getIsShowMonth() {
    return mIsShowMonth;
  }

  public abstract void setIsNoRecordFound(boolean isNoRecordFound);

  public boolean getIsNoRecordFound() {
    return mIsNoRecordFound;
  }

  public abstract void setIsPopularPasses(boolean isPopularPasses);

  public boolean getIsPopularPasses() {
    return mIsPopularPasses;
  }

  /**
   * Text variables follow the same pattern: getPlanName returns exactly the reference last stored,
   * which is null before any set.
   */
  public abstract void setPlanName(String planName);

  public String getPlanName() {
    return mPlanName;
  }

  public abstract void setPlanPrice(String planPrice);

  public String getPlanPrice() {
    return mPlanPrice;
  }

  public abstract void setButtonText(String buttonText);

  public String getButtonText() {
    return mButtonText;
  }

  /**
   * setModel takes a PassesItem, so binding expressions for the selected plan read from this
   * object rather than from the separate planName and planPrice strings.
   */
  public abstract void setModel(PassesItem model);

  public PassesItem getModel() {
    return mModel;
  }

  /**
   * The view model reference lets layout expressions call into RidePassViewModel. getVm returns
   * null until setVm has run.
   */
  public abstract void setVm(RidePassViewModel vm);

  public RidePassViewModel getVm() {
    return mVm;
  }

  /**
   * Non-deprecated entry point: it passes along whatever default component DataBindingUtil
   * currently holds. With attachToRoot true and a non-null root, LayoutInflater adds the inflated
   * tree to root.
   */
  @NonNull
  public static ActivityRidepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRidepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ridepass and returns the binding built for it; the
    // explicit type argument gives the result this class's type without a cast at the call site.
    return ViewDataBinding.<ActivityRidepassBinding>inflateInternal(inflater, R.layout.activity_ridepass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRidepassBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant without a parent, for callers that place the root view themselves, such as passing
    // it to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRidepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the new view has no parent and gets no layout params
    // from a container until it is added somewhere.
    return ViewDataBinding.<ActivityRidepassBinding>inflateInternal(inflater, R.layout.activity_ridepass, null, false, component);
  }

  /**
   * bind wraps a view already inflated from activity_ridepass instead of inflating a new one,
   * again using the default component.
   */
  public static ActivityRidepassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRidepassBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to construct; the cast holds as long as
    // that id maps to a subclass of this type.
    return (ActivityRidepassBinding)bind(component, view, R.layout.activity_ridepass);
  }
}
