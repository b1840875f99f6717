package com.meldalin.android.ui.endride

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.meldalin.android.R
import com.meldalin.android.awaitStarted
import com.meldalin.android.awaitUntil
import com.meldalin.android.logInRider
import com.meldalin.android.ui.scanride.ScanRideActivity
import com.meldalin.stub.MeldalinApiStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// a ride that must end in a parking zone: ending it away from every parking zone is refused with the API's reason
@RunWith(RobolectricTestRunner::class)
class EndRideParkingTest {

    @Test
    fun endingOutsideParkingIsRefused() {
        val stub = MeldalinApiStub.start(8089)
        try {
            stub.backend.parkingRequired = true
            logInRider(stub)
            stub.creditWallet("+31611111111", 10.0)
            val scan = Robolectric.buildActivity(ScanRideActivity::class.java).setup().get()
            scan.binding.imgKeyboard.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            scan.binding.txtInputVehicleId.getChildEditText()!!.setText("MLD101")
            scan.binding.btnUnlock.performClick()
            awaitUntil { scan.supportFragmentManager.findFragmentByTag("TopUpBottomSheetDialogFragment")?.view != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            scan.supportFragmentManager.findFragmentByTag("TopUpBottomSheetDialogFragment")!!.requireView().findViewById<View>(R.id.btnRide).performClick()
            val started = awaitStarted(scan, EndRideActivity::class.java).putExtra("location", """{"latitude":52.3802,"longitude":4.9152}""")

            val ride = Robolectric.buildActivity(EndRideActivity::class.java, started).setup().get()
            awaitUntil { ride.binding.lnrEndRideAnim.isEnabled }
            ride.binding.btnEndRide.performClick()
            awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertEquals("You are outside a parking zone.", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtMessage).text.toString())
            assertTrue(ride.binding.btnEndRide.isEnabled) // no photo taken; the rider can end again once parked
        } finally {
            stub.stop()
        }
    }
}
