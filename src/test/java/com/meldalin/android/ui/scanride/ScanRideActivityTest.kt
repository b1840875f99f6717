/*
 * Drives the scan-to-ride screen under Robolectric against a local API stub, which is started and
 * logged in before each test and stopped after it. A vehicle code reaches the screen in one of two
 * ways: typed through the keyboard entry by typeAndUnlock, or passed to onCameraFrame as a
 * synthetic frame built by frameShowing. Outcomes are read from the ride manager's request data,
 * from dialogs, and from the top-up sheet tagged "TopUpBottomSheetDialogFragment". Payment and
 * wallet screens opened from that sheet run in place through runStarted, which hands their result
 * back to the opener so the sheet can refresh.
 */
package com.meldalin.android.ui.scanride

import com.meldalin.android.awaitUntil
import android.Manifest
import android.app.Activity
import android.location.LocationManager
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
import com.meldalin.android.MeldalinApp
import com.meldalin.android.logInRider
import com.meldalin.android.removeTheChosenSecondCard
import com.meldalin.android.saveTwoCards
import com.meldalin.android.shownRows
import com.meldalin.android.ui.main.menu.payment.PaymentActivity
import com.meldalin.android.ui.main.menu.payment.wallet.WalletActivity
import com.meldalin.common.repository.response.PaymentMethod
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
    // The encoder returns a 200 by 200 BitMatrix in which matrix[x, y] is true for a dark module.
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
    // Index it maps to x = it % 200 and y = it / 200, which is row-major order and matches a row
    // stride of 200. For example, index 401 reads matrix[1, 2]. Dark modules become luminance 0,
    // and light modules become -1, the signed byte for 0xFF.
    val luminance = ByteArray(200 * 200) { if (matrix[it % 200, it / 200]) 0 else -1 }
    // The frame has a single tightly packed luminance plane: one byte per pixel and 200 bytes per
    // row, with no padding.
    val plane = object : ImageProxy.PlaneProxy {
        override fun getRowStride() = 200
        override fun getPixelStride() = 1
        // ByteBuffer.wrap builds a new buffer at position 0 on each call, so every read of the
        // plane starts at the first pixel.
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance)
    }
    // A dynamic proxy implements ImageProxy without a full class. Only getWidth, getHeight and
    // getPlanes give answers, and any other method returns null, so the frame serves only code
    // that reads its size and planes.
    return Proxy.newProxyInstance(ImageProxy::class.java.classLoader, arrayOf(ImageProxy::class.java)) { _, method, _ ->
        when (method.name) { "getWidth", "getHeight" -> 200; "getPlanes" -> arrayOf(plane); else -> null }
    } as ImageProxy
}

// scan to ride with a typed vehicle code: the rider opens the keyboard entry, types the code and unlocks
@RunWith(RobolectricTestRunner::class)
class ScanRideActivityTest {

    /**
     * A new stub is assigned before each test.
     */
    private lateinit var stub: MeldalinApiStub

    /**
     * The stub must be running before logInRider, because the login goes through it.
     */
    @Before
    fun startApi() {
        // Each test binds port 8089, and the @After method stops the stub so the next test can
        // bind the same port again.
        stub = MeldalinApiStub.start(8089)
        logInRider(stub)
    }

    @After
    fun stopApi() = stub.stop()

    /**
     * This helper builds the screen through setup, opens the keyboard entry, types the code and
     * presses Unlock. It returns immediately, so callers must wait for the asynchronous outcome
     * themselves.
     */
    private fun typeAndUnlock(code: String): ScanRideActivity {
        val activity = Robolectric.buildActivity(ScanRideActivity::class.java).setup().get()
        activity.binding.imgKeyboard.performClick()
        // Pending main-thread work from the keyboard click runs here, before text goes into the
        // entry field.
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.txtInputVehicleId.getChildEditText()!!.setText(code)
        activity.binding.btnUnlock.performClick()
        return activity
    }


    @Test
    fun aTypedCodeRequestsTheRideOfThatVehicle() {
        // The code is padded with spaces, and the assertion expects "MLD101", so the screen trims
        // the code before requesting.
        val activity = typeAndUnlock(" MLD101 ")
        // The ride request completes asynchronously, so the test polls until the request data is
        // present.
        awaitUntil { activity.rideManager.getRideRequestData() != null }

        assertEquals("MLD101", activity.rideManager.getRideRequestData()?.ride?.vehicle?.qrCode)
        // A successful request is expected to show the top-up sheet.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("TopUpBottomSheetDialogFragment") != null)
    }

