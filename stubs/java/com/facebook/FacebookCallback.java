// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login, not served): how a log-in ends.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
