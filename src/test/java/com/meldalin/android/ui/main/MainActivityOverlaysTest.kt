/*
 * Tests MainActivity overlays and pre-ride checks against the API stub on port 8089. Each test
 * logs a rider in and stops the stub in finally. Each one prepares stub state, either through
 * stub.backend or a direct authorised HTTP call, then builds MainActivity. Map overlays, banners,
 * dialogs and bottom sheets appear asynchronously, so each test polls with awaitUntil before
 * asserting on views. Covered here: zone, station and flag markers, circles and polygons and what
 * their taps open, the API banner and its close button, and Help's quick-support sheet. Also
 * covered: the retry dialog when the stub goes away, reserving a docked vehicle, a verification
 * that cannot be read, and a renewed push token.
 */
package com.meldalin.android.ui.main

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.meldalin.android.R
import com.meldalin.android.awaitUntil
import com.meldalin.android.reserve
import com.meldalin.android.reserveCancelAndRing
import com.meldalin.android.tapFirstStation
import com.meldalin.android.bottomsheetdialog.ZoneMarkerBottomSheet
import com.meldalin.android.logInRider
import com.meldalin.android.service.MyFirebaseMessagingService
import com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.dialog.QuickSupportBottomSheet
import com.meldalin.android.view.CustomTextWithIcon
import com.meldalin.common.model.response.MarkerTypeEnum
import com.meldalin.common.repository.response.MarkerTypeDetails
import com.meldalin.common.repository.response.Rider
import com.meldalin.stub.MeldalinApiStub
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// the main screen's zones (a tap opens the zone's sheet), geofences (a tap shows their details), the flags of the rider's fleets, the API banner that closes, Help's quick-support sheet
@RunWith(RobolectricTestRunner::class)
class MainActivityOverlaysTest {

