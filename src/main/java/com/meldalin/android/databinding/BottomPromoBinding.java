/*
 * Holds typed references to the views of the bottom_promo layout and two bindable values, a
 * card-visibility flag and a PurchasedPromosItem, on top of ViewDataBinding. The static inflate
 * methods build the view tree from R.layout.bottom_promo through ViewDataBinding.inflateInternal,
 * and bind wraps a view that is already inflated. Both return a concrete subclass such as
 * BottomPromoBindingImpl, which looks up the views and hands them to the protected constructor.
 * Callers then push data with setIsCardVisible and setBean, and the getters return the last value
 * stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.view.CustomMaterialButton;
import com.meldalin.common.repository.response.PurchasedPromosItem;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public abstract class BottomPromoBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null; the constructor assigns it once from the
   * inflated tree, so it stays the same object for the binding's lifetime.
   */
  @NonNull
  public final CustomMaterialButton btnPaymentMethodCard;

  @NonNull
  public final MaterialButton btnPurchase;

  @NonNull
  public final CustomMaterialButton btnWalletAmount;

  @NonNull
  public final AppCompatImageView crdView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayoutCompat lnrPayment;

  @NonNull
  public final ShadowLayout sdAddPaymentMethod;

  @NonNull
  public final MaterialTextView txtAddPaymentMethod;

  @NonNull
  public final AppCompatTextView txtAvailable;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtPurchase;

  @NonNull
  public final AppCompatTextView txtPurchaseTime;

  @NonNull
  public final AppCompatTextView txtTerms;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Last value passed to setIsCardVisible; it is null until set, and getIsCardVisible returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mIsCardVisible;

  /**
   * Promo item last passed to setBean; it may be null.
   */
  @Bindable
  protected PurchasedPromosItem mBean;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and
   * BottomPromoBindingImpl passes 0.
   */
  protected BottomPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomMaterialButton btnPaymentMethodCard, MaterialButton btnPurchase,
      CustomMaterialButton btnWalletAmount, AppCompatImageView crdView, AppCompatImageView imgClose,
      LinearLayoutCompat lnrPayment, ShadowLayout sdAddPaymentMethod,
      MaterialTextView txtAddPaymentMethod, AppCompatTextView txtAvailable,
      AppCompatTextView txtDescription, AppCompatTextView txtPrice, AppCompatTextView txtPurchase,
      AppCompatTextView txtPurchaseTime, AppCompatTextView txtTerms, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPaymentMethodCard = btnPaymentMethodCard;
    this.btnPurchase = btnPurchase;
    this.btnWalletAmount = btnWalletAmount;
    this.crdView = crdView;
    this.imgClose = imgClose;
    this.lnrPayment = lnrPayment;
    this.sdAddPaymentMethod = sdAddPaymentMethod;
    this.txtAddPaymentMethod = txtAddPaymentMethod;
    this.txtAvailable = txtAvailable;
    this.txtDescription = txtDescription;
    this.txtPrice = txtPrice;
    this.txtPurchase = txtPurchase;
    this.txtPurchaseTime = txtPurchaseTime;
    this.txtTerms = txtTerms;
    this.txtTitle = txtTitle;
  }

  /**
   * Left abstract so the concrete binding decides whether storing the value schedules any view
   * update.
   */
  public abstract void setIsCardVisible(@Nullable Boolean isCardVisible);

  @Nullable
  public Boolean getIsCardVisible() {
    return mIsCardVisible;
  }

  public abstract void setBean(@Nullable PurchasedPromosItem bean);

  @Nullable
  public PurchasedPromosItem getBean() {
    return mBean;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was registered with
   * DataBindingUtil.
   */
  @NonNull
  public static BottomPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  @Deprecated
  public static BottomPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomPromoBinding>inflateInternal(inflater, R.layout.bottom_promo, root, attachToRoot, component);
  }

  @NonNull
  public static BottomPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static BottomPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomPromoBinding>inflateInternal(inflater, R.layout.bottom_promo, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from R.layout.bottom_promo, using the default
   * component.
   */
  public static BottomPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout id and returns a general ViewDataBinding, so the
    // result is narrowed to this type.
    return (BottomPromoBinding)bind(component, view, R.layout.bottom_promo);
  }
}
