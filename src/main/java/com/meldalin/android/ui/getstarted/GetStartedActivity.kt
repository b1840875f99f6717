/*
 * Logs a rider in with a one-time code sent to an e-mail address or a phone number; the view
 * model's reading of the fleet's sign-up configuration picks which one. Tapping log-in with a
 * valid field and the checkbox ticked sends the code. Success opens VerificationActivity, and the
 * code it returns goes through loginRequest into userLogin. countryCodeModel is shared state: the
 * country picker replaces it, and a successful send stamps the entered address or number and the
 * resend interval onto it before it goes to verification.
 */
package com.meldalin.android.ui.getstarted

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.bugfender.sdk.Bugfender
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityGetstartedBinding
import com.meldalin.android.model.CountryCode
import com.meldalin.android.ui.countrypicker.CountryPickerActivity
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.ui.signup.SignUpActivity
import com.meldalin.android.ui.sociallogin.SocialLoginActivity
import com.meldalin.android.ui.verification.VerificationActivity
import com.meldalin.common.extensions.disable
import com.meldalin.common.extensions.enable
import com.meldalin.common.extensions.toFlagEmoji
import com.meldalin.common.repository.request.LoginReqModel
import com.meldalin.common.repository.request.SendOTP
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GetStartedActivity :
    Hilt_GetStartedActivity<ActivityGetstartedBinding, GetStartedViewModel>() {

    override val layoutId: Int = R.layout.activity_getstarted

    private val TAG = "GetStartedActivity"
    /**
     * Stays at +1/US until the picker returns a country; in phone mode its dial code goes into
     * both the send and the login request.
     */
    private var countryCodeModel = CountryCode(dialCode = "+1", regionCode = "US")

    private val launchCountryPicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result with no country extra keeps the previous country.
            result.data?.getParcelableExtra<CountryCode>(BundleConstant.OBJ_COUNTRY)?.let {
                countryCodeModel = it
                binding.txtInputPhone.setCountryCode(it.regionCode?.toFlagEmoji(), it.dialCode)
            }
        }
    }

    /* the code the rider typed on the verification screen logs in */
    private val launchVerification = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val otp = result.data?.getStringExtra(BundleConstant.IS_VERIFY)
        // A cancelled verification, or one that returns no code, leaves the rider on this screen
        // with nothing sent.
        if (result.resultCode == Activity.RESULT_OK && !otp.isNullOrEmpty()) {
            viewModel.userLogin(loginRequest(otp))
        }
    }

    override fun init() {
        // a fleet that signs riders up by social login offers Google, Facebook or e-mail first
        if (viewModel.checkUserRegisterBySocial() && intent.getStringExtra(BundleConstant.OBJ_LOGIN_PROVIDER) == null) {
            startActivity(Intent(this, SocialLoginActivity::class.java))
            finish()
            return
        }
        binding.btnLogIn.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnLogIn.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.txtInputPhone.setCountryCode(countryCodeModel.regionCode?.toFlagEmoji(), countryCodeModel.dialCode)
        binding.txtSignUp.setOnClickListener { viewModel.onSignUp() }
    }

    private fun isRegisterByEmail(): Boolean = viewModel.checkUserRegisterByEmail()

    private fun enteredEmail(): String = binding.txtInputEmail.getText().trim()

    /**
     * Keeps only the digits, so "(555) 123-4567" becomes "5551234567"; a missing child field gives
     * "".
     */
    private fun enteredPhone(): String =
        binding.txtInputPhone.childEditText?.text?.toString()?.filter { it.isDigit() } ?: ""

    /**
     * The mode is read again from the configuration, so the login request uses the same field and
     * value that the send-OTP request used.
     */
    private fun loginRequest(otp: String): LoginReqModel {
        return if (isRegisterByEmail()) {
            LoginReqModel(email = enteredEmail(), otp = otp)
        } else {
            LoginReqModel(
                phone_country_code = countryCodeModel.dialCode,
                phone_number = enteredPhone(),
                otp = otp
            )
        }
    }

    /* the API's answer shows under the field the rider typed in */
    private fun showError(message: String?) {
        if (isRegisterByEmail()) binding.txtInputEmail.textInputLayout?.error = message
        else binding.txtInputPhone.errorMessage = message
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                GetStartedViewContract.OnBackEvent -> finish()

                GetStartedViewContract.OnPrefixTextEvent -> {
                    launchCountryPicker.launch(Intent(this, CountryPickerActivity::class.java))
                }

                GetStartedViewContract.OnSignUpEvent -> startActivity(Intent(this, SignUpActivity::class.java))

                GetStartedViewContract.OnLogInEvent -> {
                    // In phone mode the only check is that some digit was typed, so "abc" reads as
                    // "" and fails; an invalid field or an unticked box does nothing, with no
                    // message.
                    val isValid = if (isRegisterByEmail()) binding.txtInputEmail.validate() else enteredPhone().isNotEmpty()
                    if (isValid && binding.chkBoxUrl.isChecked) {
                        // The button stays disabled until one of the three send-OTP outcomes below
                        // enables it again, so a second tap cannot send another code.
                        binding.btnLogIn.disable()
                        viewModel.sendOTP(
                            if (isRegisterByEmail()) SendOTP(email = enteredEmail())
                            else SendOTP(phone_country_code = countryCodeModel.dialCode, phone_number = enteredPhone())
                        )
                    }
                }

                is GetStartedViewContract.OnSendOTPSuccess -> {
                    binding.btnLogIn.enable()
                    countryCodeModel.otpTime = it.response.data?.verifyIntervalTime
                    // Exactly one of e-mail and phone is set, matching the registration mode.
                    countryCodeModel.emailID = if (isRegisterByEmail()) enteredEmail() else null
                    countryCodeModel.phoneNumber = if (isRegisterByEmail()) null else enteredPhone()
                    val from = Bundle()
                    // The bundle is nested under OBJ_PHONE_NUMBER, so the verification screen must
                    // read that extra as a Bundle to find the model and the caller's class name.
                    from.putParcelable(BundleConstant.OBJ_COUNTRY_MODEL, countryCodeModel)
                    from.putString(
                        BundleConstant.PUSH_VERIFICATION_ACTIVITY_FROM,
                        GetStartedActivity::class.simpleName.toString()
                    )
                    val intent = Intent(this, VerificationActivity::class.java)
                    intent.putExtra(BundleConstant.OBJ_PHONE_NUMBER, from)
                    launchVerification.launch(intent)
                }

                is GetStartedViewContract.OnSendOTPFailure -> {
                    binding.btnLogIn.enable()
                    showError(it.errorResponse?.message)
                    Bugfender.d(TAG, "Send OTP failure: ${it.errorResponse?.message}")
                }

                is GetStartedViewContract.OnSendOTPError -> {
                    // A transport error is only logged; the rider sees no message.
                    binding.btnLogIn.enable()
                    Bugfender.d(TAG, "Send OTP error: ${it.throwable.message}")
                }

                is GetStartedViewContract.OnLoginSuccess -> {
                    // finishAffinity closes this task's screens first, so back from MainActivity
                    // does not return to the login flow.
                    finishAffinity()
                    startActivity(Intent(this, MainActivity::class.java))
                }

                is GetStartedViewContract.OnLoginFailure -> {
                    showError(it.errorResponse?.message)
                    Bugfender.d(TAG, "Login failure: ${it.errorResponse?.message}")
                }

                is GetStartedViewContract.OnLoginError -> {
                    // The login path never disabled the button, so a failed login needs no enable.
                    Bugfender.d(TAG, "Login error: ${it.throwable.message}")
                }
            }
        }
    }
}
