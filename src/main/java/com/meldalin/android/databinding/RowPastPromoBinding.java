/*
 * Gives typed access to the five views of the past-promo row layout and holds two bindable values:
 * the purchased promo item and a nullable usage-exhausted flag. Instances come from the inflate
 * overloads, which build R.layout.row_past_promo, or from bind, which wraps an existing view of
 * that layout. Both use the default binding component unless one is passed. The setters are
 * abstract, so writes to mBean and mIsShowUsageExhausted go through the concrete subclass.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.common.repository.response.PurchasedPromosItem;

public abstract class RowPastPromoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutPastPromo;

  @NonNull
  public final AppCompatTextView txtExpireOn;

  @NonNull
  public final AppCompatTextView txtMaxUsed;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtTitle;

  @Bindable
  protected PurchasedPromosItem mBean;

  /**
   * Boxed so it can be null; getIsShowUsageExhausted returns whatever was last set, including
   * null.
   */
  @Bindable
  protected Boolean mIsShowUsageExhausted;

  /**
   * Each view argument is stored in its matching field; the superclass receives the component,
   * root and local field count.
   */
  protected RowPastPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutPastPromo, AppCompatTextView txtExpireOn,
      AppCompatTextView txtMaxUsed, AppCompatTextView txtPrice, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPastPromo = layoutPastPromo;
    this.txtExpireOn = txtExpireOn;
    this.txtMaxUsed = txtMaxUsed;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  public abstract void setBean(@Nullable PurchasedPromosItem bean);

  @Nullable
  public PurchasedPromosItem getBean() {
    return mBean;
  }

  public abstract void setIsShowUsageExhausted(@Nullable Boolean isShowUsageExhausted);

  @Nullable
  public Boolean getIsShowUsageExhausted() {
    return mIsShowUsageExhausted;
  }

  @NonNull
  public static RowPastPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPastPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_past_promo through the library, adding the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<RowPastPromoBinding>inflateInternal(inflater, R.layout.row_past_promo, root, attachToRoot, component);
  }

  @NonNull
  public static RowPastPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPastPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the row with no parent, so no container layout parameters are applied and the caller
    // attaches the root view.
    return ViewDataBinding.<RowPastPromoBinding>inflateInternal(inflater, R.layout.row_past_promo, null, false, component);
  }

  public static RowPastPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPastPromoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPastPromoBinding)bind(component, view, R.layout.row_past_promo);
  }
}
