// Stand-in for Checkout.com Frames v3 (com.checkout.android_sdk, not served): a request that did not reach Checkout.com.
package com.checkout.android_sdk.network;

public class NetworkError extends Exception {
    public NetworkError(String message) {
        super(message);
    }
}
