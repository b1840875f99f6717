// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served): the data Google Pay answers after the payer approves.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    public static final String EXTRA_PAYMENT_TOKEN = "com.google.android.gms.wallet.PaymentData.token";

    private final PaymentMethodToken paymentMethodToken;

    PaymentData(PaymentMethodToken paymentMethodToken) {
        this.paymentMethodToken = paymentMethodToken;
    }

    public static PaymentData getFromIntent(Intent data) {
        String token = data.getStringExtra(EXTRA_PAYMENT_TOKEN);
        return token == null ? null : new PaymentData(new PaymentMethodToken(token));
    }

    /**
     * Only the token travels here; the library's PaymentData also holds card info and email.
     */
    public void putIntoIntent(Intent data) {
        data.putExtra(EXTRA_PAYMENT_TOKEN, paymentMethodToken.getToken());
    }

    public PaymentMethodToken getPaymentMethodToken() {
        return paymentMethodToken;
    }
}
