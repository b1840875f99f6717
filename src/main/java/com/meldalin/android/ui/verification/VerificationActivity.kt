/*
 * Collects a one-time code for a phone number or e-mail and acts on it according to which screen
 * opened this one. The launching bundle supplies the contact details, the caller's class name and
 * an optional next screen. onCodeEntered then returns the code to GetStartedActivity, logs in for
 * SignUpActivity, or verifies the e-mail otherwise. A resend rebuilds the request from the same
 * details and restarts the countdown from the interval time in the response. View-model results
 * arrive as events that update the session, open the next screen or show an error under the code
 * field.
 */
package com.meldalin.android.ui.verification

import android.app.Activity
import android.content.Intent
import com.bugfender.sdk.Bugfender
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityVerificationBinding
import com.meldalin.android.model.CountryCode
import com.meldalin.android.otptextview.OTPListener
import com.meldalin.android.ui.getstarted.GetStartedActivity
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.ui.onboarding.OnBoardingActivity
import com.meldalin.android.ui.signup.SignUpActivity
import com.meldalin.common.repository.request.LoginReqModel
import com.meldalin.common.repository.request.SendOTP
import com.meldalin.common.repository.request.VerifyOTP
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class VerificationActivity :
    Hilt_VerificationActivity<ActivityVerificationBinding, VerificationViewModel>() {

    override val layoutId: Int = R.layout.activity_verification

    private val TAG = "VerificationActivity"
    /**
     * Replaced only when the bundle carries a CountryCode; otherwise the defaults from
     * CountryCode() are used.
     */
    private var countryCodeModel = CountryCode()
    private var pushFrom: String? = null
    private var nextActivityName: String? = null

    /* a login code goes back to the get-started screen; an e-mail code is checked here */
    private fun isLoginCode(): Boolean = pushFrom == GetStartedActivity::class.simpleName

    override fun init() {
        // All three values come from a single bundle keyed OBJ_PHONE_NUMBER. If it is absent,
        // pushFrom and nextActivityName stay null, and an entered code takes the e-mail verify
        // path.
        val from = intent.getBundleExtra(BundleConstant.OBJ_PHONE_NUMBER)
        from?.getParcelable<CountryCode>(BundleConstant.OBJ_COUNTRY_MODEL)?.let { countryCodeModel = it }
        pushFrom = from?.getString(BundleConstant.PUSH_VERIFICATION_ACTIVITY_FROM)
        nextActivityName = from?.getString(BundleConstant.BUNDLE_OBJ_ACTIVITY_NAME)

        // The e-mail wins when set. Otherwise the dial code and number are joined and trimmed:
        // "+1" and "555" show "+1 555", and a missing dial code leaves just "555".
        viewModel.txtMobileNumber.value = countryCodeModel.emailID
            ?: "${countryCodeModel.dialCode ?: ""} ${countryCodeModel.phoneNumber ?: ""}".trim()
        startCountDown(countryCodeModel.otpTime)

        binding.otpView.otpListener = object : OTPListener {
            override fun onInteractionListener() {
                binding.txtInputOtp.error = null
            }

            override fun onOTPComplete(otp: String) {
                onCodeEntered(otp)
            }
        }
    }

    /**
     * verifyIntervalTime is read as epoch seconds, and the countdown receives the remaining
     * milliseconds. A time 90 seconds ahead gives diff 90 and passes 90000. Null makes diff 0, and
     * a past time gives a negative value.
     */
    private fun startCountDown(verifyIntervalTime: Long?) {
        val currentTimeStamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val diff = (verifyIntervalTime ?: currentTimeStamp) - currentTimeStamp
        viewModel.callVerificationCountDown(diff * 1000)
    }

    private fun onCodeEntered(otp: String) {
        // isLoginCode compares simple class names. For a login code the raw code goes back under
        // IS_VERIFY, and nothing is checked on this screen.
        if (isLoginCode()) {
            setResult(Activity.RESULT_OK, Intent().putExtra(BundleConstant.IS_VERIFY, otp))
            finish()
        } else if (pushFrom == SignUpActivity::class.simpleName) {
            // A sign-up code goes out as a login request with the phone details and the stored
            // device token; its success comes back as OnLoginSuccess.
            viewModel.userLogin(LoginReqModel(phone_country_code = countryCodeModel.dialCode,
                phone_number = countryCodeModel.phoneNumber, otp = otp, device_token = sessionManager.getDeviceToken()))
        } else {
            viewModel.verifyEmailOTP(VerifyOTP(email = countryCodeModel.emailID, otp = otp))
        }
    }

    private fun sendOTPRequest(): SendOTP {
        // A non-empty e-mail selects an e-mail resend. Otherwise the phone fields are sent, even
        // if they are null.
        return if (countryCodeModel.emailID.isNullOrEmpty()) {
            SendOTP(phone_country_code = countryCodeModel.dialCode, phone_number = countryCodeModel.phoneNumber)
        } else {
            SendOTP(email = countryCodeModel.emailID)
        }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                VerificationViewModelEvent.OnBackEvent -> finish()

                VerificationViewModelEvent.OnResendEvent -> viewModel.reSendOTP(sendOTPRequest())

                is VerificationViewModelEvent.OnReSendOTPSuccess -> {
                    // Clears the entered code and restarts the countdown from the new response. If
                    // the response has no interval time, the countdown receives 0.
                    binding.otpView.otp = ""
                    startCountDown(it.response.data?.verifyIntervalTime)
                }

                is VerificationViewModelEvent.OnReSendOTPFailure -> {
                    binding.txtInputOtp.error = it.errorResponse?.message
                }

                is VerificationViewModelEvent.OnReSendOTPError -> {
                    // Thrown errors are only logged through Bugfender; the screen stays as it was.
                    Bugfender.d(TAG, "Resend OTP error: ${it.throwable.message}")
                }

                is VerificationViewModelEvent.OnVerifyEmailOTPSuccess -> {
                    // Marks the stored rider as e-mail verified through copy; with no stored
                    // rider, nothing changes.
                    sessionManager.riderData?.let { rider ->
                        sessionManager.setRiderData(rider.copy(isEmailVerified = 1))
                    }
                    // OnBoardingActivity starts only when it was named as the next screen. This
                    // screen finishes either way, returning RESULT_OK with IS_VERIFY as the
                    // extra's own value.
                    if (nextActivityName == OnBoardingActivity::class.simpleName) {
                        startActivity(Intent(this, OnBoardingActivity::class.java))
                    }
                    setResult(Activity.RESULT_OK, Intent().putExtra(BundleConstant.IS_VERIFY, BundleConstant.IS_VERIFY))
                    finish()
                }

                is VerificationViewModelEvent.OnLoginSuccess -> {
                    // Token and rider are saved first. finishAffinity then closes this activity
                    // and those below it with the same affinity, so MainActivity becomes the new
                    // starting point.
                    sessionManager.setToken(it.response.data?.token)
                    sessionManager.setRiderData(it.response.data?.rider)
                    finishAffinity()
                    startActivity(Intent(this, MainActivity::class.java))
                }

                is VerificationViewModelEvent.OnVerifyEmailOTPFailure -> {
                    // The server's message, possibly null, shows as the error on the code field.
                    binding.txtInputOtp.error = it.errorResponse?.message
                }

                is VerificationViewModelEvent.OnVerifyEmailOTPError -> {
                    Bugfender.d(TAG, "Verify OTP error: ${it.throwable.message}")
                }
            }
        }
    }
}
