/*
 * Checks how FlareHelper hands the rider's flare key to the incident engine's licence check.
 * Before each test an engine server starts at the base URL the engine reads from its resources,
 * and it stops after each test. The server records each request body by path, so the key sent is
 * read back from /items/config. The key reaches FlareHelper through the SessionManager
 * configuration: either set directly, or arriving from the API after login on the main screen.
 * When the licence is refused, isConfigured stays false and the engine is not started.
 */
package com.meldalin.android.manager

import android.app.Activity
import com.google.gson.JsonObject
import com.jalsavex.busbysideengine.BBSideEngine
import com.jalsavex.busbysideengine.utils.Common
import com.jalsavex.stub.IncidentEngineServerStub
import com.meldalin.android.awaitUntil
import com.meldalin.android.logInRider
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.stub.MeldalinApiStub
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.response.Configuration
import com.meldalin.common.repository.response.Rider
import com.meldalin.common.repository.response.RiderSafety
import com.meldalin.common.repository.response.SystemConfigData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FlareHelperTest {

    private lateinit var host: Activity
    private lateinit var server: IncidentEngineServerStub
    private lateinit var sessionManager: SessionManager

    @Before
    fun startEngineServer() {
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
        server = IncidentEngineServerStub.start(host.getString(com.jalsavex.busbysideengine.R.string.baseUrl))
        sessionManager = SessionManager(host.applicationContext)
        // A rider is stored first, so the session has rider data when FlareHelper is configured.
        sessionManager.setRiderData(Rider(uuid = "rider-1", fullName = "Ada Rider", email = "ada@example.com", countryCode = "+44", phone = "7700900123"))
    }

    @After
    fun stopEngineServer() = server.stop()

    @Test
    fun theSessionsFlareKeyIsRefusedByTheLicenceServerSoTheRideStartsNoDetection() {
        sessionManager.setConfig(SystemConfigData(Configuration(riderSafety = RiderSafety(flareKey = "flare-key-1"))))
        val flareHelper = FlareHelper(host, sessionManager)

        flareHelper.configure(host)
        val deadline = System.currentTimeMillis() + 10000
        // Polls for up to 10 s, idling the main looper so the engine's posted callbacks run while
        // the request is in flight.
        while (server.requests("/items/config").isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Ten more rounds of about 20 ms each let the refusal be handled after the request is
        // seen. Checking isConfigured at once could read it before the response arrives.
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

        assertEquals("flare-key-1", (server.requests("/items/config")[0] as JsonObject)["licenseKey"].asString)
        assertFalse(flareHelper.isConfigured)
        flareHelper.startSideEngine(host)
        assertFalse(BBSideEngine.getInstance().isEngineStarted)
    }

    // the main screen configures the engine once the rider's configuration with its key has arrived from the API
    @Test
    fun theKeyOfTheArrivingConfigurationGoesToTheLicenceCheckAndItsRefusalIsShown() {
        val api = MeldalinApiStub.start(8089)
        try {
            api.backend.flareKey = "flare-key-2"
            logInRider(api)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The toast carries the engine's own invalid-licence message, so its appearance shows
            // the refusal came back through the main screen.
            awaitUntil { ShadowToast.getTextOfLatestToast() == Common.getInstance().pleaseEnterValidLicenseKey }

            assertEquals("flare-key-2", (server.requests("/items/config")[0] as JsonObject)["licenseKey"].asString)
            assertEquals(Common.getInstance().pleaseEnterValidLicenseKey, ShadowToast.getTextOfLatestToast())
            assertFalse(main.flareHelper.isConfigured)
        } finally {
            api.stop()
        }
    }

    @Test
    fun withoutAFlareKeyTheEngineIsLeftAlone() {
        // The riderSafety has no flareKey, so configure must send nothing; the empty request list
        // below shows this.
        sessionManager.setConfig(SystemConfigData(Configuration(riderSafety = RiderSafety())))

        FlareHelper(host, sessionManager).configure(host)

        assertTrue(server.requests("/items/config").isEmpty())
    }
}
