/*
 * Base binding type for the payment history layout, with no view fields or variables of its own.
 * It only offers the static factories: inflate builds R.layout.activity_payment_history,
 * optionally inside a parent, and bind wraps an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public abstract class ActivityPaymentHistoryBinding extends ViewDataBinding {
  /**
   * Passes the component, the root and the observable-field count straight to ViewDataBinding.
   */
  protected ActivityPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the caller adds the returned root view itself.
    return (ActivityPaymentHistoryBinding)ViewDataBinding.<ActivityPaymentHistoryBinding>inflateInternal(inflater, R.layout.activity_payment_history, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root.
    return (ActivityPaymentHistoryBinding)ViewDataBinding.<ActivityPaymentHistoryBinding>inflateInternal(inflater, R.layout.activity_payment_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Chooses this binding type for the view by the activity_payment_history layout id.
    return (ActivityPaymentHistoryBinding)bind(bindingComponent, view, R.layout.activity_payment_history);
  }
}
