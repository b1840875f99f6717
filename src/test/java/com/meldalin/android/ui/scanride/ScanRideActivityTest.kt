package com.meldalin.android.ui.scanride

import com.meldalin.android.awaitUntil
import android.Manifest
import android.os.Looper
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import android.view.View
import java.time.Duration
import android.widget.TextView
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.awaitStarted
import com.meldalin.android.ui.endride.EndRideActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// a camera frame (its luminance plane) that shows a QR code with the text
internal fun frameShowing(text: String): ImageProxy {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
    val luminance = ByteArray(200 * 200) { if (matrix[it % 200, it / 200]) 0 else -1 }
    val plane = object : ImageProxy.PlaneProxy {
        override fun getRowStride() = 200
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance)
    }
    return Proxy.newProxyInstance(ImageProxy::class.java.classLoader, arrayOf(ImageProxy::class.java)) { _, method, _ ->
        when (method.name) { "getWidth", "getHeight" -> 200; "getPlanes" -> arrayOf(plane); else -> null }
    } as ImageProxy
}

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


    @Test
    fun aTypedCodeRequestsTheRideOfThatVehicle() {
        val activity = typeAndUnlock(" MLD101 ")
        awaitUntil { activity.rideManager.getRideRequestData() != null }

        assertEquals("MLD101", activity.rideManager.getRideRequestData()?.ride?.vehicle?.qrCode)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("TopUpBottomSheetDialogFragment") != null)
    }

    // the rider allows the camera and holds it over the vehicle's QR code: the ride of that vehicle is asked for
    @Test
    fun aQrCodeInTheCameraRequestsTheRideOfThatVehicle() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(ScanRideActivity::class.java).setup().get()
        activity.onCameraFrame(frameShowing("MLD102"))
        awaitUntil { activity.rideManager.getRideRequestData() != null }
        assertEquals("MLD102", activity.rideManager.getRideRequestData()?.ride?.vehicle?.qrCode)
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

    @Test
    fun anEmptyWalletIsAskedToTopUpAndAFundedOneStartsTheRide() {
        val activity = typeAndUnlock("MLD101")
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("TopUpBottomSheetDialogFragment")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("TopUpBottomSheetDialogFragment")!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the Ride button's debounce
        sheet.requireView().findViewById<View>(R.id.btnRide).performClick()
        awaitUntil { sheet.childFragmentManager.findFragmentByTag("SuccessDialog")?.view != null }
        val refusal = sheet.childFragmentManager.findFragmentByTag("SuccessDialog")!!.requireView().findViewById<TextView>(R.id.txtMessage)
        assertTrue(refusal.text.toString(), refusal.text.contains("Please top up"))

        stub.creditWallet("+31611111111", 10.0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.requireView().findViewById<View>(R.id.btnRide).performClick()
        assertEquals("MLD101", awaitStarted(activity, EndRideActivity::class.java).getStringExtra(BundleConstant.OBJ_VEHICLE_QR_CODE))
    }
}
