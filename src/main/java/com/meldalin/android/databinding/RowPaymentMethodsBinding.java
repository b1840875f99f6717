/*
 * Gives typed access to the payment-method row's views, including two guidelines and a progress
 * bar. It holds four bindable values: three primitive flags (mIsSelected, mIsCardExpired,
 * mIsPGStripe) plus the payment method model. Instances come from the inflate overloads, which
 * build R.layout.row_payment_methods, or from bind on an existing view of that layout. Every
 * setter is abstract, so changes flow through the concrete subclass, while each getter returns the
 * stored field directly.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
import com.meldalin.common.repository.response.PaymentMethod;

public abstract class RowPaymentMethodsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgPaymentType;

  @NonNull
  public final ConstraintLayout layoutPaymentMethod;

  @NonNull
  public final ProgressBar progressBarDeleteCard;

  @NonNull
  public final MaterialTextView txtDefaultMethod;

  @NonNull
  public final MaterialTextView txtPaymentMethod;

  /**
   * Primitive flags default to false until their setters run, so unlike mModel they can never be
   * null.
   */
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected boolean mIsCardExpired;

  @Bindable
  protected boolean mIsPGStripe;

  /**
   * Payment method shown by the row; it is null until setModel runs.
   */
  @Bindable
  protected PaymentMethod mModel;

  /**
   * Receives each located view in parameter order and stores it in the field of the same name.
   */
  protected RowPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, AppCompatImageView imgCheck,
      AppCompatImageView imgPaymentType, ConstraintLayout layoutPaymentMethod,
      ProgressBar progressBarDeleteCard, MaterialTextView txtDefaultMethod,
      MaterialTextView txtPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgCheck = imgCheck;
    this.imgPaymentType = imgPaymentType;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.progressBarDeleteCard = progressBarDeleteCard;
    this.txtDefaultMethod = txtDefaultMethod;
    this.txtPaymentMethod = txtPaymentMethod;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsCardExpired(boolean isCardExpired);

  public boolean getIsCardExpired() {
    return mIsCardExpired;
  }

  public abstract void setIsPGStripe(boolean isPGStripe);

  public boolean getIsPGStripe() {
    return mIsPGStripe;
  }

  public abstract void setModel(@Nullable PaymentMethod model);

  @Nullable
  public PaymentMethod getModel() {
    return mModel;
  }

  @NonNull
  public static RowPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. attachToRoot true adds the row to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPaymentMethodsBinding>inflateInternal(inflater, R.layout.row_payment_methods, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view in a container.
    return ViewDataBinding.<RowPaymentMethodsBinding>inflateInternal(inflater, R.layout.row_payment_methods, null, false, component);
  }

  public static RowPaymentMethodsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.row_payment_methods, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaymentMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPaymentMethodsBinding)bind(component, view, R.layout.row_payment_methods);
  }
}
