/*
 * Declares how Hilt's activity component injects the fields of PaymentActivity.
 */
package com.meldalin.android.ui.main.menu.payment;

public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
