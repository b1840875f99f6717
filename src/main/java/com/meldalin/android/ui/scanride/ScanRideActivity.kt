/*
 * Lets a rider pick a vehicle by a QR code read from the camera, a typed vehicle id or a code
 * passed in the intent, and requests a ride with the last known location. The view model answers
 * through actionEvent. A success stores the ride on rideManager, opens the top-up sheet and, when
 * the ride has a pre-ride safety configuration, opens the safety page. Results from the safety,
 * drink-drive test and payment screens flow back into that sheet. Its RideStart click hands over
 * to EndRideActivity and closes this screen. rejectedCode stops a failed code from being sent
 * again on every frame until the error dialog's callback clears it.
 */
package com.meldalin.android.ui.scanride

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.ImageProxy
import com.bugfender.sdk.Bugfender
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.bottomsheetdialog.TopUpBottomSheetDialogFragment
import com.meldalin.android.databinding.ActivityScanRideBinding
import com.meldalin.android.manager.DialogManager
import com.meldalin.android.ui.endride.EndRideActivity
import com.meldalin.android.ui.main.menu.payment.PaymentActivity
import com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionActivity
import com.meldalin.android.ui.main.menu.drinkdrive.dialog.DrinkDriveBottomSheet
import com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyActivity
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.AppConstant
import com.meldalin.common.extensions.disable
import com.meldalin.common.extensions.enable
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.observeOnMainThread
import com.meldalin.common.extensions.schedulersIO
import com.meldalin.common.extensions.visible
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.BottomSheetType
import com.meldalin.common.model.response.ClassNameEnum
import com.meldalin.common.permissions.PermissionHelper
import com.meldalin.common.repository.response.DrinkNDriveData
import com.meldalin.common.repository.request.RideReqModel
import com.meldalin.common.repository.response.RideCheckPaymentResponse
import com.meldalin.common.repository.response.RideRequestResponseModel
import com.meldalin.common.utility.PermissionUtils
import com.meldalin.common.utility.locationhelper.RxLocation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt sets dialogManager here, and the base-class members this screen uses, such as rideManager
 * and res, through ScanRideActivity_MembersInjector.
 */
