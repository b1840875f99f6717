// Stand-in for Checkout.com Frames v3 (com.checkout.android_sdk, not served): the API client that turns a
// Google Pay token into a Checkout.com token. Tokenisation is not available: every request ends in onError.
package com.checkout.android_sdk;

import android.content.Context;

import com.checkout.android_sdk.Response.GooglePayTokenisationFail;
import com.checkout.android_sdk.Response.GooglePayTokenisationResponse;
import com.checkout.android_sdk.Utils.Environment;
import com.checkout.android_sdk.network.NetworkError;

public class CheckoutAPIClient {

    public interface OnGooglePayTokenGenerated {
        void onTokenGenerated(GooglePayTokenisationResponse response);

        void onError(GooglePayTokenisationFail error);

        void onNetworkError(NetworkError error);
    }

    private final Context context;
    private final String publicKey;
    private final Environment environment;
    private OnGooglePayTokenGenerated googlePayListener;

    public CheckoutAPIClient(Context context, String publicKey, Environment environment) {
        this.context = context;
        this.publicKey = publicKey;
        this.environment = environment;
    }

    public void setGooglePayListener(OnGooglePayTokenGenerated listener) {
        this.googlePayListener = listener;
    }

    /**
     * The library sends the payload to Checkout.com, but this stub makes no request, ignores the
     * payload and never calls onTokenGenerated or onNetworkError.
     */
    public void generateGooglePayToken(String payload) {
        if (googlePayListener == null) return;
        if (publicKey == null || publicKey.isEmpty()) {
            googlePayListener.onError(new GooglePayTokenisationFail("invalid_public_key"));
        } else {
            googlePayListener.onError(new GooglePayTokenisationFail("tokenisation_not_available"));
        }
    }
}
