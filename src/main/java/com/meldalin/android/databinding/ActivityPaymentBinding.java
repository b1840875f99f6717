/*
 * Declares the binding type for the activity_payment layout. It holds a final reference to each of
 * the layout's views, including the nested binding for the enable-location include, and protected
 * @Bindable fields for a PaymentViewModel, a wallet balance string and five Boolean display
 * switches. Subclasses implement the abstract setters and store values in those fields. The
 * getters here only read the fields back. The static inflate and bind methods either inflate the
 * layout by its resource id or attach to an existing view, and go through ViewDataBinding with the
 * default component unless one is given.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.payment.PaymentViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomMaterialButton;

public abstract class ActivityPaymentBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnPayDeposit;

  @NonNull
  public final CustomMaterialButton btnTransactionHistory;

  @NonNull
  public final CustomMaterialButton btnWalletAmount;

  @NonNull
  public final ConstraintLayout constraintPaymentMain;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final IncludeEnableLocationBinding includeEnableLocation;

  @NonNull
  public final LinearLayoutCompat llWalletPaymentOption;

  @NonNull
  public final LinearLayoutCompat lnrPayDeposit;

  @NonNull
  public final RecyclerView rvAdditionalPaymentMethod;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final CustomAppToolBar toolBar;

  @NonNull
  public final MaterialTextView txtAddCardWarning;

  @NonNull
  public final MaterialTextView txtAddPaymentMethod;

  @NonNull
  public final MaterialTextView txtAdditionalPaymentMethod;

  @NonNull
  public final AppCompatTextView txtDepositAmount;

  @NonNull
  public final AppCompatTextView txtDepositRequired;

  @NonNull
  public final MaterialTextView txtPaymentMethod;

  @NonNull
  public final MaterialTextView txtWallet;

  @NonNull
  public final MaterialTextView txtWalletAmount;

  /**
   * Each field is written only by the subclass's setter and returns null from its getter until
   * that setter runs.
   */
  @Bindable
  protected PaymentViewModel mVm;

  @Bindable
  protected String mWalletBalance;

  /**
   * The Boolean fields are boxed and may be null, so code that reads them must handle null as well
   * as true and false.
   */
  @Bindable
  protected Boolean mIsShowWalletView;

  @Bindable
  protected Boolean mIsShowTransactionHistory;

  @Bindable
  protected Boolean mIsShowWalletAmount;

  @Bindable
  protected Boolean mIsLocationDisable;

  @Bindable
  protected Boolean mIsShowDeposit;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. It is the number of observable fields
   * the concrete subclass tracks.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPayDeposit, CustomMaterialButton btnTransactionHistory,
      CustomMaterialButton btnWalletAmount, ConstraintLayout constraintPaymentMain,
      Guideline guideline1, Guideline guideline2, IncludeEnableLocationBinding includeEnableLocation,
      LinearLayoutCompat llWalletPaymentOption, LinearLayoutCompat lnrPayDeposit,
      RecyclerView rvAdditionalPaymentMethod, RecyclerView rvPaymentMethod, CustomAppToolBar toolBar,
      MaterialTextView txtAddCardWarning, MaterialTextView txtAddPaymentMethod,
      MaterialTextView txtAdditionalPaymentMethod, AppCompatTextView txtDepositAmount,
      AppCompatTextView txtDepositRequired, MaterialTextView txtPaymentMethod,
      MaterialTextView txtWallet, MaterialTextView txtWalletAmount) {
    // The superclass must be set up first, and only after that are the view references stored. All
    // of them are final, so they cannot be changed after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayDeposit = btnPayDeposit;
    this.btnTransactionHistory = btnTransactionHistory;
    this.btnWalletAmount = btnWalletAmount;
    this.constraintPaymentMain = constraintPaymentMain;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    // The included layout is held as its own binding object, not as a plain view. Its views and
    // variables are reached through that object.
    this.includeEnableLocation = includeEnableLocation;
    this.llWalletPaymentOption = llWalletPaymentOption;
    this.lnrPayDeposit = lnrPayDeposit;
    this.rvAdditionalPaymentMethod = rvAdditionalPaymentMethod;
    this.rvPaymentMethod = rvPaymentMethod;
    this.toolBar = toolBar;
    this.txtAddCardWarning = txtAddCardWarning;
    this.txtAddPaymentMethod = txtAddPaymentMethod;
    this.txtAdditionalPaymentMethod = txtAdditionalPaymentMethod;
    this.txtDepositAmount = txtDepositAmount;
    this.txtDepositRequired = txtDepositRequired;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtWallet = txtWallet;
    this.txtWalletAmount = txtWalletAmount;
  }

  /**
   * Only the setter is abstract; the concrete binding stores the value, marks what needs rebinding
   * and schedules the update.
   */
  public abstract void setVm(@Nullable PaymentViewModel vm);

  @Nullable
  public PaymentViewModel getVm() {
    return mVm;
  }

  public abstract void setWalletBalance(@Nullable String WalletBalance);

  @Nullable
  public String getWalletBalance() {
    return mWalletBalance;
  }

  public abstract void setIsShowWalletView(@Nullable Boolean IsShowWalletView);

  @Nullable
  public Boolean getIsShowWalletView() {
    return mIsShowWalletView;
  }

  public abstract void setIsShowTransactionHistory(@Nullable Boolean IsShowTransactionHistory);

  @Nullable
  public Boolean getIsShowTransactionHistory() {
    return mIsShowTransactionHistory;
  }

  public abstract void setIsShowWalletAmount(@Nullable Boolean IsShowWalletAmount);

  @Nullable
  public Boolean getIsShowWalletAmount() {
    return mIsShowWalletAmount;
  }

  public abstract void setIsLocationDisable(@Nullable Boolean IsLocationDisable);

  @Nullable
  public Boolean getIsLocationDisable() {
    return mIsLocationDisable;
  }

  public abstract void setIsShowDeposit(@Nullable Boolean IsShowDeposit);

  @Nullable
  public Boolean getIsShowDeposit() {
    return mIsShowDeposit;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_payment into root when attachToRoot is true. It
    // returns the binding made for that layout, cast to this type.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload and the one below pass a null parent and false for attaching, so the caller
    // must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from activity_payment instead of inflating a new
   * one.
   */
  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited ViewDataBinding.bind is given the layout id and its result is cast to this
    // type, so the view passed in must come from activity_payment.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
