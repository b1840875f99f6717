/*
 * Drives the main screen against the API stub on port 8089. A logged-in rider with location
 * permission and a starting-location extra opens MainActivity, and the test captures its map
 * through getMapAsync. It asks the stub for the same vehicle list over plain HTTP and waits until
 * the map holds one vehicle-tagged marker per entry. Taps on those markers then open vehicle
 * sheets: a Ride stopped by the ride checks stores no vehicle for Scan to ride, and a Ride that
 * passes hands the vehicle's QR code to ScanRideActivity. The finally block stops the stub even
 * when an assertion fails, freeing the port for the next test.
 */
package com.meldalin.android.ui.main

import com.meldalin.android.awaitUntil
import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.awaitStarted
import com.meldalin.android.logInRider
import com.meldalin.android.ui.scanride.ScanRideActivity
import com.meldalin.common.extensions.checkMileOkKm
import com.meldalin.common.model.response.MarkerTypeEnum
import com.meldalin.common.repository.response.MarkerTypeDetails
import com.meldalin.stub.MeldalinApiStub
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// the main screen's map: the vehicles the API has around the rider become markers, and a tap on one opens its sheet
@RunWith(RobolectricTestRunner::class)
class MainActivityMapTest {


    @Test
    fun vehiclesAroundTheRiderBecomeMarkersAndATapOpensTheVehicleSheet() {
        // Every test in these files starts the stub on the same fixed port, so the stub must be
        // stopped before the next one starts.
        val stub = MeldalinApiStub.start(8089)
        try {
            logInRider(stub)
            // The fee texts asserted in openSheet are expected with this tax rate applied, so it
            // is set before the activity loads any vehicle.
            stub.backend.taxPercentage = 21.0
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            // The extra is a JSON string, and its centre matches the getVehicles request below, so
            // the map and the direct request should cover the same vehicles.
            val intent = Intent(app, MainActivity::class.java).putExtra("location", """{"latitude":52.3702,"longitude":4.8952}""")
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            var map: GoogleMap? = null
            (main.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
            // The expected count comes from the stub itself rather than a fixed number: the same
            // endpoint with the same centre and a radius of 2000, sent without an Authorization
            // header.
            val around = JSONObject(OkHttpClient().newCall(Request.Builder().url("${stub.baseUrl}user/frogscooters/getVehicles")
                .post("""{"map_center_latitude":52.3702,"map_center_longitude":4.8952,"radius":2000}""".toRequestBody("application/json".toMediaType()))
                .build()).execute().use { it.body!!.string() }).getJSONObject("data").getJSONArray("vehicles")
            // The safe cast drops markers whose tag is not a MarkerTypeDetails, such as
            // null-tagged flags, and the type check drops zones and stations.
            fun vehicleMarkers() = map?.markers.orEmpty().filter { (it.tag as? MarkerTypeDetails)?.markerType == MarkerTypeEnum.IS_VEHICLE.status }
            // Markers arrive asynchronously, so the count is polled; the assertEquals after it
            // reports both numbers if they still differ.
            awaitUntil { vehicleMarkers().size == around.length() }
            assertEquals(around.length(), vehicleMarkers().size)

            // each vehicle's sheet shows its range and its billing plan's fees, taxes included
            fun openSheet(vehicle: JSONObject): Dialog {
                // first throws if no marker carries this vehicle's uuid. The unchecked cast holds
                // because vehicleMarkers only returns markers tagged with MarkerTypeDetails.
                map!!.clickMarker(vehicleMarkers().first { (it.tag as MarkerTypeDetails).markerUuid == vehicle.getString("uuid") })
                // The wait matches this vehicle's QR code, so a sheet still showing an earlier
                // vehicle is not taken for this one.
                awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtUniqueId)?.text == vehicle.getString("qr_code") }
                val sheet = ShadowDialog.getLatestDialog()
                // The expected range is formatted with the app's own checkMileOkKm and session
                // manager, so the test follows whichever unit the session selects.
                assertEquals("Range " + checkMileOkKm(vehicle.getDouble("range"), main.sessionManager), sheet.findViewById<TextView>(R.id.txtBatteryRange).text.toString())
                assertEquals("1.21 EUR for the first 1 min", sheet.findViewById<TextView>(R.id.txtFreeMin).text.toString())
                assertEquals("then 0.30 EUR per 1 min", sheet.findViewById<TextView>(R.id.txtAmountPerMin).text.toString())
                return sheet
            }
            // a vehicle's Ride stopped by the ride checks leaves no vehicle behind for a later Scan to ride
            stub.backend.verificationMethod = "Persona" // with no inquiry server: 503
            // btnStatus is the sheet's Ride button; around.getJSONObject(1) is the second vehicle
            // the stub listed.
            openSheet(around.getJSONObject(1)).findViewById<View>(R.id.btnStatus).performClick()
            // The message dialog signals that the ride check has answered; it is dismissed so
            // later sheets become the latest dialog.
            awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtMessage) != null }
            ShadowDialog.getLatestDialog().dismiss()
            // Verification is switched back so that the later Scan to ride and Ride taps pass the
            // checks.
            stub.backend.verificationMethod = "Manual"
            main.findViewById<View>(R.id.btnScanToRide).performClick()
            // A null QR extra shows the stopped Ride left no vehicle for Scan to ride to pick up.
            assertNull(awaitStarted(main, ScanRideActivity::class.java).getStringExtra(BundleConstant.OBJ_VEHICLE_QR_CODE))
            // The first entry in the stub's list is used for the Ride that passes.
            val nearest = around.getJSONObject(0)
            val sheet = openSheet(nearest)
            sheet.findViewById<View>(R.id.btnStatus).performClick()
            var next: Intent? = null
            awaitUntil {
                // nextStartedActivity removes each intent it returns, so any non-ScanRide intents
                // are consumed and dropped while polling.
                next = shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == ScanRideActivity::class.java.name }
                next != null
            }
            // The started ScanRideActivity receives the tapped vehicle's QR code, not the one from
            // the earlier stopped Ride.
            assertEquals(nearest.getString("qr_code"), next!!.getStringExtra(BundleConstant.OBJ_VEHICLE_QR_CODE))
        } finally {
            stub.stop()
        }
    }
}
