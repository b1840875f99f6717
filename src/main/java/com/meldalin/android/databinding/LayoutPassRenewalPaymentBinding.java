/*
 * Declares the view handles and four nullable Boolean flags of the pass renewal payment layout,
 * plus static factories that inflate that layout or bind to it. A concrete subclass supplies the
 * setters and the logic that turns the flags into view visibilities. The getters here return the
 * last stored values. The inflate and bind overloads that take no component argument delegate to
 * the ones that take DataBindingUtil's default component.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public abstract class LayoutPassRenewalPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout btnImgScooter;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgCard;

  /**
   * Unlike imgCard and imgWallet, this handle is a text view. If the layout changes this element's
   * type, the field here and the cast in the subclass must change with it.
   */
  @NonNull
  public final MaterialTextView imgNext;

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

  /**
   * getIsBothVisible reads this value back. In LayoutPassRenewalPaymentBindingImpl its setter only
   * stores it, and no view depends on it.
   */
  @Bindable
  protected Boolean mIsBothVisible;

  @Bindable
  protected Boolean mIsOnlyCard;

  @Bindable
  protected Boolean mIsOnlyWallet;

  @Bindable
  protected Boolean mIsShowEnd;

  /**
   * Receives the views that the subclass has already pulled out of its bindings array by slot.
   * _localFieldCount sizes the library's table of observed fields.
   */
  protected LayoutPassRenewalPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout btnImgScooter, Guideline guideline1, Guideline guideline2,
      AppCompatImageView imgCard, MaterialTextView imgNext, AppCompatImageView imgWallet,
      ConstraintLayout layoutPaymentButton, MaterialTextView txtCard, MaterialTextView txtEnd,
      MaterialTextView txtWalletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImgScooter = btnImgScooter;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgCard = imgCard;
    this.imgNext = imgNext;
    this.imgWallet = imgWallet;
    this.layoutPaymentButton = layoutPaymentButton;
    this.txtCard = txtCard;
    this.txtEnd = txtEnd;
    this.txtWalletBalance = txtWalletBalance;
  }

  /**
   * Abstract so the implementation can both store the value and mark it dirty for the next rebind.
   */
  public abstract void setIsBothVisible(@Nullable Boolean isBothVisible);

  @Nullable
  public Boolean getIsBothVisible() {
    return mIsBothVisible;
  }

  public abstract void setIsOnlyCard(@Nullable Boolean isOnlyCard);

  @Nullable
  public Boolean getIsOnlyCard() {
    return mIsOnlyCard;
  }

  public abstract void setIsOnlyWallet(@Nullable Boolean isOnlyWallet);

  @Nullable
  public Boolean getIsOnlyWallet() {
    return mIsOnlyWallet;
  }

  public abstract void setIsShowEnd(@Nullable Boolean isShowEnd);

  @Nullable
  public Boolean getIsShowEnd() {
    return mIsShowEnd;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutPassRenewalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPassRenewalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_pass_renewal_payment and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<LayoutPassRenewalPaymentBinding>inflateInternal(inflater, R.layout.layout_pass_renewal_payment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPassRenewalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPassRenewalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give a detached view. Its root layout parameters are
    // not resolved against any parent, and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<LayoutPassRenewalPaymentBinding>inflateInternal(inflater, R.layout.layout_pass_renewal_payment, null, false, component);
  }

  @NonNull
  public static LayoutPassRenewalPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPassRenewalPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library creates for this layout id, so the view must come from
    // layout_pass_renewal_payment.
    return (LayoutPassRenewalPaymentBinding)bind(component, view, R.layout.layout_pass_renewal_payment);
  }
}
