// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login, not served): a failed log-in.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
