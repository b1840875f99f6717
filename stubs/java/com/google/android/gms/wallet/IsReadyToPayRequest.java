// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served): the question whether the device can pay.
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.List;

public final class IsReadyToPayRequest {
    public final List<Integer> allowedPaymentMethods = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final IsReadyToPayRequest request = new IsReadyToPayRequest();

        public Builder addAllowedPaymentMethod(int method) {
            request.allowedPaymentMethods.add(method);
            return this;
        }

        public IsReadyToPayRequest build() {
            return request;
        }
    }
}
