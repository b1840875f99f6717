/*
 * Tests joining private fleets with FleetActivity against the API stub. @Before starts the stub on
 * port 8089, logs a rider in, grants location and enables GPS, and @After stops the stub. join
 * opens the activity and waits for its empty list, then types a code and taps Apply. It returns
 * the activity together with the FleetSuccessBottomSheet's view, because that sheet reports both
 * outcomes. One test accepts a code and checks the listed fleet and its join date; the other
 * refuses a code and keeps the empty view.
 */
package com.meldalin.android.ui.main.menu.fleet

import com.meldalin.android.awaitUntil
import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.meldalin.android.R
import com.meldalin.android.logInRider
import com.meldalin.android.ui.main.menu.fleet.dialog.FleetSuccessBottomSheet
import com.meldalin.stub.MeldalinApiStub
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

// private fleets from the side menu: the rider types a fleet code and joins
@RunWith(RobolectricTestRunner::class)
class FleetActivityTest {

    private lateinit var stub: MeldalinApiStub

    @Before
    fun startApi() {
        stub = MeldalinApiStub.start(8089)
        logInRider(stub)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stopApi() = stub.stop()


    private fun join(code: String): Pair<FleetActivity, View> {
        val fleet = Robolectric.buildActivity(FleetActivity::class.java).setup().get()
        // Waiting for the empty view lets the first fleet load finish before typing, and requires
        // the rider to start with no fleets.
        awaitUntil { fleet.binding.layoutEmptyView.root.visibility == View.VISIBLE }
        fleet.binding.layoutFleetCode.txtInputFleetCode.getChildEditText()!!.setText(code)
        fleet.binding.layoutFleetCode.btnApply.performClick()
        // The same sheet appears whether the code is accepted or refused.
        awaitUntil { fleet.supportFragmentManager.fragments.any { it is FleetSuccessBottomSheet } }
        // requireView throws if the sheet's view has not been created yet, since the wait only
        // checks that the fragment exists.
        return fleet to fleet.supportFragmentManager.fragments.first { it is FleetSuccessBottomSheet }.requireView()
    }

    @Test
    fun aFleetJoinedByCodeIsListedWithItsJoinDate() {
        val (fleet, sheet) = join("CAMPUS42")
        // Closing the success sheet lets the list reload with the joined fleet.
        sheet.findViewById<View>(R.id.btnOk).performClick()
        awaitUntil { fleet.binding.rvFleetList.childCount > 0 }

        assertEquals(View.GONE, fleet.binding.layoutEmptyView.root.visibility)
        assertEquals(View.VISIBLE, fleet.binding.rvFleetList.visibility)
        assertEquals("Campus", fleet.binding.rvFleetList.getChildAt(0).findViewById<TextView>(R.id.txtFleetName).text.toString())
        // The date is matched by pattern rather than value: two digits, a month word, four digits.
        assertTrue(fleet.binding.rvFleetList.getChildAt(0).findViewById<TextView>(R.id.txtDOJ).text.matches(Regex("Joined on \\d\\d \\w+ \\d{4}")))
        // The code field is cleared after a successful join.
        assertEquals("", fleet.binding.layoutFleetCode.txtInputFleetCode.getText())
    }

    @Test
    fun aWrongCodeIsRefusedWithATryAgainButton() {
        val (fleet, sheet) = join("NOPE")
        assertEquals(fleet.getString(R.string.Failed_Title), sheet.findViewById<TextView>(R.id.txtCongrats).text.toString())
        // On failure, the sheet's OK button is relabelled "Try again".
        assertEquals("Try again", sheet.findViewById<TextView>(R.id.btnOk).text.toString())
        assertEquals(View.VISIBLE, fleet.binding.layoutEmptyView.root.visibility)
    }
}
