/*
 * Holds typed references to the views of the row_promo layout and a bindable PurchasedPromosItem,
 * and gives static factories that either inflate that layout or attach to a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.row_promo. Subclasses implement setBean and push the item into the views; this
 * class keeps the item in mBean and returns it from getBean.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meldalin.android.R;
import com.meldalin.common.repository.response.PurchasedPromosItem;

public abstract class RowPromoBinding extends ViewDataBinding {
  /**
   * Each view field is final, is set once in the constructor and is marked non-null, so callers
   * can use it right after inflate or bind returns.
   */
  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final CardView crdContent;

  @NonNull
  public final AppCompatImageView imgDivider;

  @NonNull
  public final SimpleDraweeView imgPromo;

  @NonNull
  public final LinearLayoutCompat imgPromoLayout;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtExpire;

  @NonNull
  public final AppCompatTextView txtExpireDate;

  @NonNull
  public final AppCompatTextView txtMoreDetails;

  @NonNull
  public final AppCompatTextView txtPromoValue;

  @NonNull
  public final AppCompatTextView txtTitle;

  @Bindable
  protected PurchasedPromosItem mBean;

  /**
   * Receives the views already found in the layout, in the same order as the fields, and passes
   * _localFieldCount up to ViewDataBinding unchanged.
   */
  protected RowPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView4, ConstraintLayout constraintMain, CardView crdContent,
      AppCompatImageView imgDivider, SimpleDraweeView imgPromo, LinearLayoutCompat imgPromoLayout,
      AppCompatTextView txtDescription, AppCompatTextView txtExpire, AppCompatTextView txtExpireDate,
      AppCompatTextView txtMoreDetails, AppCompatTextView txtPromoValue, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView4 = cardView4;
    this.constraintMain = constraintMain;
    this.crdContent = crdContent;
    this.imgDivider = imgDivider;
    this.imgPromo = imgPromo;
    this.imgPromoLayout = imgPromoLayout;
    this.txtDescription = txtDescription;
    this.txtExpire = txtExpire;
    this.txtExpireDate = txtExpireDate;
    this.txtMoreDetails = txtMoreDetails;
    this.txtPromoValue = txtPromoValue;
    this.txtTitle = txtTitle;
  }

  /**
   * Accepts null; a subclass must store the value in mBean for getBean to return it.
   */
  public abstract void setBean(@Nullable PurchasedPromosItem bean);

  @Nullable
  public PurchasedPromosItem getBean() {
    // Returns the last stored item, or null if none has been set.
    return mBean;
  }

  @NonNull
  public static RowPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RowPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<RowPromoBinding>inflateInternal(inflater, R.layout.row_promo, root, attachToRoot, component);
  }

  @NonNull
  public static RowPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above with no parent, so the returned root has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RowPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false give a detached row.
    return ViewDataBinding.<RowPromoBinding>inflateInternal(inflater, R.layout.row_promo, null, false, component);
  }

  public static RowPromoBinding bind(@NonNull View view) {
    // The view passed in should be the root of a row_promo layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use {@link #bind(View)}.
   */
  @Deprecated
  public static RowPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or builds the binding for R.layout.row_promo, and the cast narrows
    // that result to this type.
    return (RowPromoBinding)bind(component, view, R.layout.row_promo);
  }
}
