/*
 * Signs a rider in through Google or Facebook, or starts registration by e-mail. Either social
 * button first shows a privacy sheet, and agreeing there starts that provider's sign-in. The view
 * model then sends the provider's token to the API. The Google result launcher is registered as a
 * property, before the activity starts, as the Activity Result API requires. A successful social
 * login stores the token and rider in the session and restarts at the main screen, while a
 * successful e-mail registration moves on to the get-started screen. The continue button is
 * disabled while a registration is pending and is re-enabled by each answer to it.
 */
package com.meldalin.android.ui.sociallogin

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.bugfender.sdk.Bugfender
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.meldalin.android.BundleConstant
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivitySocialBinding
import com.meldalin.android.ui.getstarted.GetStartedActivity
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.ui.sociallogin.dialog.PrivacyPolicyBottomSheet
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.extensions.disable
import com.meldalin.common.extensions.enable
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.RegisterByEnum
import com.meldalin.common.model.response.SocialLoginProvider
import com.meldalin.common.repository.request.RegisterReqModel
import com.meldalin.common.repository.request.SocialAuthReqModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SocialLoginActivity :
    Hilt_SocialLoginActivity<ActivitySocialBinding, SocialViewModel>(),
    OnBottomSheetClickListener {

    override val layoutId: Int = R.layout.activity_social

    private val TAG = "SocialLoginActivity"

    /**
     * Built from mGoogleAuth on first access.
     */
    private val googleAuth by lazy { mGoogleAuth.build() }

    /* the Google account the sign-in screen answered with logs in through the API with its token */
    private val launchGoogleSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        googleAuth.onSignInResult(result.data, { token, details ->
            socialLogin(SocialLoginProvider.Google.provider, token, details)
        }, { Bugfender.d(TAG, "Google sign-in: ${it.message}") })
    }

    /* Facebook's log-in answers through its callback manager */
    private val facebookCallbackManager = CallbackManager.Factory.create()

    /**
     * Every social login carries this device's token and any referral code the app holds,
     * alongside the provider's token and details.
     */
    private fun socialLogin(provider: String, token: String?, details: SocialAuthReqModel.UserDetails) {
        viewModel.userSocialLogin(
            SocialAuthReqModel(
                provider = provider,
                access_token = token,
                user_details = details,
                device_token = sessionManager.getDeviceToken(),
                referral_code = MeldalinApp.instance.referralCode
            )
        )
    }

    override fun init() {
        binding.btnContinue.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnContinue.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.txtHaveAccount.text = viewModel.txtHaveAccount.value

        // Registered in init, so Facebook answers that reach the callback manager afterwards end
        // either in socialLogin or in a log entry.
        LoginManager.getInstance().registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // Only the Facebook user id goes into the details, as the social id.
                socialLogin(SocialLoginProvider.Facebook.provider, result.accessToken.token,
                    SocialAuthReqModel.UserDetails(socialId = result.accessToken.userId))
            }

            override fun onCancel() = Bugfender.d(TAG, "Facebook log-in cancelled")

            override fun onError(error: FacebookException) = Bugfender.d(TAG, "Facebook log-in: ${error.message}")
        })
        // The provider goes to the privacy sheet under OBJ_LOGIN_PROVIDER.
        binding.btnGoogleLogin.setOnClickListener { showPrivacyPolicy(SocialLoginProvider.Google.provider) }
        binding.btnFaceBookLogin.setOnClickListener { showPrivacyPolicy(SocialLoginProvider.Facebook.provider) }

        // an e-mail address registers the rider, who then signs in with the code sent
        binding.btnContinue.setOnClickListener {
            // Nothing is sent unless the e-mail passes validation and the policy box is ticked.
            // Disabling the button stops a second request while one is pending.
            if (binding.txtInputEmail.validate() && binding.chkBoxUrl.isChecked) {
                binding.btnContinue.disable()
                viewModel.userRegister(
                    RegisterReqModel(
                        email = binding.txtInputEmail.getText().trim(),
                        referralCode = MeldalinApp.instance.referralCode
                    )
                )
            }
        }
        // A validation message from the view model re-enables the button and shows under the
        // e-mail field.
        viewModel.validEmailErrorMessage.observe(this) {
            binding.btnContinue.enable()
            binding.txtInputEmail.textInputLayout?.error = it
        }
    }

    private fun showPrivacyPolicy(provider: String) {
        val sheet = PrivacyPolicyBottomSheet(this)
        sheet.arguments = Bundle().apply { putString(BundleConstant.OBJ_LOGIN_PROVIDER, provider) }
        sheet.show(supportFragmentManager, "PrivacyPolicyBottomSheet")
    }

    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        // Agreement with Google as the provider opens Google's sign-in. Agreement with any other
        // provider starts Facebook's read-permission log-in. Other sheet clicks are ignored.
        if (itemClick == BottomSheetEnum.AgreementSocialLoginPolicy && data == SocialLoginProvider.Google.provider) {
            launchGoogleSignIn.launch(googleAuth.signInIntent)
        } else if (itemClick == BottomSheetEnum.AgreementSocialLoginPolicy) {
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
        }
    }

    @Deprecated("Facebook's log-in answers through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding results here is what lets the Facebook callback registered in init fire.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                SocialViewContract.OnBackEvent -> finish()

                is SocialViewContract.OnUserRegisterSuccess -> {
                    binding.btnContinue.enable()
                    // E-mail registration continues to the get-started screen, marked as an e-mail
                    // sign-up, and this screen closes.
                    startActivity(Intent(this, GetStartedActivity::class.java)
                        .putExtra(BundleConstant.OBJ_LOGIN_PROVIDER, RegisterByEnum.EMAIL.registerBy))
                    finish()
                }

                is SocialViewContract.OnUserRegisterFailure -> {
                    // API failures show their message on the e-mail field, while thrown errors are
                    // only logged.
                    binding.btnContinue.enable()
                    binding.txtInputEmail.textInputLayout?.error = it.errorResponse?.message
                }

                is SocialViewContract.OnUserRegisterError -> {
                    binding.btnContinue.enable()
                    Bugfender.d(TAG, "Register error: ${it.throwable.message}")
                }

                is SocialViewContract.OnSocialLoginSuccess -> {
                    // The token and rider are saved before the task is cleared. finishAffinity
                    // closes this screen and those under it, so back does not return to sign-in.
                    sessionManager.setToken(it.response.data?.token)
                    sessionManager.setRiderData(it.response.data?.rider)
                    finishAffinity()
                    startActivity(Intent(this, MainActivity::class.java))
                }

                is SocialViewContract.OnSocialLoginFailure -> {
                    // Social login failures and errors are only logged, and the screen stays as it
                    // is.
                    Bugfender.d(TAG, "Social login failure: ${it.errorResponse?.message}")
                }

                is SocialViewContract.OnSocialLoginError -> {
                    Bugfender.d(TAG, "Social login error: ${it.throwable.message}")
                }
            }
        }
    }
}
