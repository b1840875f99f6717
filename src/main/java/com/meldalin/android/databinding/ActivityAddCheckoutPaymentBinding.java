/*
 * Holds typed references to five views of the activity_add_checkout_payment layout: the checkout
 * SDK's PaymentForm, two progress bars, and a payment-process container with its text. Instances
 * come from inflate, which builds the views from the layout, or from bind, which wraps a view
 * inflated earlier. Both pass the layout id to ViewDataBinding, which creates the concrete
 * binding. Unlike the account-settings binding, it declares no bindable variable or setter, so it
 * gives view access only.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.checkout.android_sdk.PaymentForm;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

public abstract class ActivityAddCheckoutPaymentBinding extends ViewDataBinding {
  /**
   * One of two separate progress-bar references; progressBar below points to a different view.
   */
  public final ProgressBar PaymentProcessProgressBar;

  public final LinearLayoutCompat layoutPaymentProcess;

  /**
   * Final like the other view fields, so the form reference cannot be replaced after binding.
   */
  public final PaymentForm mPaymentForm;

  public final ProgressBar progressBar;

  public final MaterialTextView txtPaymentProcess;

  /**
   * The views are stored in the order given, without null checks; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ActivityAddCheckoutPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar PaymentProcessProgressBar,
      LinearLayoutCompat layoutPaymentProcess, PaymentForm mPaymentForm, ProgressBar progressBar,
      MaterialTextView txtPaymentProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PaymentProcessProgressBar = PaymentProcessProgressBar;
    this.layoutPaymentProcess = layoutPaymentProcess;
    this.mPaymentForm = mPaymentForm;
    this.progressBar = progressBar;
    this.txtPaymentProcess = txtPaymentProcess;
  }

  public static ActivityAddCheckoutPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCheckoutPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddCheckoutPaymentBinding>inflateInternal(inflater, R.layout.activity_add_checkout_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no layout params from a parent are applied.
   */
  public static ActivityAddCheckoutPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCheckoutPaymentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAddCheckoutPaymentBinding>inflateInternal(inflater, R.layout.activity_add_checkout_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_checkout_payment, using the default binding
   * component.
   */
  public static ActivityAddCheckoutPaymentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCheckoutPaymentBinding bind(View view,
      Object component) {
    // The layout id selects the binding, and the result is cast to this type.
    return (ActivityAddCheckoutPaymentBinding)bind(component, view, R.layout.activity_add_checkout_payment);
  }
}
