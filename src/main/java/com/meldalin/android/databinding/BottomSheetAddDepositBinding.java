/*
 * Gives typed access to the views of the bottom_sheet_add_deposit layout. These are the pay and
 * payment-method buttons, three guidelines, a close image, the payment-method row with its
 * add-method shadow and text, the deposit amount, message, pay-deposit and terms texts, and a
 * slider view. The layout declares no bindable variables, so callers read these fields and set
 * text and listeners themselves. The static inflate methods build the tree from
 * R.layout.bottom_sheet_add_deposit through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from it.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.view.CustomMaterialButton;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public abstract class BottomSheetAddDepositBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, and is assigned once in the constructor from the
   * inflated tree.
   */
  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final CustomMaterialButton btnPaymentMethodCard;

  /**
   * The three guidelines are ConstraintLayout helpers, held by reference like the other views that
   * have ids.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayoutCompat llPaymentMethod;

  @NonNull
  public final ShadowLayout sdAddPaymentMethod;

  @NonNull
  public final MaterialTextView txtAddPaymentMethod;

  @NonNull
  public final MaterialTextView txtDepositAmount;

  @NonNull
  public final MaterialTextView txtDepositMessage;

  @NonNull
  public final MaterialTextView txtPayDeposit;

  @NonNull
  public final MaterialTextView txtTermsCondition;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSlider;

  /**
   * Stores the views in parameter order. A subclass must pass them in matching positions, because
   * several share the type MaterialTextView and the compiler would not catch a swap.
   */
  protected BottomSheetAddDepositBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPay, CustomMaterialButton btnPaymentMethodCard,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, AppCompatImageView imgClose,
      LinearLayoutCompat llPaymentMethod, ShadowLayout sdAddPaymentMethod,
      MaterialTextView txtAddPaymentMethod, MaterialTextView txtDepositAmount,
      MaterialTextView txtDepositMessage, MaterialTextView txtPayDeposit,
      MaterialTextView txtTermsCondition, View viewSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.btnPaymentMethodCard = btnPaymentMethodCard;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgClose = imgClose;
    this.llPaymentMethod = llPaymentMethod;
    this.sdAddPaymentMethod = sdAddPaymentMethod;
    this.txtAddPaymentMethod = txtAddPaymentMethod;
    this.txtDepositAmount = txtDepositAmount;
    this.txtDepositMessage = txtDepositMessage;
    this.txtPayDeposit = txtPayDeposit;
    this.txtTermsCondition = txtTermsCondition;
    this.viewSlider = viewSlider;
  }

  /**
   * Uses the default component registered with DataBindingUtil, or null when none is registered.
   */
  @NonNull
  public static BottomSheetAddDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; attachToRoot decides whether the view is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static BottomSheetAddDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAddDepositBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets layout params only once it is added to a
   * container.
   */
  @NonNull
  @Deprecated
  public static BottomSheetAddDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAddDepositBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_deposit, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static BottomSheetAddDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base lookup returns a general ViewDataBinding.
    return (BottomSheetAddDepositBinding)bind(component, view, R.layout.bottom_sheet_add_deposit);
  }
}
