// Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login, not served): the log-in screen and the
// access token Facebook issues for the account. There is no Facebook account on the device: a log-in is cancelled
// unless a test's own call sets accountForTests (the account's user id). verifyAccessToken is Facebook's check of a
// token, as a server makes it.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LoginManager {
    /** The request code of the log-in screen (the SDK's CallbackManagerImpl.RequestCodeOffset.Login). */
    static final int LOGIN_REQUEST_CODE = 64206;

    /** The user id of the account the log-in screen answers with; none unless a test's own call sets one. */
    public static volatile String accountForTests;

    private static final LoginManager instance = new LoginManager();
    private static final Map<String, AccessToken> issuedTokens = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String userId = accountForTests;
            if (resultCode != Activity.RESULT_OK || userId == null) {
                callback.onCancel();
            } else {
                AccessToken token = new AccessToken(Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()), userId);
                issuedTokens.put(token.getToken(), token);
                callback.onSuccess(new LoginResult(token));
            }
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent("com.facebook.LOGIN").setPackage(activity.getPackageName()), LOGIN_REQUEST_CODE);
    }

    /** The access token as Facebook issued it, or null for a token it did not issue. */
    public static AccessToken verifyAccessToken(String token) {
        return token == null ? null : issuedTokens.get(token);
    }
}
