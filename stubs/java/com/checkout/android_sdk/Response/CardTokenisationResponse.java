// Stand-in for Checkout.com Frames v3 (com.checkout.android_sdk, not served): a card token; this stand-in never issues one.
package com.checkout.android_sdk.Response;

public class CardTokenisationResponse {
    private final String token;

    public CardTokenisationResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
