// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, not served): the client that starts a sign-in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public class GoogleSignInClient {
    private final Activity activity;

    /**
     * The options are ignored here, unlike the SDK's client, which builds its sign-in intent from
     * them.
     */
    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
    }

    /** The sign-in screen; its answer goes to GoogleSignIn.getSignedInAccountFromIntent. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(activity.getPackageName());
    }
}
