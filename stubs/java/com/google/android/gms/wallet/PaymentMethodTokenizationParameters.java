// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served): how the payment gateway tokenizes the card.
package com.google.android.gms.wallet;

import java.util.HashMap;
import java.util.Map;

public final class PaymentMethodTokenizationParameters {
    public int tokenizationType;
    public final Map<String, String> parameters = new HashMap<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final PaymentMethodTokenizationParameters params = new PaymentMethodTokenizationParameters();

        public Builder setPaymentMethodTokenizationType(int type) {
            params.tokenizationType = type;
            return this;
        }

        /**
         * Empty names and values are kept here, unlike the library, which throws
         * IllegalArgumentException on them.
         */
        public Builder addParameter(String name, String value) {
            params.parameters.put(name, value);
            return this;
        }

        public PaymentMethodTokenizationParameters build() {
            return params;
        }
    }
}
