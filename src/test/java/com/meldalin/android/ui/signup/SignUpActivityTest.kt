/*
 * Runs sign-up from Get started to the main screen under Robolectric against an API stub, which is
 * started inside try and stopped in finally. A number that is too short must be rejected by the
 * field, with no code sent. A country is then chosen by returning a result from the country
 * picker, and a full number leads to verification with the code the stub sent, which logs the
 * rider in.
 */
package com.meldalin.android.ui.signup

import android.app.Activity
import android.content.Intent
import android.view.View
import com.meldalin.android.BundleConstant
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.awaitStarted
import com.meldalin.android.awaitUntil
import com.meldalin.android.model.CountryCode
import com.meldalin.android.ui.countrypicker.CountryPickerActivity
import com.meldalin.android.ui.getstarted.GetStartedActivity
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.ui.verification.VerificationActivity
import com.meldalin.run.Start
import com.meldalin.stub.MeldalinApiStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// a new rider signs up from Get started with a country picked, and logs in with the code sent
@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {

    @Test
    fun signUpFromGetStartedRegistersARiderWhoLogsInWithTheSentCode() {
        val stub = MeldalinApiStub.start(8089)
        try {
            val app = RuntimeEnvironment.getApplication() as MeldalinApp
            // The app's network is connected before any screen is built.
            Start.connectNetwork(app)
            val getStarted = Robolectric.buildActivity(GetStartedActivity::class.java).setup().get()
            getStarted.binding.txtSignUp.performClick()
            val signUp = Robolectric.buildActivity(SignUpActivity::class.java,
                awaitStarted(getStarted, SignUpActivity::class.java)).setup().get()
            val phone = signUp.binding.txtInputPhone
            // "61" is too short, so the field must show Field_Error_Invalid.
            phone.getChildEditText()!!.setText("61")
            signUp.binding.btnGetStarted.performClick()
            awaitUntil { phone.error != null }
            assertEquals(app.getString(R.string.Field_Error_Invalid), phone.error.toString())
            // The stub must have recorded no code for the number the short entry would have
            // formed.
            assertNull(stub.sentOtp("+161"))

            // The phone field's start icon opens the country picker.
            phone.textInputLayout!!.findViewById<View>(com.google.android.material.R.id.text_input_start_icon).performClick()
            // The picker's answer is delivered as its activity result, carrying a CountryCode for
            // the Netherlands with dial code "+31".
            shadowOf(signUp).receiveResult(awaitStarted(signUp, CountryPickerActivity::class.java), Activity.RESULT_OK,
                Intent().putExtra(BundleConstant.OBJ_COUNTRY, CountryCode(name = "Netherlands", dialCode = "+31", regionCode = "NL")))
            // The field's prefix text must now end with the chosen dial code.
            assertTrue(phone.getPrefixTextValue().endsWith("+31"))
            phone.getChildEditText()!!.setText("612345678")
            signUp.binding.btnGetStarted.performClick()

            val verification = Robolectric.buildActivity(VerificationActivity::class.java,
                awaitStarted(signUp, VerificationActivity::class.java)).setup().get()
            // The option to resend the code starts hidden.
            assertFalse(verification.viewModel.isShowResendCode.value!!)
            // The OTP is built from the chosen dial code and the typed number, "+31" followed by
            // "612345678".
            verification.binding.otpView.otp = stub.sentOtp("+31612345678")
            // Entering the code starts the main screen, and the session must then be logged in.
            awaitStarted(verification, MainActivity::class.java)
            assertTrue(app.sessionManager.isUserLogin())
        } finally {
            stub.stop()
        }
    }
}
