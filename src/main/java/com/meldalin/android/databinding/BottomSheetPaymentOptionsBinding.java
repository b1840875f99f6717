/*
 * Exposes the views of the payment-options bottom sheet, including a RecyclerView for the
 * payment-method list, along with static factories that inflate or bind
 * bottom_sheet_payment_options. It declares no bindable variables, so callers fill the views
 * themselves through the public fields.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

public abstract class BottomSheetPaymentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Nothing here sets an adapter or layout manager on this list; the binding only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final MaterialTextView txtAddPaymentMethod;

  @NonNull
  public final MaterialTextView txtWalletAmount;

  /**
   * The fields are final and stored once, so they keep pointing at the same views for the life of
   * the binding.
   */
  protected BottomSheetPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose,
      RecyclerView rvPaymentMethod,
      MaterialTextView txtAddPaymentMethod,
      MaterialTextView txtWalletAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rvPaymentMethod = rvPaymentMethod;
    this.txtAddPaymentMethod = txtAddPaymentMethod;
    this.txtWalletAmount = txtWalletAmount;
  }

  @NonNull
  public static BottomSheetPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BottomSheetPaymentOptionsBinding)ViewDataBinding.<BottomSheetPaymentOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_payment_options, null, false, bindingComponent);
  }

  @NonNull
  public static BottomSheetPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return (BottomSheetPaymentOptionsBinding)ViewDataBinding.<BottomSheetPaymentOptionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_payment_options, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomSheetPaymentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPaymentOptionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from bottom_sheet_payment_options.
    return (BottomSheetPaymentOptionsBinding)bind(bindingComponent, view, R.layout.bottom_sheet_payment_options);
  }
}
