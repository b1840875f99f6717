package com.meldalin.android.ui.signup

import com.meldalin.android.MeldalinApp
import com.meldalin.android.awaitStarted
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.ui.verification.VerificationActivity
import com.meldalin.run.Start
import com.meldalin.stub.MeldalinApiStub
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// creating an account registers the rider, who then logs in with the code sent
@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {

    @Test
    fun signUpRegistersARiderWhoLogsInWithTheSentCode() {
        val stub = MeldalinApiStub.start(8089)
        try {
            val app = RuntimeEnvironment.getApplication() as MeldalinApp
            Start.connectNetwork(app)
            val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
            signUp.binding.txtInputPhone.getChildEditText()!!.setText("612345678")
            signUp.binding.btnGetStarted.performClick()

            val verification = Robolectric.buildActivity(VerificationActivity::class.java,
                awaitStarted(signUp, VerificationActivity::class.java)).setup().get()
            verification.binding.otpView.otp = stub.sentOtp("+1612345678")
            awaitStarted(verification, MainActivity::class.java)
            assertTrue(app.sessionManager.isUserLogin())
        } finally {
            stub.stop()
        }
    }
}
