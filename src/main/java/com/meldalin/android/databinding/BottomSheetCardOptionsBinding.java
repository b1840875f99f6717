/*
 * Gives typed access to the views of the bottom_sheet_card_options layout and declares three
 * bindable values: a PaymentMethod model, a payment method type string and the mIsPGStripe flag.
 * The setters are abstract. BottomSheetCardOptionsBindingImpl stores each value in the protected
 * field declared here, and each getter simply returns that field. The static factories come in
 * pairs. Each overload without a component argument forwards DataBindingUtil.getDefaultComponent()
 * to its deprecated twin. The twin hands R.layout.bottom_sheet_card_options to ViewDataBinding,
 * which inflates or binds the layout and builds the binding.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.common.repository.response.PaymentMethod;

//@formatter:off
public abstract class BottomSheetCardOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cellDefaultOption;

  @NonNull
  public final ConstraintLayout cellEditOption;

  @NonNull
  public final ConstraintLayout cellRemoveCard;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgEmail;

  @NonNull
  public final AppCompatImageView imgFaq;

  @NonNull
  public final AppCompatImageView imgPaymentType;

  @NonNull
  public final LinearLayoutCompat llCardType;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView txtEmail;

  @NonNull
  public final MaterialTextView txtFaq;

  @NonNull
  public final MaterialTextView txtPaymentMethod;

  @NonNull
  public final MaterialTextView txtPhoneNo;

  @NonNull
  public final View viewSlider;

  /**
   * Holds the last model passed to setModel. It stays null until a caller sets it, and getModel
   * returns it unchanged.
   */
  @Bindable
  protected PaymentMethod mModel;

  @Bindable
  protected String mPaymentMethodType;

  /**
   * This is a primitive flag, so it reads false until setIsPGStripe is called.
   */
  @Bindable
  protected boolean mIsPGStripe;

  /**
   * Receives views that the subclass has already located and cast. _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected BottomSheetCardOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cellDefaultOption, ConstraintLayout cellEditOption,
      ConstraintLayout cellRemoveCard, AppCompatImageView imgCall, AppCompatImageView imgClose,
      AppCompatImageView imgEmail, AppCompatImageView imgFaq, AppCompatImageView imgPaymentType,
      LinearLayoutCompat llCardType, NestedScrollView nestedScrollView, MaterialTextView txtEmail,
      MaterialTextView txtFaq, MaterialTextView txtPaymentMethod, MaterialTextView txtPhoneNo,
      View viewSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellDefaultOption = cellDefaultOption;
    this.cellEditOption = cellEditOption;
    this.cellRemoveCard = cellRemoveCard;
    this.imgCall = imgCall;
    this.imgClose = imgClose;
    this.imgEmail = imgEmail;
    this.imgFaq = imgFaq;
    this.imgPaymentType = imgPaymentType;
    this.llCardType = llCardType;
    this.nestedScrollView = nestedScrollView;
    this.txtEmail = txtEmail;
    this.txtFaq = txtFaq;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtPhoneNo = txtPhoneNo;
    this.viewSlider = viewSlider;
  }

  /**
   * Implementations record the value and request a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setModel(@Nullable PaymentMethod model);

  @Nullable
  public PaymentMethod getModel() {
    return mModel;
  }

  public abstract void setPaymentMethodType(@Nullable String paymentMethodType);

  @Nullable
  public String getPaymentMethodType() {
    return mPaymentMethodType;
  }

  public abstract void setIsPGStripe(boolean isPGStripe);

  public boolean getIsPGStripe() {
    return mIsPGStripe;
  }

  @NonNull
  public static BottomSheetCardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root. The layout id and the default
    // component are filled in by the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the typed binding both happen inside inflateInternal, keyed by
    // this layout id.
    return ViewDataBinding.<BottomSheetCardOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_card_options, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCardOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCardOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned tree is detached and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<BottomSheetCardOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_card_options, null, false, component);
  }

  public static BottomSheetCardOptionsBinding bind(@NonNull View view) {
    // Use this on a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCardOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type that ViewDataBinding.bind returns. The view must have been
    // inflated from bottom_sheet_card_options for the result to be this class.
    return (BottomSheetCardOptionsBinding)bind(component, view, R.layout.bottom_sheet_card_options);
  }
}
