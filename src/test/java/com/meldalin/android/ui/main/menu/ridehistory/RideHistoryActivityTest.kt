/*
 * Drives the ride history, ride details and ride problem screens in Robolectric against a
 * MeldalinApiStub that each test starts fresh. Before each test, the rider is logged in, the
 * wallet is credited, fine location is granted with GPS on, and one whole ride on vehicle MLD101
 * is posted straight to the stub, so every screen built later finds that finished ride. rideRow
 * waits until the history list has bound the ride's row, map included. openDetails taps that row
 * and builds RideDetailsActivity from the intent the history screen started, so the detail and
 * problem tests follow the same path a rider takes.
 */
package com.meldalin.android.ui.main.menu.ridehistory

import com.meldalin.android.awaitUntil
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.logInRider
import com.meldalin.android.ui.accountsetting.AccountSettingActivity
import com.meldalin.android.ui.main.menu.problemwithmypassride.ProblemWithMyPassRideActivity
import com.meldalin.android.ui.main.menu.ridedetails.RideDetailsActivity
import com.meldalin.common.repository.response.RidesItem
import com.meldalin.stub.MeldalinApiStub
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// the side menu's ride history: a ridden route listed with its date, cost, distance and map, then its details rated
@RunWith(RobolectricTestRunner::class)
class RideHistoryActivityTest {

    private lateinit var stub: MeldalinApiStub

    @Before
    fun rideOnce() {
        stub = MeldalinApiStub.start(8089)
        logInRider(stub)
        stub.creditWallet("+31611111111", 10.0)
        val app = RuntimeEnvironment.getApplication()
        // these are set in @Before on the application, so every activity built later in a test
        // sees the permission granted and the GPS provider enabled.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // the token is read only after logInRider, and the cast throws if the application is not a
        // MeldalinApp.
        val token = (app as com.meldalin.android.MeldalinApp).sessionManager.token
        // posts the JSON body to ride/frogscooters/<method> with the rider's bearer token, reads
        // the whole body inside use so the response is closed, and parses it; an empty body throws
        // on !! and a non-JSON reply throws JSONException, either of which fails setup.
        fun ride(method: String, json: String) = JSONObject(OkHttpClient().newCall(Request.Builder()
            .url("${stub.baseUrl}ride/frogscooters/$method").header("Authorization", "Bearer $token")
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() })
        // the ride token sits at data.ride.token in the rideRequest reply, and each later call in
        // this setup carries it.
        val rideToken = ride("rideRequest", """{"qr_code":"MLD101"}""").getJSONObject("data").getJSONObject("ride").getString("token")
        // the calls run in this order: payment check, start, two tracked points, end; their
        // replies are dropped, so a refused step only shows later as a failed assertion.
        ride("rideCheckPayment", """{"ride_token":"$rideToken"}""")
        ride("rideStart", """{"ride_token":"$rideToken"}""")
        ride("locationTracker", """{"ride_token":"$rideToken","locations":[{"latitude":52.371,"longitude":4.896},{"latitude":52.373,"longitude":4.899}]}""")
        ride("rideEnd", """{"ride_token":"$rideToken"}""")
    }

    @After
    fun stopApi() = stub.stop()


    /**
     * the ride is looked for at child index 1, so the condition needs at least two children and
     * that child's map image to hold a drawable before the row counts as fully bound.
     */
    private fun rideRow(history: RideHistoryActivity): View {
        awaitUntil { history.binding.rcvIssue.childCount > 1 && (history.binding.rcvIssue.getChildAt(1).findViewById<AppCompatImageView>(R.id.imgMap).drawable != null) }
        return history.binding.rcvIssue.getChildAt(1)
    }

    /**
     * nextStartedActivity takes the intent the history screen started on the click, after the main
     * looper has been idled, and the details screen is built from that intent.
     */
    private fun openDetails(): RideDetailsActivity {
        val history = Robolectric.buildActivity(RideHistoryActivity::class.java).setup().get()
        rideRow(history).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(RideDetailsActivity::class.java, shadowOf(history).nextStartedActivity).setup().get()
    }

