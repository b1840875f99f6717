// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served): the countries a shipping address may be in.
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ShippingAddressRequirements {
    public final List<String> allowedCountryCodes = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ShippingAddressRequirements requirements = new ShippingAddressRequirements();

        public Builder addAllowedCountryCodes(Collection<String> countryCodes) {
            requirements.allowedCountryCodes.addAll(countryCodes);
            return this;
        }

        public ShippingAddressRequirements build() {
            return requirements;
        }
    }
}
