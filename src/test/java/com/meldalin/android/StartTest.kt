/*
 * Drives the app's startup and its side-menu ID verification under Robolectric against the API
 * server on port 8089, started first in each test and stopped in finally, so a failed assertion
 * still frees the port. Robolectric launches no activity by itself. Each screen is built from the
 * intent the previous one started, read back from its shadow, and results are handed back by hand
 * with receiveResult. logInRider, awaitUntil and awaitStarted from TestRider supply the login, the
 * polling and the lookup of started intents.
 */
package com.meldalin.android

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.jalrador.sdk2.inquiry.internal.InquiryActivity
import com.jalrador.sdk2.inquiry.internal.InquiryIntentKeys
import com.jalrador.sdk2.inquiry.shared.R as SharedR
import com.jalrador.sdk2.inquiry.steps.ui.R as UiR
import com.jalrador.stub.InquiryServer
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.ui.main.menu.helpcenter.HelpWebActivity
import com.meldalin.common.AppConstant
import com.meldalin.android.ui.splash.SplashActivity
import com.meldalin.stub.MeldalinApiStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

// The app starts as Android starts it: MeldalinApp through the real Dagger component, Splash from a deep link,
// then the main screen with the link and the rider's location handed on
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashInjectsItsManagersAndHandsTheDeepLinkAndLocationToTheMainScreen() {
        val stub = MeldalinApiStub.start(8089)
        try {
            val app = RuntimeEnvironment.getApplication()
            assertTrue(app is MeldalinApp)
            // Permission and a last known GPS fix are set before the splash is built, so the
            // splash finds a location to pass on.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.3702; longitude = 4.8952; time = 1 })
            // setClass sends the link straight to SplashActivity, so no intent resolution decides
            // which screen gets it.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/?qrCode=MLD101&action=ride"))
                .setClass(app, SplashActivity::class.java)

            // setup() runs create, start and resume, so the injected managers asserted below must
            // exist by the end of create.
            val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
            assertNotNull(splash.sessionManager)
            assertNotNull(splash.paymentManager)
            // idleFor advances the main looper's clock by 4 s and runs every task due by then.
            // Without it, nextStartedActivity stays null and the !! below throws.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

            val next = shadowOf(splash).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            // Each query parameter of the link arrives as a string in the "bundle" extra. For
            // example, qrCode=MLD101 becomes "MLD101".
            assertEquals("MLD101", next.getBundleExtra("bundle")!!.getString("qrCode"))
            assertEquals("ride", next.getBundleExtra("bundle")!!.getString("action"))
            // The location travels as one string extra, so only its text is checked for the
            // latitude set above.
            assertTrue(next.getStringExtra("location")!!.contains("52.3702"))

            // MainActivity is built from the very intent the splash started, so it sees the extras
            // checked above.
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            assertNotNull(main.sessionManager)
            assertNotNull(main.viewModel)
            assertNotNull(main.flareHelper)
        } finally {
            stub.stop()
        }
    }

    // a rider logged in through the API stand-in, on the main screen
    private fun loggedInMain(stub: MeldalinApiStub): MainActivity {
        // Login comes first, so MainActivity is created with a session token already in place.
        logInRider(stub)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    // verify ID with the Garsavex method opens the hosted verification session
    @Test
    fun verifyIdWithTheGarsavexMethodOpensItsSession() {
        val stub = MeldalinApiStub.start(8089)
        try {
            // The backend's verificationMethod picks which flow onVerifyId follows, so it is set
            // before the main screen exists.
            stub.backend.verificationMethod = "Garsavex"
            val main = loggedInMain(stub)
            main.viewModel.onVerifyId()
            // The URL sits under OBJ_URL in the OBJ_TITLE bundle. It must be longer than the host
            // URL, so the bare host alone fails.
            val url = awaitStarted(main, HelpWebActivity::class.java).getBundleExtra(BundleConstant.OBJ_TITLE)!!.getString(BundleConstant.OBJ_URL)!!
            assertTrue(url.startsWith(AppConstant.garsavexHostUrl) && url.length > AppConstant.garsavexHostUrl.length)
        } finally {
            stub.stop()
        }
    }

    // verify ID from the side menu with the Persona method runs the rider's inquiry, which the API made on the inquiry
    // server the SDK's endpoint setting points at; canceled, the warning stays; completed, the API verifies the rider
    @Test
    fun verifyIdWithThePersonaMethodRunsTheRidersInquiryAndItsCompletionVerifiesTheRider() {
        val stub = MeldalinApiStub.start(8089)
        // Each inquiry of this template has one step, "consent", with one button named agree.
        // Pressing it completes the inquiry.
        val steps = listOf(InquiryServer.Step("consent", listOf(mapOf("type" to "button", "name" to "agree"))))
        // The backend is pointed at this server and template, so the inquiry it creates for the
        // rider is held here and can be inspected.
        val inquiryServer = InquiryServer(mapOf("itmpl_rider" to steps), port = 8095)
        try {
            stub.backend.verificationMethod = "Persona"
            stub.backend.inquiryServer = inquiryServer
            stub.backend.inquiryTemplateId = "itmpl_rider"
            val main = loggedInMain(stub)
            val warning = main.binding.includeHome.imgWarning
            // Taps the home warning, builds the started inquiry screen, then either agrees or
            // cancels and confirms. It waits for the screen to finish and returns it, so its
            // result can be checked.
            fun verifyId(cancel: Boolean): InquiryActivity {
                main.binding.includeHome.lnrErrorDialog.performClick()
                val next = awaitStarted(main, InquiryActivity::class.java)
                val inquiry = Robolectric.buildActivity(InquiryActivity::class.java, next).setup().get()
                // The button is found by position: the footer's first child's first child's first
                // child. The safe casts keep it null until the footer is drawn.
                fun agreeButton() = inquiry.findViewById<ViewGroup?>(UiR.ViewId.footer_container)
                    ?.let { footer -> ((footer.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? ViewGroup)?.getChildAt(0) }
                awaitUntil { agreeButton() != null }
                if (!cancel) agreeButton()!!.performClick() else {
                    // The latest dialog is kept so the wait below can tell the new cancel
                    // confirmation from any dialog shown earlier.
                    val shown = ShadowAlertDialog.getLatestDialog()
                    inquiry.findViewById<View>(SharedR.id.cancel_button).performClick()
                    awaitUntil { ShadowAlertDialog.getLatestDialog() !== shown }
                    (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                }
                awaitUntil { inquiry.isFinishing }
                // The inquiry's result code and intent are delivered to the main screen by hand.
                shadowOf(main).receiveResult(next, shadowOf(inquiry).resultCode, shadowOf(inquiry).resultIntent)
                return inquiry
            }

            verifyId(cancel = true)
            assertEquals(View.VISIBLE, warning.visibility)
            // the canceled inquiry is not verified: verify ID opens it again, and completing it verifies the rider
            val inquiry = verifyId(cancel = false)
            // single() also proves the reopened pass reused the one inquiry rather than creating a
            // second.
            assertEquals("completed", inquiryServer.inquiries.values.single().status)
            assertEquals(inquiryServer.inquiries.keys.single(), shadowOf(inquiry).resultIntent.getStringExtra(InquiryIntentKeys.INQUIRY_ID))
            awaitUntil { warning.visibility == View.GONE }
            assertEquals(View.GONE, warning.visibility)
            // the verified rider's side menu, on a main screen opened afterwards, offers no "Verify your ID"
            val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Opening the side menu makes the screen check the rider's verification again, after
            // which the warning row must be gone.
            later.findViewById<View>(R.id.btnMenu).performClick()
            awaitUntil { later.binding.includeHome.lnrErrorDialog.visibility == View.GONE }
            assertEquals(View.GONE, later.binding.includeHome.lnrErrorDialog.visibility)
        } finally {
            inquiryServer.close()
            stub.stop()
        }
    }
}