    @Test
    fun zonesGeofencesFleetFlagsBannerAndHelpShowOnTheMainScreen() {
        val stub = MeldalinApiStub.start(8089)
        try {
            logInRider(stub)
            val app = RuntimeEnvironment.getApplication()
            // The token saved by logInRider authorises the direct joinFleet call, so the rider is
            // in the fleet before MainActivity loads and can show its flag.
            val token = (app as com.meldalin.android.MeldalinApp).sessionManager.token
            // The response body is not needed; close releases the connection.
            OkHttpClient().newCall(Request.Builder().url("${stub.baseUrl}user/frogscooters/joinFleet").header("Authorization", "Bearer $token")
                .post("""{"code":"CAMPUS42"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            val intent = Intent(app, MainActivity::class.java).putExtra("location", """{"latitude":52.3702,"longitude":4.8952}""")
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            var map: GoogleMap? = null
            (main.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
            // Markers are selected by the type stored in their MarkerTypeDetails tag; markers
            // without that tag are never returned.
            fun markers(type: MarkerTypeEnum) = map?.markers.orEmpty().filter { (it.tag as? MarkerTypeDetails)?.markerType == type.status }
            val title = main.findViewById<TextView>(R.id.txtBannerTitle)
            // One wait covers every asynchronous load: zone markers, station markers, an untagged
            // marker, the banner title and at least one circle. All of them must be present before
            // any tap below.
            awaitUntil { markers(MarkerTypeEnum.IS_ZONES).isNotEmpty() && markers(MarkerTypeEnum.IS_STATION).isNotEmpty() && map!!.markers.any { it.tag == null } && title.text.isNotEmpty() && map!!.circles.isNotEmpty() }
            // Any untagged marker satisfies this check; the assertion cannot tell which fleet a
            // flag belongs to.
            assertTrue(map!!.markers.any { it.tag == null }) // the Campus fleet's flag

            assertEquals("Ride passes are here", title.text.toString())
            assertEquals("Ride more, pay less with a day or week pass.", main.findViewById<TextView>(R.id.txtBannerDescription).text.toString())
            // imgClose closes the banner, and includeNotification is the container it hides.
            main.findViewById<View>(R.id.imgClose).performClick()
            awaitUntil { main.findViewById<View>(R.id.includeNotification).visibility == View.GONE }
            assertEquals(View.GONE, main.findViewById<View>(R.id.includeNotification).visibility)

            // The first zone marker is expected to be the zone titled "Old town".
            map!!.clickMarker(markers(MarkerTypeEnum.IS_ZONES).first())
            // The sheet is added under its tag before its view exists, so the wait checks for the
            // view rather than the fragment.
            awaitUntil { main.supportFragmentManager.findFragmentByTag(ZoneMarkerBottomSheet.TAG)?.view != null }
            val zone = main.supportFragmentManager.findFragmentByTag(ZoneMarkerBottomSheet.TAG)!!.requireView()
            assertEquals("Old town", zone.findViewById<TextView>(R.id.txtTitle).text.toString())

            // Written as a function so each check looks the view up again instead of holding an
            // earlier result.
            fun geofence() = main.findViewById<View>(R.id.cardViewKeepRow)
            // The circle is chosen by its radius of 60.0; first throws if no circle has it.
            map!!.clickCircle(map!!.circles.first { it.radius == 60.0 }) // the stand-in's Central parking
            awaitUntil { geofence()?.visibility == View.VISIBLE }
            assertEquals("Central parking", geofence().findViewById<TextView>(R.id.txtParkingZone).text.toString())
            // The card is closed between the two taps; otherwise it would already be visible, the
            // wait after the polygon tap would pass at once, and it could still show the circle's
            // text.
            geofence().findViewById<View>(R.id.imgClose).performClick()
            awaitUntil { geofence().visibility == View.GONE }
            assertEquals(View.GONE, geofence().visibility)
            // single() requires the map to hold exactly one polygon.
            map!!.clickPolygon(map!!.polygons.single())
            awaitUntil { geofence().visibility == View.VISIBLE }
            assertEquals("City service area", geofence().findViewById<TextView>(R.id.txtParkingZone).text.toString())

            // a station shows the vehicles docked at it
            assertEquals("E-bike 201", main.tapFirstStation()().findViewById<TextView>(R.id.txtUniqueId).text.toString())

            // Help opens QuickSupportBottomSheet. Its view is created after the fragment is added,
            // so the wait checks that the view is non-null.
            main.findViewById<View>(R.id.btnHelp).performClick()
            awaitUntil { main.supportFragmentManager.fragments.any { it is QuickSupportBottomSheet && it.view != null } }
            val faq = main.supportFragmentManager.fragments.first { it is QuickSupportBottomSheet }.requireView().findViewById<CustomTextWithIcon>(R.id.cellFaq)
            assertEquals(main.getString(R.string.Faq_Title), faq.textView.text.toString())
            // The FAQ cell must show an icon as well as its title.
            assertTrue(faq.iconButton.drawable != null)
        } finally {
            stub.stop()
        }
    }

    // the checks before a ride cannot reach the API: the rider is told and can try again
    @Test
    fun aRideCheckThatCannotReachTheApiOffersToTryAgain() {
        val stub = MeldalinApiStub.start(8089)
        try {
            logInRider(stub)
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            // This test passes no location extra and enables the GPS provider instead.
            shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The banner title shows that the start-up API calls have answered, so stopping the
            // stub next affects only the Scan to ride checks.
            awaitUntil { main.findViewById<TextView>(R.id.txtBannerTitle).text.isNotEmpty() }
            // With the stub down, the request behind Scan to ride fails and the app shows its
            // no-internet dialog.
            stub.stop()
            main.findViewById<View>(R.id.btnScanToRide).performClick()
            // The retry button marks the no-internet dialog, so the wait ignores other dialogs.
            awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnRetry) != null }
            assertEquals(main.getString(R.string.internet_not_available), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtTitle).text.toString())
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            runCatching { stub.stop() } // stopped by the test itself
        }
    }

    // a docked vehicle is reserved (a refusal is shown), cancelled and rung from the station's sheet
    @Test
    fun aDockedVehicleIsReservedCancelledAndRungFromTheStationSheet() {
        val stub = MeldalinApiStub.start(8089)
        try {
            val rider = logInRider(stub)
            val app = RuntimeEnvironment.getApplication() as com.meldalin.android.MeldalinApp
            app.sessionManager.setRiderData(Rider(uuid = rider.getString("uuid"))) // as the log-in keeps it
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            val intent = Intent(app, MainActivity::class.java).putExtra("location", """{"latitude":52.3702,"longitude":4.8952}""")
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val row = main.tapFirstStation()
            reserve(row()) // an empty wallet
            awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtMessage) != null }
            assertEquals("Your wallet balance is too low to reserve a vehicle. Please top up.",
                ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtMessage).text.toString())
            assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).visibility) // only X closes it
            // A top-up before the second attempt, so the reservation in reserveCancelAndRing is
            // accepted on the same station row.
            stub.backend.creditWallet("+31611111111", 10.0)
            reserveCancelAndRing(row, stub)
        } finally {
            stub.stop()
        }
    }

    // a verification that cannot be read: opening the menu shows no box, a tap on its row shows one box that says why,
    // and Scan to ride does not open and says why
    @Test
    fun aVerificationThatCannotBeReadStopsTheRide() {
        val stub = MeldalinApiStub.start(8089)
        try {
            // Set before log-in so every verification read in this test fails.
            stub.backend.verificationMethod = "Persona" // with no inquiry server: 503
            logInRider(stub)
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Only dialogs still showing are counted. A showing dialog without txtMessage appears
            // as the text "null", which would make the single-message assertions fail.
            fun boxes() = ShadowDialog.getShownDialogs().filter { it.isShowing }
                .map { it.findViewById<TextView>(R.id.txtMessage)?.text.toString() }
            main.findViewById<View>(R.id.btnMenu).performClick()
            // With the menu open, its error row is tapped, which reads the verification and opens
            // a message box.
            main.binding.includeHome.lnrErrorDialog.performClick()
            awaitUntil { boxes().isNotEmpty() }
            // Waiting and then idling the main looper lets the menu's own read deliver its answer,
            // so the assertion below proves that read adds no second box.
            Thread.sleep(1000) // the menu's own read has answered too
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("The identity verification service is not available."), boxes())
            // The box is dismissed so the Scan to ride check must open a new one for the next wait
            // to pass.
            ShadowDialog.getLatestDialog().dismiss()

            main.findViewById<View>(R.id.btnScanToRide).performClick()
            awaitUntil { boxes().isNotEmpty() }
            assertEquals(listOf("The identity verification service is not available."), boxes())
            // A null next activity means Scan to ride started nothing, including ScanRideActivity.
            assertEquals(null, shadowOf(main).nextStartedActivity)
        } finally {
            stub.stop()
        }
    }

    // a push token renewed while logged in reaches the API when the main screen opens
    @Test
    fun aRenewedPushTokenReachesTheApi() {
        val stub = MeldalinApiStub.start(8089)
        try {
            logInRider(stub)
            // The service is created by Robolectric and onNewToken is called directly, as if the
            // token had been renewed while the rider was logged in.
            Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("renewed-token")
            // The main screen opens after the renewal, and the test expects the token to be sent
            // from there.
            Robolectric.buildActivity(MainActivity::class.java).setup()
            // The stub keeps the device token per rider, keyed by the phone number logInRider
            // uses.
            awaitUntil { stub.backend.deviceToken("+31611111111") == "renewed-token" }
            assertEquals("renewed-token", stub.backend.deviceToken("+31611111111"))
        } finally {
            stub.stop()
        }
    }
}
