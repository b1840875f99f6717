/*
 * Declares the binding for the ride-pass payment summary layout. It holds thirteen views, among
 * them the OK button, the pass, tax and total rows with their title and value texts, the scroll
 * container and the toolbar. It also holds two bindable variables, a Passes model and the
 * payment-summary view model. Setting them is left to a subclass, and the getters return whatever
 * was last stored, which may be null. The static inflate and bind overloads load or attach
 * R.layout.activity_ride_pass_payment_summary, using DataBindingUtil's default component when none
 * is given.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.ridepass.paymentsummary.RidePassPaymentSummaryViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.common.repository.response.Passes;

public abstract class ActivityRidePassPaymentSummaryBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once by the constructor and never replaced.
   */
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ConstraintLayout cnPassDetails;

  @NonNull
  public final ConstraintLayout cnTax;

  @NonNull
  public final ConstraintLayout cnTotal;

  @NonNull
  public final CustomAppToolBar includeAppbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView txtPassPrice;

  @NonNull
  public final AppCompatTextView txtPassPriceTitle;

  @NonNull
  public final MaterialTextView txtPricingDetails;

  @NonNull
  public final MaterialTextView txtTax;

  @NonNull
  public final AppCompatTextView txtTaxTitle;

  @NonNull
  public final MaterialTextView txtTotal;

  @NonNull
  public final AppCompatTextView txtTotalTitle;

  /**
   * The pass whose price, tax and total this screen shows; it may be null until setModel is
   * called.
   */
  @Bindable
  protected Passes mModel;

  /**
   * The view model for this screen; it may be null until setVm is called.
   */
  @Bindable
  protected RidePassPaymentSummaryViewModel mVm;

  /**
   * The arguments must arrive in exactly this order, because a subclass passes them as casts from
   * fixed slots of its bindings array.
   */
  protected ActivityRidePassPaymentSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnOk, ConstraintLayout cnPassDetails,
      ConstraintLayout cnTax, ConstraintLayout cnTotal, CustomAppToolBar includeAppbar,
      NestedScrollView nestedScrollView, MaterialTextView txtPassPrice,
      AppCompatTextView txtPassPriceTitle, MaterialTextView txtPricingDetails,
      MaterialTextView txtTax, AppCompatTextView txtTaxTitle, MaterialTextView txtTotal,
      AppCompatTextView txtTotalTitle) {
    // The base class receives the component, the root and the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Field assignment simply mirrors the parameter order above.
    this.btnOk = btnOk;
    this.cnPassDetails = cnPassDetails;
    this.cnTax = cnTax;
    this.cnTotal = cnTotal;
    this.includeAppbar = includeAppbar;
    this.nestedScrollView = nestedScrollView;
    this.txtPassPrice = txtPassPrice;
    this.txtPassPriceTitle = txtPassPriceTitle;
    this.txtPricingDetails = txtPricingDetails;
    this.txtTax = txtTax;
    this.txtTaxTitle = txtTaxTitle;
    this.txtTotal = txtTotal;
    this.txtTotalTitle = txtTotalTitle;
  }

  /**
   * Left abstract so the implementation can mark its own dirty bit and request a rebind when the
   * model changes.
   */
  public abstract void setModel(@Nullable Passes model);

  public Passes getModel() {
    return mModel;
  }

  /**
   * Left abstract for the same reason as setModel.
   */
  public abstract void setVm(@Nullable RidePassPaymentSummaryViewModel vm);

  public RidePassPaymentSummaryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRidePassPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRidePassPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the summary layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityRidePassPaymentSummaryBinding>inflateInternal(inflater, R.layout.activity_ride_pass_payment_summary, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRidePassPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRidePassPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attach mean the root is returned detached.
    return ViewDataBinding.<ActivityRidePassPaymentSummaryBinding>inflateInternal(inflater, R.layout.activity_ride_pass_payment_summary, null, false, bindingComponent);
  }

  public static ActivityRidePassPaymentSummaryBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRidePassPaymentSummaryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_ride_pass_payment_summary.
    return (ActivityRidePassPaymentSummaryBinding)bind(bindingComponent, view, R.layout.activity_ride_pass_payment_summary);
  }
}
