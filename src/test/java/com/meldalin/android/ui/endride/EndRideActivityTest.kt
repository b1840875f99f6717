package com.meldalin.android.ui.endride

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.PowerManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.meldalin.android.BundleConstant
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.awaitStarted
import com.meldalin.android.bottomsheetdialog.DuckStationDetailsBottomSheet
import com.meldalin.android.awaitUntil
import com.meldalin.android.logInRider
import com.meldalin.android.reserve
import com.meldalin.android.reserveCancelAndRing
import com.meldalin.android.tapFirstStation
import com.meldalin.android.ui.endride.dialog.HelmetLockDialog
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.ui.main.menu.ridedetails.RideDetailsActivity
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryFragment
import com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.dialog.QuickSupportBottomSheet
import com.meldalin.android.ui.scanride.ScanRideActivity
import com.meldalin.android.ui.takephoto.TakePhotoActivity
import com.meldalin.common.model.response.MarkerTypeEnum
import com.meldalin.common.repository.request.LocationsItem
import com.meldalin.common.repository.response.MarkerTypeDetails
import com.meldalin.common.repository.response.Rider
import com.meldalin.common.utility.locationhelper.LocationService
import com.meldalin.stub.MeldalinApiStub
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// the ride screen, reached as a rider reaches it: a typed vehicle code, the ride sheet's Ride button
@RunWith(RobolectricTestRunner::class)
class EndRideActivityTest {

    private lateinit var stub: MeldalinApiStub

    private lateinit var rider: JSONObject

    @Before
    fun startApi() {
        // Each test starts the API and logs in afresh. The @After method stops the API so the next
        // test can bind port 8089.
        stub = MeldalinApiStub.start(8089)
        rider = logInRider(stub)
        // The wallet holds 10.0. The reservation test raises the minimum to 50.0 for a refusal,
        // then lowers it to 2.0 to let reservations through.
        stub.creditWallet("+31611111111", 10.0)
    }

    @After
    fun stopApi() = stub.stop()

