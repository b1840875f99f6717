/*
 * Drives rides in progress on a map with zones, geofences and stations drawn from the view model's
 * marker callbacks. The selected ride is either one started from the scan screen's extras or the
 * first ride rideManager already holds, and selecting one in the list switches pause, resume and
 * end to it. Ending runs in order: a Bluetooth lock closed from the phone, or otherwise a helmet
 * box that must be locked; then a parking-zone check when the ride requires it; then a parking
 * photo whose name goes into the end request. Most network results come back as
 * EndRideViewContract events on actionEvent, and the end-path failures re-enable the end button
 * for another try. When the last ride ends, tracking stops and dismissing the summary sheet
 * returns to the main screen.
 */
package com.meldalin.android.ui.endride

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.widget.ImageButton
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bugfender.sdk.Bugfender
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.meldalin.android.BundleConstant
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meldalin.android.bottomsheetdialog.DuckStationDetailsBottomSheet
import com.meldalin.android.databinding.ActivityEndRideBinding
import com.meldalin.android.databinding.BottomSheetFinishRideSummaryBinding
import com.meldalin.android.extenstion.DateExtension
import com.meldalin.android.extenstion.showErrorDialog
import com.meldalin.android.manager.CommonPermissionDialogData
import com.meldalin.android.manager.DialogManager
import com.meldalin.android.manager.FlareHelper
import com.meldalin.android.manager.showBatteryOptimizationsDialog
import com.meldalin.android.manager.showBatteryOptimizationsDialogEnable
import com.meldalin.android.ui.endride.dialog.HelmetLockDialog
import com.meldalin.android.ui.endride.dialog.ManualEndRideDialog
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.ui.main.showStationSheet
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.ui.main.menu.ridedetails.RideDetailsActivity
import com.meldalin.android.manager.showHelpDialog
import com.meldalin.android.ui.scanride.ScanRideActivity
import com.meldalin.android.ui.takephoto.TakePhotoActivity
import com.meldalin.common.extensions.checkMileOkKmTwoDecimal
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.observeOnMainThread
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.manager.BackgroundCallManager
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.HelmetEnum
import com.meldalin.common.permissions.PermissionHelper
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.model.response.MarkerTypeEnum
import com.meldalin.common.repository.response.MarkerTypeDetails
import com.meldalin.common.repository.request.CheckInsideParkingReqModel
import com.meldalin.common.repository.request.RideCheckPaymentReqModel
import com.meldalin.common.repository.request.RideEndReqModel
import com.meldalin.common.repository.request.RideLocationRequest
import com.meldalin.common.repository.request.RidePauseResumeReqModel
import com.meldalin.common.repository.request.RideReqModel
import com.meldalin.common.repository.request.RideReserveRequest
import com.meldalin.common.repository.response.RideCheckPaymentResponse
import com.meldalin.common.repository.response.RideRequestResponseModel
import com.meldalin.common.repository.response.RideStartResponse
import com.meldalin.common.repository.response.RidesItem
import com.meldalin.common.repository.response.StationsItem
import com.meldalin.common.ui.ble.LockCmd
import com.meldalin.common.ui.ble.LockType
import com.meldalin.common.ui.ble.RideType
import com.meldalin.common.utility.PermissionUtils
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.locationhelper.LocationService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The ride in progress: starts the ride asked for, pauses and resumes it, ends it with a parking photo
 */
@AndroidEntryPoint
class EndRideActivity : Hilt_EndRideActivity<ActivityEndRideBinding, EndRideViewModel>() {

    @Inject
    lateinit var backgroundCallManager: BackgroundCallManager

    /**
     * Its side engine starts when a ride starts and stops when the last running ride ends.
     */
    @Inject
    lateinit var flareHelper: FlareHelper

    override val layoutId: Int = R.layout.activity_end_ride

    private val TAG = "EndRideActivity"
    /**
     * Stays null until getMapAsync delivers the map, and every use goes through ?., so events that
     * arrive earlier skip their map work.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Decoded from the "location" extra; when it is absent, every request sends 0.0 for latitude
     * and longitude.
     */
    private var currentLocation: LatLng? = null
    /**
     * Changes only when the server confirms a pause or resume, so after a failed request the next
     * toggle tap sends the same request again.
     */
    private var isPaused = false
    // the Bluetooth lock being opened or closed from the phone
    private var bleLockType: LockType? = null