@AndroidEntryPoint
class ScanRideActivity :
    Hilt_ScanRideActivity<ActivityScanRideBinding, ScanRideViewModel>(),
    OnBottomSheetClickListener {

    @Inject
    lateinit var dialogManager: DialogManager

    override val layoutId: Int = R.layout.activity_scan_ride

    private val TAG = "ScanRideActivity"
    /**
     * Null when fine location is not granted or no position has arrived yet. Ride requests then
     * send 0.0 for both coordinates.
     */
    private var currentLocation: LatLng? = null
    /**
     * Code of the latest ride request, whether scanned, typed or taken from the intent. It is
     * passed on to EndRideActivity on RideStart.
     */
    private var qrCode: String? = null
    /**
     * Code whose request last failed. onCameraFrame skips it, so a QR code still held in view is
     * not re-sent. For example, after code A fails, frames showing A are ignored while a new code
     * B is requested at once.
     */
    private var rejectedCode: String? = null
    /**
     * The sheet from the latest showTopUp. The launcher results and test completion update it, and
     * scanning pauses while it is added.
     */
    private var topUpBottomSheet: TopUpBottomSheetDialogFragment? = null
    /**
     * Set by the startQrCamera callback. While it is null the torch toggle does nothing.
     */
    private var camera: Camera? = null
    /**
     * Torch state is tracked here and flipped on each toggle, starting off.
     */
    private var isTorchOn = false

    /* the camera is asked for when the screen opens; allowed, it shows in the scanner */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCamera()
    }

    /* the pre-ride safety consent answers 1001; once given, the sheet shows the test or ride button */
    private val preRideSafety = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 1001 && result.data?.getBooleanExtra(BundleConstant.OBJ_IS_CHECK_URL, false) == true) {
            topUpBottomSheet?.hidePreRideSafetyWarningMessage()
            topUpBottomSheet?.updateButtonsViewAfterPreRide()
        }
    }

    /* the drink-drive test answers 1002 with the API's result when it was taken */
    private val rideTest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // Both the result code and the status flag must match. A cancelled or untaken test shows
        // no result sheet.
        if (result.resultCode == 1002 && data?.getBooleanExtra(BundleConstant.OBJ_TEST_STATUS, false) == true) {
            showTestResult(data.getParcelableExtra(BundleConstant.OBJ_TEST_RESULT))
        }
    }

    /* the payment method chosen (or removed) on the payment screen shows on the sheet */
    private val paymentOption = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs for every result, a cancelled one too, so the sheet always rechecks the payment
        // method on return.
        topUpBottomSheet?.checkPaymentMethod()
    }

    /**
     * Themes the unlock button and hides the typed-code field so the scanner shows first. It then
     * fetches location if allowed, starts or requests the camera, and acts on a code passed in the
     * intent.
     */
    override fun init() {
        binding.btnUnlock.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnUnlock.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.txtInputVehicleId.gone()

        // Location is only read when fine location is already granted. Nothing here asks for it.
        if (PermissionUtils.isAccessFineLocationGranted(this)) {
            RxLocation.fromLocation(this)
                .schedulersIO()
                .observeOnMainThread()
                .subscribe({ currentLocation = LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0) }, {})
                .collect()
        }

        // With the permission held, the camera starts at once. Otherwise it starts from the
        // cameraPermission callback, and a refusal leaves it off.
        if (PermissionHelper.checkCameraPermission(this)) startCamera() else cameraPermission.launch(Manifest.permission.CAMERA)

        // a vehicle code handed on by a scanned link asks for the ride straight away
        intent.getStringExtra(BundleConstant.OBJ_VEHICLE_QR_CODE)?.let {
            // The location result is delivered later on the main thread, so currentLocation is
            // still null here and this request sends 0.0 coordinates.
            qrCode = it
            binding.txtInputVehicleId.setText(it)
            requestRide(it)
        }
    }

    /* the back camera shows in the scanner and each frame is searched for a vehicle's QR code */
    private fun startCamera() = startQrCamera(binding.previewView, ::onCameraFrame) { camera = it }

    /* a QR code read in the scanner asks for the ride as a typed code does */
    internal fun onCameraFrame(image: ImageProxy) {
        // Frames are dropped while a request is in flight (unlock disabled), while the typed-code
        // view replaces the scanner, or while the top-up sheet is attached. This keeps a steady
        // stream of frames from firing repeated requests.
        if (!binding.btnUnlock.isEnabled || binding.scrollScanner.visibility != View.VISIBLE || topUpBottomSheet?.isAdded == true) return
        // A frame with no readable code, or with the code that just failed, ends here.
        val code = decodeQrCode(image)?.takeIf { it != rejectedCode } ?: return
        qrCode = code
        requestRide(code)
    }

    /**
     * Disabling unlock marks the request as in flight. The success, failure and error events each
     * enable it again.
     */
    private fun requestRide(code: String) {
        binding.btnUnlock.disable()
        viewModel.rideRequest(
            RideReqModel(code, currentLocation?.latitude ?: 0.0, currentLocation?.longitude ?: 0.0)
        )
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                ScanRideViewContract.OnBackEvent -> finish()

                ScanRideViewContract.OnKeyBordEvent -> {
                    binding.txtInputVehicleId.visible()
                    binding.scrollScanner.gone()
                }

                // back from the typed code to the camera; with the camera showing, the torch goes on or off
                ScanRideViewContract.OnTouchEvent -> {
                    // Visibility is read before the views switch. A tap therefore toggles the
                    // torch only when the scanner was already showing; from the typed-code view it
                    // just brings the scanner back.
                    if (binding.scrollScanner.visibility == View.VISIBLE) {
                        // A camera with no flash unit, or one not yet bound, skips the toggle and
                        // isTorchOn is left unchanged.
                        camera?.takeIf { it.cameraInfo.hasFlashUnit() }?.let { isTorchOn = !isTorchOn; it.cameraControl.enableTorch(isTorchOn) }
                    }
                    binding.txtInputVehicleId.gone()
                    binding.scrollScanner.visible()
                }

                ScanRideViewContract.OnUnLockEvent -> {
                    // When validate returns false, nothing is sent and the button stays enabled.
                    if (binding.txtInputVehicleId.validate()) {
                        // Trimmed so surrounding spaces are not sent as part of the code.
                        qrCode = binding.txtInputVehicleId.getText().trim()
                        requestRide(qrCode ?: "")
                    }
                }

                is ScanRideViewContract.RideRequestOnSuccess -> {
                    binding.btnUnlock.enable()
                    // Kept on rideManager so openPreRideSafety and the drink-drive test launch
                    // later read the same ride.
                    rideManager.setRideRequestData(it.response.data)
                    showTopUp(it.response.data)
                    // A ride with a pre-ride safety configuration opens that page first, and its
                    // result updates the sheet's buttons afterwards.
                    if (it.response.data?.ride?.configurations?.preRideSafety != null) {
                        openPreRideSafety()
                    } else {
                        // show only queues the sheet's transaction. Running pending transactions
                        // now attaches the sheet before its buttons are updated.
                        supportFragmentManager.executePendingTransactions()
                        topUpBottomSheet?.updateButtonsViewAfterPreRide()
                    }
                }

                is ScanRideViewContract.RideRequestOnFailure -> {
                    // Set for typed codes too, where it only matters if the same code is then
                    // scanned.
                    rejectedCode = qrCode
                    binding.btnUnlock.enable()
                    dialogManager.showErrorDialog(this, getString(R.string.Failed_Title), it.throwable?.message, res) { rejectedCode = null }
                }

                is ScanRideViewContract.RideRequestOnError -> {
                    // Unlike a failure, no dialog is shown and rejectedCode is left alone. Only
                    // the button comes back and the message is logged.
                    binding.btnUnlock.enable()
                    Bugfender.d(TAG, "Ride request error: ${it.throwable.message}")
                }

                else -> {}
            }
        }
    }

    /* the pre-ride safety page of the requested ride, to consent to before it starts */
    private fun openPreRideSafety() = preRideSafety.launch(Intent(this, PreRideSafetyActivity::class.java)
        .putExtra(BundleConstant.OBJ_RIDE_REQUEST_DETAILS, rideManager.getRideRequestData()?.ride))

    /* payment, promo and pass are chosen on the top-up sheet before the ride starts */
    private fun showTopUp(rideRequest: RideRequestResponseModel?) {
        // Each call builds a new sheet and replaces the reference. The ride travels in the sheet's
        // arguments, and its clicks come back through onBottomSheetClick.
        val bundle = Bundle()
        bundle.putParcelable(BundleConstant.OBJ_RIDE_REQUEST_DETAILS, rideRequest)
        topUpBottomSheet = TopUpBottomSheetDialogFragment().apply {
            arguments = bundle
            onItemClickListener = this@ScanRideActivity
        }
        topUpBottomSheet?.show(supportFragmentManager, "TopUpBottomSheetDialogFragment")
    }

    /* a pass lets the ride start; a failure offers a retry, or the time until the next attempt when none is left */
    private fun showTestResult(result: DrinkNDriveData?) {
        // Null when the test returned no result.
        val outcome = result?.reactionTest?.reactionTest
        // Order decides. With REACTION_TEST_TYPE 1, only FAILED counts as a failure, so any other
        // outcome, null included, gives TestRoundPassed. Otherwise PASS and BARELY PASSED are
        // checked before the attempts count, so a pass with zero attempts left still reads as a
        // pass.
        val type = when {
            AppConstant.REACTION_TEST_TYPE == 1 -> if (outcome == "FAILED") BottomSheetType.TestRoundRetry else BottomSheetType.TestRoundPassed
            outcome == "PASS" -> BottomSheetType.RideTestPass
            outcome == "BARELY PASSED" -> BottomSheetType.BarelyPassedAccept
            // A null result fails this check and falls through to FailedRideTest.
            result?.reactionTest?.availableAttempts == 0 -> BottomSheetType.NoAttemptLeft
            else -> BottomSheetType.FailedRideTest
        }
        val bundle = Bundle()
        bundle.putBoolean("show_indicator", false)
        bundle.putBoolean("show_close_button", true)
        bundle.putSerializable("bottom_sheet_type", type)
        bundle.putParcelable("reaction_test_result", result)
        // Only FAILED gets the failure title. PASS, BARELY PASSED and a missing result all get the
        // success title.
        bundle.putString("title", getString(if (outcome == "FAILED") R.string.Failed_Title else R.string.Success_Title))
        bundle.putString("message", result?.reactionTestMessage ?: "")
        bundle.putString("button_text", getString(R.string.Generic_Ok))
        val sheet = DrinkDriveBottomSheet(this)
        sheet.arguments = bundle
        sheet.show(supportFragmentManager, "DrinkDriveBottomSheet")
    }

    /**
     * The top-up sheet reports its clicks here as onItemClickListener. Unlisted clicks are
     * ignored.
     */
    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        when (itemClick) {
            BottomSheetEnum.RideStart -> {
                // A data value that is not a map, or a missing key, leaves the matching extra
                // null.
                val rideData = data as? HashMap<*, *>
                val intent = Intent(this, EndRideActivity::class.java)
                intent.putExtra(BundleConstant.OBJ_IS_RIDE_REQUEST_CALL, true)
                intent.putExtra(BundleConstant.OBJ_VEHICLE_QR_CODE, qrCode)
                intent.putExtra(
                    BundleConstant.OBJ_RIDE_REQUEST_DETAILS,
                    rideData?.get("ride_request_data") as? RideRequestResponseModel
                )
                intent.putExtra(
                    BundleConstant.OBJ_RIDE_DETAILS,
                    rideData?.get("ride_check_payment_data") as? RideCheckPaymentResponse
                )
                // Sent as JSON text, and only when a position is known.
                currentLocation?.let { location -> intent.putExtra("location", Gson().toJson(location)) }
                startActivity(intent)
                // Finished so that going back from the ride screen does not return to scanning.
                finish()
            }

            BottomSheetEnum.RideTakeTest, BottomSheetEnum.TryAgainTest, BottomSheetEnum.ReadyForTest -> {
                val intent = Intent(this, RideQuestionActivity::class.java)
                // Sends the whole ride request response, whereas openPreRideSafety sends only its
                // ride.
                intent.putExtra(BundleConstant.OBJ_RIDE_REQUEST_DETAILS, rideManager.getRideRequestData())
                rideTest.launch(intent)
            }

            BottomSheetEnum.TestCompleted -> topUpBottomSheet?.updateViewAfterTestDone(true)

            BottomSheetEnum.RideContinue -> openPreRideSafety()

            // Tells the payment screen where it was opened from. On return, paymentOption
            // refreshes the sheet.
            BottomSheetEnum.PaymentOptionClick -> paymentOption.launch(Intent(this, PaymentActivity::class.java)
                .putExtra(BundleConstant.OBJ_PAYMENT_SCREEN_OPEN_FROM, ClassNameEnum.ScanActivity.className))

            else -> {}
        }
    }
}
