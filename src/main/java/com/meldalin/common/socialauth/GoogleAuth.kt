package com.meldalin.common.socialauth

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.meldalin.common.R
import com.meldalin.common.repository.request.SocialAuthReqModel

// Google sign-in for the screen that built it; the builder is injected into every screen
class GoogleAuth private constructor(val activity: Activity) {

    private val client = GoogleSignIn.getClient(
        activity,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
    )

    val signInIntent: Intent get() = client.signInIntent

    /* the account the sign-in screen answered with: its ID token and details, as the API's social login takes them */
    fun onSignInResult(data: Intent?, onSuccess: (String?, SocialAuthReqModel.UserDetails) -> Unit, onFailure: (Exception) -> Unit) {
        GoogleSignIn.getSignedInAccountFromIntent(data)
            .addOnSuccessListener { account ->
                onSuccess(account.idToken, SocialAuthReqModel.UserDetails(account.id, account.displayName, account.photoUrl?.toString()))
            }
            .addOnFailureListener(onFailure)
    }

    class Builder(private val activity: Activity) {
        fun build(): GoogleAuth = GoogleAuth(activity)
    }
}