    // the rider allows the camera and holds it over the vehicle's QR code: the ride of that vehicle is asked for
    @Test
    fun aQrCodeInTheCameraRequestsTheRideOfThatVehicle() {
        // Camera permission is granted before the activity is built, so it is already in place
        // when the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(ScanRideActivity::class.java).setup().get()
        // The frame goes straight to onCameraFrame, bypassing the camera pipeline.
        activity.onCameraFrame(frameShowing("MLD102"))
        awaitUntil { activity.rideManager.getRideRequestData() != null }
        assertEquals("MLD102", activity.rideManager.getRideRequestData()?.ride?.vehicle?.qrCode)
    }

    // a QR code the API refuses is not asked for again while its refusal shows; once it is closed, it can be
    @Test
    fun aRefusedQrCodeIsNotAskedForAgainUntilItsRefusalIsClosed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(ScanRideActivity::class.java).setup().get()
        // The stub refuses this code, and the refusal arrives as a dialog.
        activity.onCameraFrame(frameShowing("NOPE42"))
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val refusal = ShadowDialog.getLatestDialog()
        // The same code is scanned again while the refusal is still showing, and Unlock is
        // expected to stay enabled afterwards.
        activity.onCameraFrame(frameShowing("NOPE42"))
        assertTrue(activity.binding.btnUnlock.isEnabled)

