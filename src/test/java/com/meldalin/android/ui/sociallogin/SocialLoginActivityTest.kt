/*
 * Tests social login under Robolectric against an API stub started before each test and stopped
 * after it. The Google path sets the stub's signup mode to "SOCIAL", lets the main screen load
 * that configuration, and reaches the social screen from Get started. The Facebook path builds the
 * social screen directly. Both paths then go through agreeAndSignIn, which presses the provider
 * button, agrees to the privacy sheet and answers the provider's sign-in screen. The account each
 * provider returns is set on its accountForTests field beforehand.
 */
package com.meldalin.android.ui.sociallogin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.awaitStarted
import com.meldalin.android.awaitUntil
import com.meldalin.android.ui.getstarted.GetStartedActivity
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.run.Start
import com.meldalin.stub.MeldalinApiStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// a fleet that signs riders up by social login: get started opens the social screen, and the account
// Google's sign-in answers with logs in through the API with its token
@RunWith(RobolectricTestRunner::class)
class SocialLoginActivityTest {

    private lateinit var stub: MeldalinApiStub
    private val app get() = RuntimeEnvironment.getApplication() as MeldalinApp

    @Before
    fun startApi() {
        stub = MeldalinApiStub.start(8089)
    }

    @After
    fun stopApi() = stub.stop()

    private fun signInWithGoogle(account: GoogleSignInAccount?): SocialLoginActivity {
        // The stub's configuration will now report social signup.
        stub.backend.registerBy = "SOCIAL"
        // A null account here makes the sign-in answer with no account.
        GoogleSignIn.accountForTests = account
        Start.connectNetwork(app)
        // Building the main screen loads the configuration, and the test waits until the session
        // holds registerBy "SOCIAL".
        Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitUntil { app.sessionManager.config?.configuration?.signupFlow?.registerBy == "SOCIAL" }
        val getStarted = Robolectric.buildActivity(GetStartedActivity::class.java).setup().get()
        val social = Robolectric.buildActivity(SocialLoginActivity::class.java,
            awaitStarted(getStarted, SocialLoginActivity::class.java)).setup().get()
        return agreeAndSignIn(social, social.binding.btnGoogleLogin)
    }

    // the provider's button, the privacy sheet's Agree, and the provider's sign-in screen answering
    private fun agreeAndSignIn(social: SocialLoginActivity, provider: View): SocialLoginActivity {
        provider.performClick()
        // One second is let pass after the provider click before the privacy sheet is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val sheet = social.supportFragmentManager.findFragmentByTag("PrivacyPolicyBottomSheet") as DialogFragment
        sheet.requireView().findViewById<View>(R.id.btnAgree).performClick()
        // The next started activity is the provider's sign-in screen, which is answered with
        // RESULT_OK and an empty intent. The account comes from accountForTests.
        shadowOf(social).receiveResult(shadowOf(social).nextStartedActivity, Activity.RESULT_OK, Intent())
        return social
    }

    @Test
    fun socialLogInWithTheSignInServicesAccountLogsIn() {
        // The name given to the Google account must become the rider's fullName.
        val social = signInWithGoogle(GoogleSignInAccount("g-ada", "Ada Rider", null))
        awaitStarted(social, MainActivity::class.java)
        assertTrue(app.sessionManager.isUserLogin())
        assertEquals("Ada Rider", app.sessionManager.riderData?.fullName)
    }

    @Test
    fun facebookLogInWithTheSignInServicesAccountLogsIn() {
        // Here the screen is built directly, without going through Get started.
        LoginManager.accountForTests = "fb-ada"
        Start.connectNetwork(app)
        val social = Robolectric.buildActivity(SocialLoginActivity::class.java).setup().get()
        awaitStarted(agreeAndSignIn(social, social.binding.btnFaceBookLogin), MainActivity::class.java)
        assertTrue(app.sessionManager.isUserLogin())
    }

    @Test
    fun socialLogInWithoutAnAccountIsRefused() {
        val social = signInWithGoogle(null)
        // Two seconds are let pass, after which the rider must still be logged out and the social
        // screen still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(app.sessionManager.isUserLogin())
        assertFalse(social.isFinishing)
    }
}
