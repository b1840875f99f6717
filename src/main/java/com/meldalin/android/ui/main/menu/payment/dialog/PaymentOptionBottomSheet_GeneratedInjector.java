/*
 * Hilt_PaymentOptionBottomSheet casts its fragment component to this to inject
 * PaymentOptionBottomSheet.
 */
package com.meldalin.android.ui.main.menu.payment.dialog;

public interface PaymentOptionBottomSheet_GeneratedInjector {
  void injectPaymentOptionBottomSheet(PaymentOptionBottomSheet paymentOptionBottomSheet);
}
