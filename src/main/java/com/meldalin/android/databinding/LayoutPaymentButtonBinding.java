/*
 * Declares the view handles of the payment button layout and two nullable Boolean flags,
 * isPaymentMethodRequired and isRideRunning, whose setters a concrete subclass implements. The
 * getters return the last stored flag. The static inflate and bind methods create a binding for
 * R.layout.layout_payment_button or attach one to it. The shorter overloads pass DataBindingUtil's
 * default component.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public abstract class LayoutPaymentButtonBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout btnImgScooter;

  @NonNull
  public final AppCompatImageView imgCard;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgWallet;

  @NonNull
  public final ConstraintLayout layoutPaymentButton;

  @NonNull
  public final MaterialTextView txtCard;

  @NonNull
  public final MaterialTextView txtEnd;

  @NonNull
  public final MaterialTextView txtWalletBalance;

  @Bindable
  protected Boolean mIsPaymentMethodRequired;

  @Bindable
  protected Boolean mIsRideRunning;

  /**
   * Each view argument comes from the subclass's mapped bindings array. _localFieldCount is handed
   * to the library to size its table of observed fields.
   */
  protected LayoutPaymentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout btnImgScooter, AppCompatImageView imgCard, AppCompatImageView imgNext,
      AppCompatImageView imgWallet, ConstraintLayout layoutPaymentButton,
      MaterialTextView txtCard, MaterialTextView txtEnd, MaterialTextView txtWalletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImgScooter = btnImgScooter;
    this.imgCard = imgCard;
    this.imgNext = imgNext;
    this.imgWallet = imgWallet;
    this.layoutPaymentButton = layoutPaymentButton;
    this.txtCard = txtCard;
    this.txtEnd = txtEnd;
    this.txtWalletBalance = txtWalletBalance;
  }

  /**
   * Abstract so the setter can also mark the binding dirty and request a rebind, which a plain
   * field write would not do.
   */
  public abstract void setIsPaymentMethodRequired(@Nullable Boolean isPaymentMethodRequired);

  @Nullable
  public Boolean getIsPaymentMethodRequired() {
    return mIsPaymentMethodRequired;
  }

  public abstract void setIsRideRunning(@Nullable Boolean isRideRunning);

  @Nullable
  public Boolean getIsRideRunning() {
    return mIsRideRunning;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutPaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentButtonBinding>inflateInternal(inflater, R.layout.layout_payment_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutPaymentButtonBinding>inflateInternal(inflater, R.layout.layout_payment_button, null, false, component);
  }

  @NonNull
  public static LayoutPaymentButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_payment_button, since the
    // library chooses which binding to create by that layout id.
    return (LayoutPaymentButtonBinding)bind(component, view, R.layout.layout_payment_button);
  }
}
