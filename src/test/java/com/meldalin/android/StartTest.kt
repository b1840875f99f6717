package com.meldalin.android

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import com.jalrador.sdk2.inquiry.internal.InquiryActivity
import com.jalrador.sdk2.inquiry.internal.InquiryIntentKeys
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
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.3702; longitude = 4.8952; time = 1 })
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/?qrCode=MLD101&action=ride"))
                .setClass(app, SplashActivity::class.java)

            val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
            assertNotNull(splash.sessionManager)
            assertNotNull(splash.paymentManager)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

            val next = shadowOf(splash).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            assertEquals("MLD101", next.getBundleExtra("bundle")!!.getString("qrCode"))
            assertEquals("ride", next.getBundleExtra("bundle")!!.getString("action"))
            assertTrue(next.getStringExtra("location")!!.contains("52.3702"))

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
        logInRider(stub)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    // verify ID with the Garsavex method opens the hosted verification session
    @Test
    fun verifyIdWithTheGarsavexMethodOpensItsSession() {
        val stub = MeldalinApiStub.start(8089)
        try {
            stub.backend.verificationMethod = "Garsavex"
            val main = loggedInMain(stub)
            main.viewModel.onVerifyId()
            val url = awaitStarted(main, HelpWebActivity::class.java).getBundleExtra(BundleConstant.OBJ_TITLE)!!.getString(BundleConstant.OBJ_URL)!!
            assertTrue(url.startsWith(AppConstant.garsavexHostUrl) && url.length > AppConstant.garsavexHostUrl.length)
        } finally {
            stub.stop()
        }
    }

    // verify ID with the Persona method runs the inquiry the rider's session names, on the inquiry server
    // the SDK's endpoint setting points at, and hands its result back to the main screen
    @Test
    fun verifyIdWithThePersonaMethodRunsTheInquiryOfItsSession() {
        val stub = MeldalinApiStub.start(8089)
        val inquiryServer = InquiryServer(emptyMap(), port = 8095)
        try {
            val steps = listOf(InquiryServer.Step("consent", listOf(mapOf("type" to "button", "name" to "agree"))))
            inquiryServer.inquiries["inq_rider"] = InquiryServer.Inquiry("inq_rider", steps, mutableMapOf())
            stub.backend.verificationMethod = "Persona"
            stub.backend.verificationSession = "inq_rider"
            val main = loggedInMain(stub)
            main.viewModel.onVerifyId()
            val next = awaitStarted(main, InquiryActivity::class.java)

            val inquiry = Robolectric.buildActivity(InquiryActivity::class.java, next).setup().get()
            fun agreeButton() = inquiry.findViewById<ViewGroup?>(UiR.ViewId.footer_container)
                ?.let { footer -> ((footer.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? ViewGroup)?.getChildAt(0) }
            awaitUntil { agreeButton() != null }
            agreeButton()!!.performClick()
            awaitUntil { inquiry.isFinishing }

            assertEquals("completed", inquiryServer.inquiries.getValue("inq_rider").status)
            assertEquals(Activity.RESULT_OK, shadowOf(inquiry).resultCode)
            assertEquals("inq_rider", shadowOf(inquiry).resultIntent.getStringExtra(InquiryIntentKeys.INQUIRY_ID))
            shadowOf(main).receiveResult(next, shadowOf(inquiry).resultCode, shadowOf(inquiry).resultIntent)
        } finally {
            inquiryServer.close()
            stub.stop()
        }
    }
}