    /**
     * An OK result ends the ride with the photo's image name, which is null when the extra is
     * absent; a cancelled photo re-enables the end button that the tap disabled.
     */
    private val launchTakePhoto = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            endRide(result.data?.getStringExtra(BundleConstant.OBJ_END_RIDE_SHARE_IMAGE))
        } else {
            binding.btnEndRide.isEnabled = true
        }
    }

    override fun init() {
        // The caller passes the location as Gson JSON, which is decoded back into a LatLng; a
        // missing extra leaves it null.
        intent.getStringExtra("location")?.let { currentLocation = Gson().fromJson(it, LatLng::class.java) }
        binding.isShowLiveRideSheet = true
        binding.isShowPauseButton = true
        binding.isShowEndRideButton = true

        (supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync { map ->
            googleMap = map
            // The marker manager needs the map, so it is set up only inside the async callback;
            // with a known location the camera jumps straight to zoom 17.
            viewModel.initMarkerManger(map)
            currentLocation?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 17f)) }
        }

        // a ride asked for on the scan screen starts here
        if (intent.getBooleanExtra(BundleConstant.OBJ_IS_RIDE_REQUEST_CALL, false)) {
            // Either parcelable may be absent; the ride uuid comes from the ride request first and
            // falls back to the payment check's uuid.
            val rideRequest = intent.getParcelableExtra<RideRequestResponseModel>(BundleConstant.OBJ_RIDE_REQUEST_DETAILS)
            val ridePayment = intent.getParcelableExtra<RideCheckPaymentResponse>(BundleConstant.OBJ_RIDE_DETAILS)
            // The end-ride area stays disabled until StartRideOnSuccess confirms that the ride is
            // running.
            binding.lnrEndRideAnim.isEnabled = false
            viewModel.startRideRequest(
                RideCheckPaymentReqModel(
                    latitude = currentLocation?.latitude ?: 0.0,
                    longitude = currentLocation?.longitude ?: 0.0,
                    ride_token = rideRequest?.ride?.token,
                    ride_uuid = rideRequest?.ride?.uuid ?: ridePayment?.uuid,
                    qr_code = intent.getStringExtra(BundleConstant.OBJ_VEHICLE_QR_CODE)
                )
            )
        } else {
            // With no start request, the screen shows the first ride rideManager already holds, or
            // none when its list is empty.
            viewModel.currentSelectedRide = rideManager.getRides().firstOrNull()
        }

        binding.includeBottom.rvEndRide.adapter = viewModel.getEndRideAdapter()
        // The toggle only asks the view model for an event; OnPauseRideEvent then picks pause or
        // resume from isPaused.
        binding.togglePlay.setOnClickListener { viewModel.onPauseRide() }
        findViewById<ImageButton>(R.id.btnHelp).setOnClickListener { viewModel.onHelpEvent() }
        findViewById<ImageButton>(R.id.btnGps).setOnClickListener { viewModel.onGPSClickEvent() }
        // a vehicle with a helmet box ends only with the helmet locked in it
        binding.btnEndRide.setOnClickListener {
            // Disabled at once and re-enabled by the failure and cancel branches further along, so
            // each tap makes one attempt.
            binding.btnEndRide.isEnabled = false
            val ride = viewModel.currentSelectedRide
            // Only a flag equal to 1 counts, and the Bluetooth flow comes first: a vehicle with
            // both flags set goes only through useBleLock.
            if (ride?.vehicle?.isBluetoothFlowEnabled == 1) {
                useBleLock(ride, LockCmd.END)
            } else if (ride?.vehicle?.isHelmetAttached == 1) {
                // END_RIDE tags the helmet request so that OnHelmetLockStatus goes on ending the
                // ride rather than showing the tail-box dialog.
                viewModel.getHelmetStatus(RideReqModel(qrCode = ride.vehicle.qrCode), END_RIDE)
            } else {
                checkParkingAndEnd()
            }
        }
    }

    // a ride that must end in a parking zone is checked there before the photo
    private fun checkParkingAndEnd() {
        val ride = viewModel.currentSelectedRide
        // isParkingRequired is read as any Number, so 1 or 1.0 both require the check, while null
        // or a non-number goes straight to the photo.
        if ((ride?.configurations?.isParkingRequired as? Number)?.toInt() == 1) {
            // Zero coordinates are sent when no location is known; CheckInsideParkingOnSuccess
            // then goes on to the photo.
            viewModel.checkInsideParking(CheckInsideParkingReqModel(currentLocation?.latitude ?: 0.0, currentLocation?.longitude ?: 0.0, ride?.uuid), END_RIDE)
        } else {
            takeParkingPhoto()
        }
    }

    /**
     * The HelmetEnum supplies the dialog's lockType and the string resource its message; the ride
     * and its vehicle type's jsonMemberClass go with them.
     */
    private fun showHelmetLockDialog(lockStatus: HelmetEnum, message: Int) {
        val ride = viewModel.currentSelectedRide
        val dialog = HelmetLockDialog()
        dialog.setHelmetLockView(getString(message), getString(R.string.Helmet), ride, lockStatus.lockType, ride?.vehicle?.vehicleType?.jsonMemberClass)
        dialog.show(supportFragmentManager, HelmetLockDialog.TAG)
    }

    private fun takeParkingPhoto() {
        // The location goes on as the same Gson JSON under the same "location" key this activity
        // reads in init.
        val intent = Intent(this, TakePhotoActivity::class.java)
        currentLocation?.let { location -> intent.putExtra("location", Gson().toJson(location)) }
        launchTakePhoto.launch(intent)
    }

    /**
     * Pause and resume share this body: the selected ride's uuid and the known location, or 0.0
     * for each coordinate when there is none.
     */
    private fun pauseResumeRequest(): RidePauseResumeReqModel = RidePauseResumeReqModel(
        ride_uuid = viewModel.currentSelectedRide?.uuid,
        latitude = currentLocation?.latitude ?: 0.0,
        longitude = currentLocation?.longitude ?: 0.0
    )

    /**
     * Ends the selected ride with the photo's image name; the outcome returns as an EndRideOn
     * event.
     */
    private fun endRide(parkingImageName: String?) {
        val ride = viewModel.currentSelectedRide
        viewModel.endRideRequest(
            RideEndReqModel(
                latitude = currentLocation?.latitude ?: 0.0,
                longitude = currentLocation?.longitude ?: 0.0,
                ride_token = ride?.token,
                parkingImageName = parkingImageName,
                ride_uuid = ride?.uuid
            )
        )
    }

    /**
     * The marker observers draw zones and stations; both subscribe handlers are empty, so the
     * drawing runs only for its effect on the map.
     */
    override fun observeEvents() {
        viewModel.callBackZonesAndGeoFences.observe(this) { data ->
            googleMap?.let { map ->
                viewModel.getZonesAndGeoFenceMarkers(map, data).observeOnMainThread().subscribe({}, {}).collect()
            }
        }
        // Stations need no map reference here, unlike zones, which are skipped while the map is
        // not ready.
        viewModel.callBackVehiclesAndStations.observe(this) { data ->
            viewModel.getStationsMarkers(data).observeOnMainThread().subscribe({}, {}).collect()
        }

        viewModel.actionEvent.observe(this) {
            when (it) {
                is EndRideViewContract.StartRideOnSuccess -> {
                    // A response without a ride falls back to an empty RideStartResponse so the
                    // steps below still run.
                    val ride: RideStartResponse = it.data?.ride ?: RideStartResponse()
                    // Any entry with the same uuid is removed before adding, so a ride started
                    // again appears only once in rideManager.
                    rideManager.getRides().removeAll { running -> running.uuid == ride.uuid }
                    rideManager.getRides().add(ride)
                    viewModel.currentSelectedRide = ride
                    viewModel.adapterEndRide.notifyDataSetChanged()
                    // the ride is on: the zones and geofences around it, which the map's first idle could not ask for yet
                    googleMap?.let { map -> viewModel.callZonesAndGeoFence(map) }
                    binding.lnrEndRideAnim.isEnabled = true
                    flareHelper.startSideEngine(this)
                    // the ride's route is tracked while a ride is on
                    ContextCompat.startForegroundService(this, Intent(this, LocationService::class.java))
                    // The permission and battery prompts follow the service start, one after
                    // another.
                    askForRideTracking()
                    // Bluetooth vehicles open their lock with START along the same path that END
                    // uses to close it.
                    if (ride.vehicle?.isBluetoothFlowEnabled == 1) useBleLock(ride, LockCmd.START)
                    // a cable lock is opened with the ride
                    if (ride.vehicle?.isCableLockEnabled == 1) {
                        viewModel.unlockCableLock(RideReserveRequest(ride.vehicle.uuid, ride.uuid, currentLocation?.latitude ?: 0.0, currentLocation?.longitude ?: 0.0))
                    }
                }

                is EndRideViewContract.StartRideOnFailure -> showFailure(it.errorResponse?.message)
                is EndRideViewContract.StartRideOnError -> showFailure(it.throwable.message)

                EndRideViewContract.OnPauseRideEvent -> {
                    // A paused ride is sent a resume request and a running one a pause request,
                    // both with the same request body.
                    if (isPaused) viewModel.rideResumeRequest(pauseResumeRequest())
                    else viewModel.ridePauseRequest(pauseResumeRequest())
                }

                is EndRideViewContract.PauseRideOnSuccess -> {
                    isPaused = true
                    // The toggle's checked state follows isPaused and is set only after the server
                    // confirms.
                    binding.togglePlay.isChecked = true
                }

                is EndRideViewContract.ResumeRideOnSuccess -> {
                    isPaused = false
                    binding.togglePlay.isChecked = false
                }

                is EndRideViewContract.PauseRideOnFailure -> showFailure(it.errorResponse?.message)
                is EndRideViewContract.ResumeRideOnFailure -> showFailure(it.errorResponse?.message)

                is EndRideViewContract.EndRideOnSuccess -> {
                    // The uuid is read before anything changes currentSelectedRide, so only the
                    // ride just ended is removed.
                    val endedUuid = viewModel.currentSelectedRide?.uuid
                    rideManager.getRides().removeAll { running -> running.uuid == endedUuid }
                    // With no ride left, the side engine and location service stop; otherwise, for
                    // example when one of two rides ends, the remaining first ride becomes
                    // selected and the end button works again for it.
                    if (rideManager.getRides().isEmpty()) {
                        flareHelper.stopSideEngine()
                        MeldalinApp.instance.stopLocationService()
                    } else {
                        viewModel.currentSelectedRide = rideManager.getRides().first()
                        viewModel.adapterEndRide.notifyDataSetChanged()
                        binding.btnEndRide.isEnabled = true
                    }
                    // The summary shows in both cases, and its dismissal decides whether to leave
                    // this screen.
                    showRideSummary(it.data?.ride)
                }

                is EndRideViewContract.EndRideOnFailure -> {
                    binding.btnEndRide.isEnabled = true
                    showFailure(it.errorResponse?.message)
                }

                is EndRideViewContract.EndRideOnError -> {
                    binding.btnEndRide.isEnabled = true
                    showFailure(it.throwable.message)
                }

                is EndRideViewContract.CheckInsideParkingOnSuccess -> takeParkingPhoto()

                is EndRideViewContract.CheckInsideParkingOnFailure -> {
                    binding.btnEndRide.isEnabled = true
                    showFailure(it.errorResponse?.message)
                }

                is EndRideViewContract.CheckInsideParkingOnError -> {
                    binding.btnEndRide.isEnabled = true
                    showFailure(it.throwable.message)
                }

                is EndRideViewContract.OnEndRideItemSelectedEvent -> {
                    // Selecting a ride in the list makes pause, resume and end act on it; a
                    // tail-box tap also asks for its helmet status, tagged with TailBoxClick's
                    // name so that OnHelmetLockStatus shows a dialog instead of ending.
                    viewModel.currentSelectedRide = it.data
                    if (it.type == ItemClickEnum.TailBoxClick) {
                        viewModel.getHelmetStatus(RideReqModel(qrCode = it.data.vehicle?.qrCode), ItemClickEnum.TailBoxClick.name)
                    }
                }

                // the helmet box: locked, it can be opened; open, the rider is shown how to lock the helmet back
                is EndRideViewContract.OnHelmetLockStatus -> {
                    // Only isLocked equal to 1 counts as locked; a null status or any other value
                    // is treated as open.
                    val locked = it.getLockStatus?.isLocked == 1
                    // For END_RIDE, a locked helmet goes on to parking and the photo, while an
                    // open one re-enables the button and asks the rider to lock the helmet in
                    // first.
                    if (it.apiCallType == END_RIDE) {
                        if (locked) {
                            checkParkingAndEnd()
                        } else {
                            binding.btnEndRide.isEnabled = true
                            showHelmetLockDialog(HelmetEnum.HelmetLock, R.string.HelmetLock_LockMessage)
                        }
                    } else if (locked) {
                        showHelmetLockDialog(HelmetEnum.HelmetUnLock, R.string.HelmetLock_UnlockMessage)
                    } else {
                        showHelmetLockDialog(HelmetEnum.HelmetLock, R.string.HelmetLock_LockMessage)
                    }
                }

                is EndRideViewContract.OnHelmetLockError -> {
                    binding.btnEndRide.isEnabled = true
                    showFailure(it.errorResponse?.message)
                }

                is EndRideViewContract.OnHelmetLockFailure -> {
                    binding.btnEndRide.isEnabled = true
                    showFailure(it.throwable.message)
                }

                is EndRideViewContract.OnUnlockCableLockSuccess -> Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                is EndRideViewContract.OnUnlockCableLockError -> showFailure(it.errorResponse?.message)
                is EndRideViewContract.OnUnlockCableLockFailure -> showFailure(it.throwable.message)

                EndRideViewContract.OnGPSEvent -> {
                    // the rider where the last fix put them
                    (viewModel.currentLocation?.let { LatLng(it.latitude, it.longitude) } ?: currentLocation)?.let { location ->
                        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 17f))
                    }
                }

                EndRideViewContract.OnHelpEvent -> showHelpDialog(supportFragmentManager)

                // a station tapped on the map is read and shows its sheet, as on the main screen; the map reloads again once it closes
                is EndRideViewContract.OnMarkerClickListener -> {
                    // A marker with no MarkerTypeDetails, or of another type, just clears
                    // isMarkerClick so the map can reload.
                    val details = it.marker.tag as? MarkerTypeDetails
                    if (details?.markerType == MarkerTypeEnum.IS_STATION.status) viewModel.getStationDetails(details.markerUuid)
                    else viewModel.isMarkerClick = false
                }
                is EndRideViewContract.StationOnSuccess -> it.data?.station?.let { station -> showStationDetails(station) }
                is EndRideViewContract.StationOnFailure -> {
                    showFailure(it.message)
                    // a station that could not be read opens no sheet: the map reloads again
                    if (supportFragmentManager.findFragmentByTag(DuckStationDetailsBottomSheet.TAG) == null) viewModel.isMarkerClick = false
                }

                // The scan screen opens on top, and this activity stays underneath it.
                EndRideViewContract.OnAddNewRideEvent -> startActivity(Intent(this, ScanRideActivity::class.java))

                else -> {}
            }
        }
    }

    // a Bluetooth lock opens with the ride and closes to end it: its keys first, then the phone finds the lock
    private fun useBleLock(ride: RideStartResponse, lockCmd: LockCmd) {
        // The lock details come from the server first, and only a Success stores them and starts
        // connecting.
        viewModel.getLockDetail(RidePauseResumeReqModel(ride.uuid)) { answer ->
            when (answer) {
                is Result.Success -> {
                    // Only the first lock detail is used, and an empty list passes null.
                    setLockDetail(answer.data.data?.lockDetails?.firstOrNull())
                    // The vehicle type's jsonMemberClass is matched against each LockType's
                    // lockType, falling back to AXA when none matches.
                    bleLockType = LockType.values().firstOrNull { it.lockType == ride.vehicle?.vehicleType?.jsonMemberClass } ?: LockType.AXA
                    onConnectLockWithCmd(bleLockType!!, lockCmd)
                }
                is Result.Failure -> showFailure(answer.errorModel?.message).also { binding.btnEndRide.isEnabled = true }
                is Result.Error -> showFailure(answer.throwable.message).also { binding.btnEndRide.isEnabled = true }
            }
        }
    }

    override fun onDeviceConnected(lockCmd: LockCmd?) {
        // The saved lock type and the command go on to onUnLockWithLockType, with START when the
        // command is null; nothing happens when no lock type was set.
        bleLockType?.let { onUnLockWithLockType(it, lockCmd ?: LockCmd.START) }
    }

    /**
     * Unlocking is only logged.
     */
    override fun onUnLockDevice(lockCmd: LockCmd) = connectionMessage("Unlocked for $lockCmd")

    // the lock is closed: the ride ends
    override fun onLockDevice(lockCmd: LockCmd) {
        (supportFragmentManager.findFragmentByTag(ManualEndRideDialog.TAG) as? ManualEndRideDialog)?.dismiss()
        // A lock closed for START does nothing further; only END goes on to parking and the photo.
        if (lockCmd == LockCmd.END) checkParkingAndEnd()
    }

    // the lock waits to be pushed closed by hand
    override fun onWaitForCloseDevice(lockType: LockType?, lockCmd: LockCmd) {
        // Any click the manual dialog reports re-enables the end button, and only
        // OnGetLockStatusSuccess goes on to parking and the photo.
        val dialog = ManualEndRideDialog(object : OnBottomSheetClickListener {
            override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
                binding.btnEndRide.isEnabled = true
                if (itemClick == BottomSheetEnum.OnGetLockStatusSuccess) checkParkingAndEnd()
            }
        })
        dialog.isShowOgbLock(true, getString(R.string.BleLock_CloseMessage), getString(R.string.BleLock_CloseTitle), lockType?.lockType,
            viewModel.currentSelectedRide, RideType.CURRENT_RIDE_END.rideType)
        dialog.show(supportFragmentManager, ManualEndRideDialog.TAG)
    }

    override fun onConnectionFail(lockCmd: LockCmd) {
        // A failed connection ends this attempt: the button comes back and the rider sees the
        // connection error.
        binding.btnEndRide.isEnabled = true
        showFailure(getString(R.string.BleLock_ConnectionFailed))
    }

    override fun connectionMessage(message: String) {
        // Lock progress messages go only to the Bugfender log.
        Bugfender.d(TAG, "Lock: $message")
    }

    // the route is tracked with the screen off only with location and notifications allowed and no battery restrictions;
    // each missing one is asked for once the previous question is answered
    private fun askForRideTracking(step: Int = 0) {
        val dialogManager = DialogManager(this)
        // Step 0 asks for fine location, and either answer moves on to step 1; a yes also starts
        // the location permission request.
        if (step == 0 && !PermissionUtils.isAccessFineLocationGranted(this)) {
            val data = CommonPermissionDialogData(getString(R.string.LocationPermission_Title), getString(R.string.LocationPermission_Message),
                getString(R.string.LocationPermission_AllowTitle), getString(R.string.PushNotification_LaterTitle))
            dialogManager.commonPermissionAlertDialog(res, this, data) { allow ->
                if (allow) checkPermissionAndLocationNavigate()
                askForRideTracking(1)
            }.show()
        } else if (step <= 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PermissionHelper.checkPostNotificationPermission(this)) {
            dialogManager.showNotificationAlertDialog(res, this) { notify ->
                if (notify) ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_REQUEST_CODE)
                askForRideTracking(2)
            }.show()
        } else if (getSystemService(ActivityManager::class.java).isBackgroundRestricted) {
            showBatteryOptimizationsDialogEnable()
        } else if (!getSystemService(PowerManager::class.java).isIgnoringBatteryOptimizations(packageName)) {
            showBatteryOptimizationsDialog()
        }
    }

    // the ride just ended: its date, time, distance and cost, and the rider's like or dislike; with no ride left the main screen follows
    private fun showRideSummary(ride: RidesItem?) {
        val sheet = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        val summary = BottomSheetFinishRideSummaryBinding.inflate(layoutInflater)
        val currency = sessionManager.paymentAccountData?.currencyCode.orEmpty()
        // Timestamps are in seconds: the date multiplies by 1000 for milliseconds, while the time
        // range gets the raw values, using the start for a missing end and 0 for a missing start.
        val start = ride?.detail?.startTimestamp ?: 0L
        summary.isShowSlide = true
        summary.txtDate.text = DateExtension.getDate(start * 1000, "dd.MM.yyyy, HH:mm")
        summary.txtTime.text = DateExtension.getTime12HourFormat(start, ride?.detail?.endTimestamp ?: start)
        summary.txtDistance.text = checkMileOkKmTwoDecimal(ride?.detail?.distance, sessionManager)
        summary.txtRideCostPrice.text = "${roundDecimal(ride?.bill?.totalRideCost())} $currency"
        summary.txtTaxPrice.text = "${roundDecimal(ride?.bill?.taxAmount)} $currency"
        summary.txtTotalCostPrice.text = "${roundDecimal(ride?.bill?.totalAmount)} $currency"
        // The discount lines hide when the discount is null, zero or negative; otherwise the
        // free-minute line shows it as a negative amount followed by the currency code.
        if ((ride?.bill?.discountAmount ?: 0.0) <= 0.0) {
            summary.txtPromoUsed.gone()
            summary.txtFreeMinute.gone()
        } else {
            summary.txtFreeMinute.text = "-${roundDecimal(ride?.bill?.discountAmount)} $currency"
        }
        // Like sends 1 and dislike 0 for the ride's token; only success closes the sheet, and a
        // failure leaves it open for another try.
        val rate = { rating: Int ->
            viewModel.rideFeedback(ride?.token, rating) { answer ->
                when (answer) {
                    is Result.Success -> sheet.dismiss()
                    is Result.Failure -> showFailure(answer.errorModel?.message)
                    is Result.Error -> showFailure(answer.throwable.message)
                }
            }
        }
        summary.imgLike.setOnClickListener { rate(1) }
        summary.imgDislike.setOnClickListener { rate(0) }
        summary.imgClose.setOnClickListener { sheet.dismiss() }
        // the ride's details draw its route as the API kept it
        summary.crdRide.setOnClickListener {
            // rideManager's stored route points are cleared before this ride's locations are
            // fetched, and the details screen opens from the callback with the ride, if any, as a
            // one-item list.
            rideManager.rideLocation.clear()
            viewModel.getRideLocations(RideLocationRequest(ride?.uuid)) {
                val details = Bundle()
                details.putParcelableArrayList(BundleConstant.OBJ_RIDE_ITEM, ArrayList(listOfNotNull(ride)))
                startActivity(Intent(this, RideDetailsActivity::class.java).putExtra(BundleConstant.OBJ_RIDE_DETAILS, details))
            }
        }
        // Any dismissal of the sheet, whether by close, by rating or otherwise, opens a fresh main
        // screen with the app-rating flag only when no ride is left; with rides remaining the
        // rider stays here.
        sheet.setOnDismissListener {
            if (rideManager.getRides().isEmpty()) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra(BundleConstant.OBJ_APP_RATING_DIALOG, true)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        }
        sheet.setContentView(summary.root)
        sheet.show()
    }

    companion object {
        /**
         * Tags helmet and parking requests made by the end button, as distinct from tail-box taps.
         */
        private const val END_RIDE = "EndRide"
        /**
         * Request code for the notification permission prompt in askForRideTracking.
         */
        private const val NOTIFICATION_REQUEST_CODE = 1202
    }

    /**
     * Closing the station sheet clears isMarkerClick so the map can reload again.
     */
    private fun showStationDetails(station: StationsItem) = showStationSheet(station, viewModel, sessionManager, res) { viewModel.isMarkerClick = false }

    /**
     * Each failure is logged with Bugfender and also shown in a dialog titled with Failed_Title.
     */
    private fun showFailure(message: String?) {
        Bugfender.d(TAG, "Ride: $message")
        showErrorDialog(getString(R.string.Failed_Title), message, res)
    }
}