    @Test
    fun aRowShowsTheRidesDateCostDistanceAndRouteImage() {
        val row = rideRow(Robolectric.buildActivity(RideHistoryActivity::class.java).setup().get())

        assertEquals("MLD101", row.findViewById<TextView>(R.id.txtId).text.toString())
        // the whole text must match two digits, a colon and two digits, so a date that carries a
        // day part fails here.
        assertTrue(row.findViewById<TextView>(R.id.txtDate).text.matches(Regex("\\d\\d:\\d\\d")))
        assertTrue(row.findViewById<TextView>(R.id.txtCost).text.startsWith("1.00"))
        // the distance must be digits with dots or commas, a space, then a unit, as in "1,5 mi".
        assertTrue(row.findViewById<TextView>(R.id.txtDistance).text.matches(Regex("[\\d.,]+ .+")))
        assertNotNull(row.findViewById<AppCompatImageView>(R.id.imgMap).drawable)
    }

    // the settings' km/mile switch changes the unit the distances are shown in
    @Test
    fun theSettingsUnitSwitchChangesTheDistanceShown() {
        val settings = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        // the switch state is read before the click, so the expected unit is the opposite one: if
        // the switch was checked the distance must end in " km", otherwise in " mi".
        val miles = settings.binding.swKmToMile.isChecked
        settings.binding.swKmToMile.performClick()
        // the history screen is built only after the switch is flipped, so it is created under the
        // new unit setting.
        val row = rideRow(Robolectric.buildActivity(RideHistoryActivity::class.java).setup().get())
        assertTrue(row.findViewById<TextView>(R.id.txtDistance).text.endsWith(if (miles) " km" else " mi"))
    }

    @Test
    fun theDetailsShowAndTakeADislikeThenALike() {
        val details = openDetails()
        // the root is laid out at 1080 by 1920 pixels so the view pager has real bounds; a height
        // of zero would mean it collapsed.
        details.binding.root.layout(0, 0, 1080, 1920)
        assertTrue(details.binding.viewPager.height > 0)

        // the dislike sets the rating to 0 first, so the like that follows shows that a 1 replaces
        // an earlier dislike.
        details.binding.imgDislike.performClick()
        awaitUntil { details.viewModel.rating.value == 0 }
        details.binding.imgLike.performClick()
        awaitUntil { details.viewModel.rating.value == 1 }
        assertEquals(1, details.viewModel.rating.value)
    }

    @Test
    fun aRatingTheApiRefusesIsShownToTheRider() {
        val bundle = Bundle()
        // the single ride item's token is not known to the stub, so the rating call is refused;
        // the bundle is nested under OBJ_RIDE_DETAILS, as the details screen reads it.
        bundle.putParcelableArrayList(BundleConstant.OBJ_RIDE_ITEM, arrayListOf(RidesItem(uuid = "gone", token = "no-such-ride")))
        bundle.putBoolean(BundleConstant.OBJ_IS_FROM_HISTORY, true)
        val details = Robolectric.buildActivity(RideDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RideDetailsActivity::class.java).putExtra(BundleConstant.OBJ_RIDE_DETAILS, bundle)).setup().get()

        details.binding.imgLike.performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // after the refusal the rating keeps its starting value of -1 and the error dialog stays
        // open.
        assertEquals(-1, details.viewModel.rating.value)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun aPastRidesProblemListsTheRideWithItsVehicleDateDistanceAndCost() {
        val details = openDetails()
        details.findViewById<View>(R.id.btnProblemWithRide).performClick()
        val problem = Robolectric.buildActivity(ProblemWithMyPassRideActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val row = problem.binding.rcvIssue.getChildAt(0)
        assertEquals("MLD101", row.findViewById<TextView>(R.id.txtId).text.toString())
        // unlike the history row, the problem row must show day.month.year, then a comma and the
        // time.
        assertTrue(row.findViewById<TextView>(R.id.txtDate).text.matches(Regex("\\d\\d\\.\\d\\d\\.\\d{4}, \\d\\d:\\d\\d")))
        assertTrue(row.findViewById<TextView>(R.id.txtDistance).text.matches(Regex("[\\d.,]+ .+")))
        assertEquals("1.00 EUR", row.findViewById<TextView>(R.id.txtCost).text.toString())
    }
}
