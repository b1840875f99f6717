// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, not served): the account the sign-in screen
// picks and the ID token Google issues for it. There is no Google account on the device: a sign-in is cancelled unless
// a test's own call sets accountForTests. verifyIdToken is Google's check of a token, as a server makes it.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GoogleSignIn {
    /** Code of a sign-in the rider did not finish (GoogleSignInStatusCodes.SIGN_IN_CANCELLED). */
    static final int SIGN_IN_CANCELLED = 12501;

    /** The account the sign-in screen answers with; none unless a test's own call sets one. */
    public static volatile GoogleSignInAccount accountForTests;

    private static final Map<String, GoogleSignInAccount> issuedTokens = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = accountForTests;
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "No Google account was signed in.")));
        }
        String idToken = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        GoogleSignInAccount signedIn = new GoogleSignInAccount(account.getId(), account.getDisplayName(), account.getPhotoUrl(), idToken);
        issuedTokens.put(idToken, signedIn);
        return Tasks.forResult(signedIn);
    }

    /** The account an ID token was issued for, or null for a token Google did not issue. */
    public static GoogleSignInAccount verifyIdToken(String idToken) {
        return idToken == null ? null : issuedTokens.get(idToken);
    }
}
