/*
 * Collects a phone number and country for sign-up and reacts to the events that the view model
 * emits on actionEvent. A register request goes out only when the phone field validates. A
 * successful account creation sends the number and an OTP deadline to the verification screen and
 * then closes this one. The country picker's result replaces the stored country and redraws the
 * field prefix. countryCodeModel is the shared state: the prefix, the register request and the
 * forwarded bundle all read it.
 */
package com.meldalin.android.ui.signup

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import androidx.activity.result.contract.ActivityResultContracts
import com.meldalin.android.BundleConstant
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivitySignupBinding
import com.meldalin.android.model.CountryCode
import com.meldalin.android.ui.countrypicker.CountryPickerActivity
import com.meldalin.android.ui.login.LoginActivity
import com.meldalin.android.ui.signup.SignUpViewModelEvent.OnBackEvent
import com.meldalin.android.ui.signup.SignUpViewModelEvent.OnCreateAccountEvent
import com.meldalin.android.ui.signup.SignUpViewModelEvent.OnLoginEvent
import com.meldalin.android.ui.signup.SignUpViewModelEvent.OnRegisterEvent
import com.meldalin.android.ui.signup.SignUpViewModelEvent.OnRegisterFailure
import com.meldalin.android.ui.signup.SignUpViewModelEvent.OnStartIconEvent
import com.meldalin.android.ui.verification.VerificationActivity
import com.meldalin.common.extensions.toFlagEmoji
import com.meldalin.common.repository.request.RegisterReqModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class SignUpActivity :
    Hilt_SignUpActivity<ActivitySignupBinding, SignUpViewModel>() {

    override val layoutId: Int = R.layout.activity_signup

    /**
     * Starts as US and +1 until the picker returns a country; phoneNumber and otpTime are written
     * onto this same object just before it is forwarded.
     */
    private var countryCodeModel = CountryCode(dialCode = "+1", regionCode = "US")

    /**
     * Keeps only the digits, so "(555) 123-4567" becomes "5551234567"; the request and the
     * forwarded number carry no formatting.
     */
    private fun enteredPhone(): String = binding.txtInputPhone.getText().filter { it.isDigit() }

    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val startActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val countryCode = result.data?.getParcelableExtra<CountryCode>(BundleConstant.OBJ_COUNTRY)
                // A missing extra keeps the previous country, but the prefix is still redrawn.
                countryCode?.let { countryCodeModel = it }
                showCountryCode()
            }
        }

    /* the chosen country's flag and dial code stand before the number */
    private fun showCountryCode() = binding.txtInputPhone.setPrefixTextValue(
        SpannableString("${countryCodeModel.regionCode?.toFlagEmoji()} ${countryCodeModel.dialCode}"))

    /**
     * Draws the default prefix before any picker result arrives.
     */
    override fun init() {
        showCountryCode()
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                is OnCreateAccountEvent -> {
                    startActivity(Intent(this, VerificationActivity::class.java).apply {
                        // The number is re-read from the field at this point, not taken from the
                        // earlier register request.
                        countryCodeModel.phoneNumber = enteredPhone()
                        // An absolute deadline in epoch seconds: at 1000 s with an interval of 60
                        // it is 1060; a null response or interval adds 0.
                        countryCodeModel.otpTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) +
                            (it.response?.otpIntervalTime ?: 0)
                        // The country model and this class's simple name travel inside a nested
                        // Bundle stored under OBJ_PHONE_NUMBER.
                        putExtra(BundleConstant.OBJ_PHONE_NUMBER, Bundle().apply {
                            putParcelable(BundleConstant.OBJ_COUNTRY_MODEL, countryCodeModel)
                            putString(BundleConstant.PUSH_VERIFICATION_ACTIVITY_FROM, SignUpActivity::class.simpleName)
                        })
                    })
                    // Finishing removes sign-up from the back stack, so going back from
                    // verification does not return here.
                    finish()
                }

                OnRegisterEvent -> {
                    // If validation fails, no request is sent and the field handles the feedback.
                    if (binding.txtInputPhone.validate()) {
                        viewModel.userRegister(
                            RegisterReqModel(
                                phone_country_code = countryCodeModel.dialCode,
                                phone_number = enteredPhone(),
                                referralCode = MeldalinApp.instance.referralCode
                            )
                        )
                    }
                }

                is OnRegisterFailure -> binding.txtInputPhone.textInputLayout?.error = it.message

                OnBackEvent -> {
                    finish()
                }

                OnLoginEvent -> {
                    startActivity(Intent(this, LoginActivity::class.java).apply {

                    })
                }

                // Opens the picker through the launcher above, which applies the chosen country.
                OnStartIconEvent -> {
                    startActivityForResult.launch(
                        Intent(
                            activity,
                            CountryPickerActivity::class.java
                        )
                    )
                }
            }
        }
    }
}
