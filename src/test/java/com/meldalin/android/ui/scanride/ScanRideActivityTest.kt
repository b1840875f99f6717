package com.meldalin.android.ui.scanride

import android.os.Looper
import com.meldalin.android.logInRider
import com.meldalin.stub.MeldalinApiStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// scan to ride with a typed vehicle code: the rider opens the keyboard entry, types the code and unlocks
@RunWith(RobolectricTestRunner::class)
class ScanRideActivityTest {

    private lateinit var stub: MeldalinApiStub

    @Before
    fun startApi() {
        stub = MeldalinApiStub.start(8089)
        logInRider(stub)
    }

    @After
    fun stopApi() = stub.stop()

    private fun typeAndUnlock(code: String): ScanRideActivity {
        val activity = Robolectric.buildActivity(ScanRideActivity::class.java).setup().get()
        activity.binding.imgKeyboard.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.txtInputVehicleId.getChildEditText()!!.setText(code)
        activity.binding.btnUnlock.performClick()
        return activity
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aTypedCodeRequestsTheRideOfThatVehicle() {
        val activity = typeAndUnlock(" MLD101 ")
        awaitUntil { activity.rideManager.getRideRequestData() != null }

        assertEquals("MLD101", activity.rideManager.getRideRequestData()?.ride?.vehicle?.qrCode)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("TopUpBottomSheetDialogFragment") != null)
    }

    @Test
    fun anEmptyCodeIsStoppedByTheFieldAndAWrongOneShowsTheApisRefusal() {
        val empty = typeAndUnlock("")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(empty.binding.txtInputVehicleId.error != null)
        assertNull(empty.rideManager.getRideRequestData())

        typeAndUnlock("NOPE42")
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
