// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, not served): a signed-in Google account.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public final class GoogleSignInAccount {
    private final String id;
    private final String displayName;
    private final Uri photoUrl;
    private final String idToken;

    /** An account on the device (a test's own call hands it to GoogleSignIn.accountForTests). */
    public GoogleSignInAccount(String id, String displayName, Uri photoUrl) {
        this(id, displayName, photoUrl, null);
    }

    GoogleSignInAccount(String id, String displayName, Uri photoUrl, String idToken) {
        this.id = id;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.idToken = idToken;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public String getIdToken() {
        return idToken;
    }
}
