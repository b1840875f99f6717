// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served): the gateway token inside a payment.
package com.google.android.gms.wallet;

public final class PaymentMethodToken {
    private final String token;

    PaymentMethodToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
