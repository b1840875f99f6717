// Stand-in for Checkout.com Frames v3 (com.checkout.android_sdk, not served): a refused card tokenisation.
package com.checkout.android_sdk.Response;

public class CardTokenisationFail {
    private final String errorType;

    public CardTokenisationFail(String errorType) {
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {
        return "CardTokenisationFail(" + errorType + ")";
    }
}
