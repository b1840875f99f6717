// Stand-in for Checkout.com Frames v3 (com.checkout.android_sdk, not served): a Google Pay tokenisation answer.
package com.checkout.android_sdk.Response;

public class GooglePayTokenisationResponse {
    private final String token;

    public GooglePayTokenisationResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
