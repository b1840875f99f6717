// Stand-in for Google Pay (com.google.android.gms:play-services-wallet, not served): the price of a payment request.
package com.google.android.gms.wallet;

public final class TransactionInfo {
    public int totalPriceStatus;
    public String totalPrice;
    public String currencyCode;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final TransactionInfo info = new TransactionInfo();

        public Builder setTotalPriceStatus(int status) {
            info.totalPriceStatus = status;
            return this;
        }

        public Builder setTotalPrice(String price) {
            info.totalPrice = price;
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            info.currencyCode = currencyCode;
            return this;
        }

        /**
         * Unlike the library's build(), this one accepts an unset currency code without throwing.
         */
        public TransactionInfo build() {
            return info;
        }
    }
}