        // The refusal is closed through its OK button.
        refusal.findViewById<View>(R.id.btnOk).performClick()
        activity.onCameraFrame(frameShowing("NOPE42"))
        // A different dialog instance, rather than the old one, shows that the code was requested
        // again after the refusal closed.
        awaitUntil { ShadowDialog.getLatestDialog() !== refusal }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun anEmptyCodeIsStoppedByTheFieldAndAWrongOneShowsTheApisRefusal() {
        // An empty code must be stopped by the field's own error, with no ride request made.
        val empty = typeAndUnlock("")
        // Pending main-thread work runs first, so the field's error is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(empty.binding.txtInputVehicleId.error != null)
        assertNull(empty.rideManager.getRideRequestData())

        // A second screen is built for a code that the stub refuses.
        typeAndUnlock("NOPE42")
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun anEmptyWalletIsAskedToTopUpAndAFundedOneStartsTheRide() {
        val activity = typeAndUnlock("MLD101")
        // The sheet is usable only once its view exists.
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("TopUpBottomSheetDialogFragment")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("TopUpBottomSheetDialogFragment")!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the Ride button's debounce
        sheet.requireView().findViewById<View>(R.id.btnRide).performClick()
        // The dialog tagged "SuccessDialog" lives in the sheet's child fragment manager, and here
        // it carries the refusal message.
        awaitUntil { sheet.childFragmentManager.findFragmentByTag("SuccessDialog")?.view != null }
        val refusal = sheet.childFragmentManager.findFragmentByTag("SuccessDialog")!!.requireView().findViewById<TextView>(R.id.txtMessage)
        // The message text is passed as the assertion message, so a failure shows what the dialog
        // actually said.
        assertTrue(refusal.text.toString(), refusal.text.contains("Please top up"))

        // The stub's wallet is credited with 10.0, and the debounce window is waited out again
        // before the second Ride click.
        stub.creditWallet("+31611111111", 10.0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet.requireView().findViewById<View>(R.id.btnRide).performClick()
        // awaitStarted returns the intent that started EndRideActivity, and its extra must name
        // the vehicle that was typed.
        assertEquals("MLD101", awaitStarted(activity, EndRideActivity::class.java).getStringExtra(BundleConstant.OBJ_VEHICLE_QR_CODE))
    }

    /**
     * This is the number whose wallet and cards the stub changes, and it is the same literal
     * credited in the earlier wallet test.
     */
    private val phone = "+31611111111"

    // the rider's account read as the app reads it before a ride (where location is on), and the second of two saved cards chosen
    private fun readTheAccountAndChooseTheSecondOfTwoCards() {
        // saveTwoCards returns the id of the second card, which is then chosen below.
        val second = saveTwoCards(stub)
        val app = RuntimeEnvironment.getApplication() as MeldalinApp
        // Fine location permission is granted and the GPS provider switched on, so the account is
        // read with location available.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The callbacks are empty, and completion is detected by polling the session manager for
        // the account data.
        app.paymentManager.paymentInit({}, {})
        awaitUntil { app.sessionManager.getPaymentAccountData() != null }
        // The second card becomes the chosen method, and its last4 "4444" is what the sheet is
        // expected to show.
        app.sessionManager.setPaymentMethod(PaymentMethod(id = second, last4 = "4444", type = "card"))
    }

    /**
     * This helper waits until the top-up sheet has a view and then returns that view.
     */
    private fun sheetOf(activity: ScanRideActivity): View {
        awaitUntil { activity.supportFragmentManager.findFragmentByTag("TopUpBottomSheetDialogFragment")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("TopUpBottomSheetDialogFragment")!!.requireView()
    }

    // the screen that opener started, run until it ends, and its answer handed back to the opener
    private fun <T : Activity> runStarted(opener: Activity, screen: Class<T>, use: (T) -> Unit) {
        // The intent returned by awaitStarted is reused to build the screen, so the screen sees
        // the same extras its opener gave.
        val intent = awaitStarted(opener, screen)
        val started = Robolectric.buildActivity(screen, intent).setup().get()
        use(started)
        // The screen counts as done only once it is finishing, for example after back is pressed
        // or a row is chosen.
        awaitUntil { started.isFinishing }
        // The started screen's result code and intent are delivered to the opener as its activity
        // result, which is the only way the opener learns what happened.
        shadowOf(opener).receiveResult(intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
    }

    // the chosen card removed on Payment, opened from the sheet's payment row, is no longer named there and "Add payment
    // method" shows; a card chosen through it is named, and the ride is asked to be paid with it
    @Test
    fun aChosenCardRemovedThroughTheSheetsPaymentRowMakesWayForAnother() {
        // The stub's wallet is credited with 1.0 before the ride is requested.
        stub.creditWallet(phone, 1.0)
        readTheAccountAndChooseTheSecondOfTwoCards()
        val activity = typeAndUnlock("MLD101")
        val sheet = sheetOf(activity)
        val card = sheet.findViewById<TextView>(R.id.txtCard)
        assertEquals("4444", card.text.toString())
        // The sheet's payment row opens Payment, which runs in place until it finishes.
        sheet.findViewById<View>(R.id.includePaymentButton).performClick()
        runStarted(activity, PaymentActivity::class.java) { payment ->
            awaitUntil { shownRows(payment.binding.rvPaymentMethod).size == 2 }
            removeTheChosenSecondCard(payment)
            payment.onBackPressed()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // With its chosen card gone, the sheet hides the payment row and shows "Add payment
        // method" instead.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.includePaymentButton).visibility)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.sdTxtAddPaymentMethod).visibility)

        sheet.findViewById<View>(R.id.txtAddPaymentMethod).performClick()
        // Choosing the single remaining row finishes Payment, and runStarted then returns that
        // choice to the sheet.
        runStarted(activity, PaymentActivity::class.java) { payment ->
            awaitUntil { shownRows(payment.binding.rvPaymentMethod).size == 1 }
            shownRows(payment.binding.rvPaymentMethod)[0].performClick()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the Ride button's debounce
        // "4242" is the last4 of the card that remained.
        assertEquals("4242", card.text.toString())
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.includePaymentButton).visibility)
        sheet.findViewById<View>(R.id.btnRide).performClick()
        val dialogs = activity.supportFragmentManager.findFragmentByTag("TopUpBottomSheetDialogFragment")!!.childFragmentManager
        awaitUntil { dialogs.findFragmentByTag("SuccessDialog")?.view != null }
        val refusal = dialogs.findFragmentByTag("SuccessDialog")!!.requireView().findViewById<TextView>(R.id.txtMessage)
        // The ride is refused with a payment-verification message, shown in the sheet's
        // "SuccessDialog".
        assertTrue(refusal.text.toString(), refusal.text.contains("payment method could not be verified"))
    }

    // with a plan that needs a card and a wallet in debt, Top up opens the wallet; the chosen card removed through the
    // wallet's chooser is no longer named on the sheet when the wallet is left with back, and "Add payment method" shows
    @Test
    fun aChosenCardRemovedThroughTheTopUpsWalletIsNoLongerNamedOnTheSheet() {
        // The stub now demands a payment method, and a wallet at -1.0 is in debt, so the sheet
        // offers Top up.
        stub.backend.isPaymentMethodRequired = 1
        stub.creditWallet(phone, -1.0)
        readTheAccountAndChooseTheSecondOfTwoCards()
        val activity = typeAndUnlock("MLD101")
        val sheet = sheetOf(activity)
        awaitUntil { sheet.findViewById<View>(R.id.btnTopUp).visibility == View.VISIBLE }
        sheet.findViewById<View>(R.id.btnTopUp).performClick()
        // The runStarted calls are nested: Payment's result goes back to the wallet, and the
        // wallet's result then goes back to the scan screen.
        runStarted(activity, WalletActivity::class.java) { wallet ->
            wallet.binding.btnPaymentMethodCard.btnPaymentMethod.performClick()
            runStarted(wallet, PaymentActivity::class.java) { payment ->
                awaitUntil { shownRows(payment.binding.rvPaymentMethod).size == 2 }
                removeTheChosenSecondCard(payment)
                payment.onBackPressed()
            }
            wallet.onBackPressed()
        }
        // Pending main-thread work runs, so the delivered results refresh the sheet before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.includePaymentButton).visibility)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.sdTxtAddPaymentMethod).visibility)
    }
}
