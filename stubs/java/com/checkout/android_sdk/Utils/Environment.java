// Stand-in for Checkout.com Frames v3 (com.checkout.android_sdk, not served): the Checkout.com environment.
package com.checkout.android_sdk.Utils;

public enum Environment {
    SANDBOX,
    LIVE
}
