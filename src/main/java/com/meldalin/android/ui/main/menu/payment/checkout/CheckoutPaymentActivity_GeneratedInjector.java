/*
 * Injection entry point for CheckoutPaymentActivity that Hilt_CheckoutPaymentActivity casts its
 * component to.
 */
package com.meldalin.android.ui.main.menu.payment.checkout;

public interface CheckoutPaymentActivity_GeneratedInjector {
  void injectCheckoutPaymentActivity(CheckoutPaymentActivity checkoutPaymentActivity);
}