    // a rider who allowed location and notifications, with no battery optimisation for the app, unless said otherwise
    private fun startRide(code: String, allowTracking: Boolean = true): EndRideActivity {
        val app = RuntimeEnvironment.getApplication()
        if (allowTracking) {
            // With these granted, the ride asks for nothing. theRideAsksForWhatItsTrackingNeeds
            // passes false to see the questions.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
            shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        }
        val scan = Robolectric.buildActivity(ScanRideActivity::class.java).setup().get()
        // The keyboard button switches to typed code entry. Idling lets the input field appear
        // before its text is set.
        scan.binding.imgKeyboard.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        scan.binding.txtInputVehicleId.getChildEditText()!!.setText(code)
        scan.binding.btnUnlock.performClick()
        // The ride sheet is the fragment tagged TopUpBottomSheetDialogFragment; its Ride button
        // exists only once its view does.
        awaitUntil { scan.supportFragmentManager.findFragmentByTag("TopUpBottomSheetDialogFragment")?.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scan.supportFragmentManager.findFragmentByTag("TopUpBottomSheetDialogFragment")!!.requireView().findViewById<View>(R.id.btnRide).performClick()
        // The location extra is added by the test to the intent the scan screen started.
        val started = awaitStarted(scan, EndRideActivity::class.java).putExtra("location", """{"latitude":52.3802,"longitude":4.9152}""")
        val ride = Robolectric.buildActivity(EndRideActivity::class.java, started).setup().get()
        // The ride is handed back only once lnrEndRideAnim is enabled.
        awaitUntil { ride.binding.lnrEndRideAnim.isEnabled }
        return ride
    }

    private fun endWithPhoto(ride: EndRideActivity) {
        ride.binding.btnEndRide.performClick()
        val photo = awaitStarted(ride, TakePhotoActivity::class.java)
        // RESULT_OK with a null image lets the end go on without a shared picture. The summary
        // dialog is recognised by its txtTotalCostPrice view.
        shadowOf(ride).receiveResult(photo, Activity.RESULT_OK, Intent().putExtra(BundleConstant.OBJ_END_RIDE_SHARE_IMAGE, null as String?))
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txtTotalCostPrice) != null }
    }

    private fun helmetSheet(ride: EndRideActivity) =
        ride.supportFragmentManager.findFragmentByTag(HelmetLockDialog.TAG)?.takeIf { it.isAdded }?.view

    // the ride's row shows its vehicle; the end shows the ride's figures, and a like is sent before the main screen
    @Test
    fun theRideShowsItsVehicleAndEndsWithItsSummary() {
        val ride = startRide("MLD101")
        awaitUntil { ride.binding.includeBottom.rvEndRide.findViewHolderForAdapterPosition(0) != null }
        val row = ride.binding.includeBottom.rvEndRide.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Scooter 101", row.findViewById<TextView>(R.id.txtUniqueId).text.toString())
        assertEquals("86%", row.findViewById<TextView>(R.id.txtBattery).text.toString())

        // 300 s on the backend clock is the ride's 5 minutes.
        stub.backend.advanceClock(300)
        endWithPhoto(ride)
        val summary = ShadowDialog.getLatestDialog()
        assertTrue(summary.findViewById<TextView>(R.id.txtTime).text.startsWith("05:0")) // 5 minutes and the seconds the test took
        assertTrue(summary.findViewById<TextView>(R.id.txtTotalCostPrice).text.startsWith("2.")) // 1.00 + 0.25 a further minute
        summary.findViewById<View>(R.id.imgLike).performClick()
        awaitStarted(ride, MainActivity::class.java)
    }

    // the location service tracks the ride from its start to its end; a point it could not send yet goes with the end
    @Test
    fun theRouteIsTrackedUntilTheEnd() {
        val app = RuntimeEnvironment.getApplication() as MeldalinApp
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setProviderEnabled(LocationManager.PASSIVE_PROVIDER, true)
        val ride = startRide("MLD102")
        // Starting the ride started LocationService. Robolectric only records it, so the service
        // is built and started by hand.
        val service = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, service.component?.className)
        Robolectric.buildService(LocationService::class.java, service).create().startCommand(0, 1)
        // The count is taken before the simulated location, so exactly one new point can be
        // checked.
        val tracked = ride.rideManager.rideLocation.size
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.3810; longitude = 4.9160; time = System.currentTimeMillis() })
        awaitUntil { ride.rideManager.rideLocation.size > tracked }
        // One more second of idling would reveal a second point for the same location.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(tracked + 1, ride.rideManager.rideLocation.size) // one fix, one point
        // This point is queued as not yet sent, so it can reach the API only with the end of the
        // ride.
        ride.rideManager.pendingLocationList.add(LocationsItem(52.3820, 4.9170, System.currentTimeMillis() / 1000))

        // The uuid is read while the ride is still current.
        val rideUuid = ride.viewModel.currentSelectedRide!!.uuid
        endWithPhoto(ride)
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        // The route is read from the API with the rider's session token.
        val route = OkHttpClient().newCall(Request.Builder().url("${stub.baseUrl}ride/frogscooters/getRideLocation")
            .header("Authorization", "Bearer ${app.sessionManager.token}")
            .post("""{"ride_uuid":"$rideUuid"}""".toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        // The body is the failure message. 52.381 comes from the tracked location and 52.382 from
        // the point sent with the end.
        assertTrue(route, route.contains("52.381") && route.contains("52.382"))
    }

    // the summary leads to the ride's details, whose map draws the route the API kept, with the point sent at the end
    @Test
    fun theEndedRideShowsItsRoute() {
        val ride = startRide("MLD101")
        // This point is sent only with the end, and the map must show it as a marker.
        ride.rideManager.pendingLocationList.add(LocationsItem(52.3810, 4.9160, System.currentTimeMillis() / 1000))
        endWithPhoto(ride)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.crdRide).performClick()
        val details = Robolectric.buildActivity(RideDetailsActivity::class.java, awaitStarted(ride, RideDetailsActivity::class.java)).setup().get()
        // The map lives in the child fragment manager of the RideHistoryFragment whose view
        // exists.
        fun mapFragment() = details.supportFragmentManager.fragments.firstOrNull { it is RideHistoryFragment && it.view != null }
            ?.childFragmentManager?.findFragmentById(R.id.map) as? SupportMapFragment
        awaitUntil { mapFragment() != null }
        var map: GoogleMap? = null
        // The callback runs on the main looper, so map stays null until awaitUntil idles it.
        mapFragment()!!.getMapAsync { map = it }
        awaitUntil { map?.markers.orEmpty().isNotEmpty() }
        assertTrue(map!!.markers.any { it.position == LatLng(52.3810, 4.9160) })
    }

    // the ride map draws the zones and geofences around the ride and shows a station on tap; help and the rider's location are at hand
    @Test
    fun theRideMapShowsGeofencesAndStationsWithHelpAndLocation() {
        val ride = startRide("MLD101")
        var map: GoogleMap? = null
        (ride.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        // Stations are the markers tagged with MarkerTypeDetails of the station type.
        fun stations() = map?.markers.orEmpty().filter { (it.tag as? MarkerTypeDetails)?.markerType == MarkerTypeEnum.IS_STATION.status }
        awaitUntil { map?.polygons.orEmpty().isNotEmpty() && stations().isNotEmpty() }
        assertTrue(map!!.polygons.isNotEmpty()) // the service area, in its configured colour

        map!!.clickMarker(stations().first())
        fun stationSheet() = ride.supportFragmentManager.findFragmentByTag(DuckStationDetailsBottomSheet.TAG)?.view
        awaitUntil { stationSheet() != null }
        assertEquals("Central", stationSheet()!!.findViewById<TextView>(R.id.tvStationName).text.toString())

        ride.findViewById<View>(R.id.btnHelp).performClick()
        awaitUntil { ride.supportFragmentManager.fragments.any { it is QuickSupportBottomSheet && it.view != null } }
        assertTrue(ride.supportFragmentManager.fragments.any { it is QuickSupportBottomSheet && it.view != null })
        val locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.3769; longitude = 4.8964; time = System.currentTimeMillis() })
        // The camera follows the rider's new location.
        awaitUntil { map!!.cameraPosition.target.latitude == 52.3769 } // the rider has moved on
        // The camera is moved away so that recentring by the GPS button can be seen.
        map!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(52.0, 4.0)))
        ride.findViewById<View>(R.id.btnGps).performClick()
        awaitUntil { map!!.cameraPosition.target.latitude == 52.3769 }
        assertEquals(LatLng(52.3769, 4.8964), map!!.cameraPosition.target)
    }

    // during a ride a docked vehicle is reserved, cancelled and rung from the ride map's station sheet; a refusal is shown, and the sheet opened again shows the reservation
    @Test
    fun aDockedVehicleIsReservedCancelledAndRungFromTheRideScreensStationSheet() {
        (RuntimeEnvironment.getApplication() as MeldalinApp).sessionManager.setRiderData(Rider(uuid = rider.getString("uuid")))
        val ride = startRide("MLD101")
        val row = ride.tapFirstStation()
        // A minimum of 50.0 is above the 10.0 credited, so the reservation is refused.
        stub.backend.minWalletAmountRequired = 50.0
        reserve(row())
        // Only showing dialogs count, since screens of earlier tests may still show theirs.
        fun refusal() = ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.txtMessage)?.text?.toString() == "Your wallet balance is too low to reserve a vehicle. Please top up." }
        awaitUntil { refusal() }
        assertTrue(refusal())
        // A minimum of 2.0 is below the wallet's 10.0, so reservations go through.
        stub.backend.minWalletAmountRequired = 2.0
        reserveCancelAndRing(row, stub)
        // reserved again, the sheet closed and the station tapped again: the station is read again and shows the reservation
        reserve(row())
        awaitUntil { row().findViewById<TextView>(R.id.btnStatus).text == ride.getText(R.string.Cancel) }
        (ride.supportFragmentManager.findFragmentByTag(DuckStationDetailsBottomSheet.TAG) as DialogFragment).dismiss()
        // Idling lets the dismissal finish before the station is tapped again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ride.getText(R.string.Cancel), ride.tapFirstStation()().findViewById<TextView>(R.id.btnStatus).text)
    }

    // a rider who allowed neither location nor notifications, the app under battery optimisation, is asked for them as the ride starts
    @Test
    fun theRideAsksForWhatItsTrackingNeeds() {
        val ride = startRide("MLD101", allowTracking = false)
        fun titled(id: Int) = ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<TextView>(R.id.txtTitle)?.text == ride.getString(id) }
        awaitUntil { titled(R.string.LocationPermission_Title) != null }
        assertEquals(null, titled(R.string.PushNotification_Title)) // one question at a time
        // The location dialog's btnNotify requests the permission. The notification question is
        // shown only after it.
        titled(R.string.LocationPermission_Title)!!.findViewById<View>(R.id.btnNotify).performClick()
        assertTrue(shadowOf(ride).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // Putting notifications off leaves the battery question as the last dialog.
        titled(R.string.PushNotification_Title)!!.findViewById<View>(R.id.btnLater).performClick()
        assertEquals(ride.getString(R.string.Enable_Battery_Restrictions_Title),
            ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
    }

    // a vehicle with a Bluetooth lock, with no radio to find it: the rider is told within seconds, not at the minute's timeout
    @Test
    fun aBluetoothLockThatCannotBeFoundIsReportedAtOnce() {
        val app = RuntimeEnvironment.getApplication()
        // With the permissions granted and the adapter on, the lock is searched for, and no device
        // answers.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        val ride = startRide("MLD501")
        fun reported() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtMessage)?.text == ride.getString(R.string.BleLock_ConnectionFailed)
        // 50 rounds of 200 ms give 10 s of looper time, well short of the minute's timeout.
        repeat(50) { if (!reported()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)).also { Thread.sleep(50) } } // 10 s at most
        assertTrue(reported())
    }

    @Test
    fun endingOutsideParkingIsRefused() {
        // With parking required, the backend refuses to end a ride outside a parking zone.
        stub.backend.parkingRequired = true
        val ride = startRide("MLD101")
        ride.binding.btnEndRide.performClick()
        // looked for among the dialogs shown: screens of earlier tests may still show theirs
        fun refusal() = ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.txtMessage)?.text?.toString() == "You are outside a parking zone." }
        awaitUntil { refusal() }
        assertTrue(refusal())
        assertTrue(ride.binding.btnEndRide.isEnabled) // no photo taken; the rider can end again once parked
    }

    // the moped's helmet box is opened from the ride's row; the end waits until the helmet is locked back in it
    @Test
    fun anUnlockedHelmetHoldsTheEndUntilItIsLockedBack() {
        val ride = startRide("MLD301")
        awaitUntil { ride.binding.includeBottom.rvEndRide.findViewHolderForAdapterPosition(0) != null }
        ride.binding.includeBottom.rvEndRide.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutHelmetView).performClick()
        awaitUntil { helmetSheet(ride) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        helmetSheet(ride)!!.findViewById<View>(R.id.btnUnLock).performClick()
        // The sheet closes once the helmet box is unlocked.
        awaitUntil { helmetSheet(ride) == null }

        ride.binding.btnEndRide.performClick()
        awaitUntil { helmetSheet(ride) != null }
        assertEquals(ride.getString(R.string.HelmetLock_LockMessage), helmetSheet(ride)!!.findViewById<TextView>(R.id.txtMessage).text.toString())
        // Cancelling the lock message leaves the ride running.
        helmetSheet(ride)!!.findViewById<View>(R.id.txtCancel).performClick()

        // With the box closed on the backend, the end goes on to the photo.
        stub.backend.closeHelmetBox("MLD301")
        ride.binding.btnEndRide.performClick()
        awaitStarted(ride, TakePhotoActivity::class.java)
    }
}
