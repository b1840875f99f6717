/*
 * Hosts the rider's home screen: a Google map of nearby vehicles, stations, zones, geofences and
 * fleet flags, next to a drawer holding the profile header and menu. init() reads the launch
 * extras and builds the drawer and map. On each connectivity callback it loads configuration,
 * banners and fleets and reads the current location, while every camera idle asks the view model
 * for what lies around the map's centre. Results and user actions come back as MainViewModelEvents
 * through actionEvent, and observeEvents() routes each to a screen, sheet, dialog or map change. A
 * ride request passes through onRideEvent, a live-ride check and the verification state before
 * ScanRideActivity opens, with isRideRequested and rideQrCode carried across those asynchronous
 * steps.
 */
package com.meldalin.android.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bugfender.sdk.Bugfender
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.jalrador.sdk2.inquiry.internal.InquiryActivity
import com.jalrador.sdk2.inquiry.internal.InquiryIntentKeys
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.bottomsheetdialog.ZoneMarkerBottomSheet
import com.meldalin.android.databinding.ActivityMainBinding
import com.meldalin.android.databinding.BottomSheetVehicleStationBinding
import com.meldalin.android.databinding.CustomPopupViewBinding
import com.meldalin.android.extenstion.calculateReservation
import com.meldalin.android.extenstion.createFleetFlagMarker
import com.meldalin.android.extenstion.drawGeofences
import com.meldalin.android.extenstion.getVehicleDrawable
import com.meldalin.android.extenstion.isBatterySupported
import com.meldalin.android.extenstion.mapMoveCamera
import com.meldalin.android.extenstion.moveCurrentLocation
import com.meldalin.android.extenstion.setCurrentMarkerIcon
import com.meldalin.android.extenstion.setMapAttributes
import com.meldalin.android.extenstion.showRangeAndFees
import com.meldalin.android.manager.FlareHelper
import com.meldalin.android.manager.showAppRatingDialog
import com.meldalin.android.manager.showDocStationWarningDialog
import com.meldalin.android.manager.showEnableLocationDialog
import com.meldalin.android.manager.showHelpDialog
import com.meldalin.android.manager.showInternetConnectionDialog
import com.meldalin.android.manager.showManualVerificationDialog
import com.meldalin.android.ui.endride.EndRideActivity
import com.meldalin.android.ui.getstarted.GetStartedActivity
import com.meldalin.android.ui.main.menu.fleet.FleetActivity
import com.meldalin.android.ui.main.menu.helpcenter.HelpActivity
import com.meldalin.android.ui.main.menu.keepvehicle.KeepVehicleActivity
import com.meldalin.android.ui.main.menu.payment.PaymentActivity
import com.meldalin.android.ui.main.menu.promos.PromoActivity
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryActivity
import com.meldalin.android.ui.main.menu.ridepass.RidePassActivity
import com.meldalin.android.ui.scanride.ScanRideActivity
import com.meldalin.android.ui.showprofile.ShowProfileActivity
import com.meldalin.android.ui.signup.SignUpActivity
import com.meldalin.android.ui.summary.SummaryActivity
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.Helpers
import com.meldalin.common.AppConstant
import com.meldalin.common.extensions.calculateTaxes
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.observeOnMainThread
import com.meldalin.common.extensions.schedulersIO
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.BackgroundCallManager
import com.meldalin.common.model.response.ApiEnumCall
import com.meldalin.common.manager.MeldalinLocationManager
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.MarkerTypeEnum
import com.meldalin.common.model.response.MenuClickEnum
import com.meldalin.common.model.response.VerificationType
import com.meldalin.common.repository.response.BannersItem
import com.meldalin.common.repository.response.CustomZonesItem
import com.meldalin.common.repository.response.GeofencesItem
import com.meldalin.common.repository.response.MarkerTypeDetails
import com.meldalin.common.repository.response.StationsItem
import com.meldalin.common.repository.response.Verification
import com.meldalin.common.repository.response.VehiclesItem
import com.meldalin.common.utility.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding, MainViewModel>(),
    OnMapReadyCallback,
    OnBottomSheetClickListener {

    @Inject
    lateinit var backgroundCallManager: BackgroundCallManager

    @Inject
    lateinit var flareHelper: FlareHelper

    @Inject
    lateinit var meldalinLocationManager: MeldalinLocationManager

    override val layoutId: Int = R.layout.activity_main

    private val TAG = "MainActivity"
    /**
     * Null until onMapReady; showVehicles, showStations and showZones return at once while it is
     * null, and the camera-idle listener set in onMapReady requests the map's content again.
     */
    private var googleMap: GoogleMap? = null
    /**
     * The marker currently drawn with its selected icon; a new tap, or closing the vehicle or
     * station sheet, puts the plain icon back and clears it.
     */
    private var selectedMarker: Marker? = null
    /**
     * Keeping one list per marker kind lets each new list from the view model remove only that
     * kind's old markers, so a vehicle refresh leaves stations and zones in place.
     */
    private val vehicleMarkers = ArrayList<Marker>()
    private val stationMarkers = ArrayList<Marker>()
    private val zoneMarkers = ArrayList<Marker>()
    /**
     * Passed to drawGeofences each time geofences arrive, as the store for the circles and
     * polygons it draws.
     */
    private val geofenceCircles = ArrayList<Circle>()
    private val geofencePolygons = ArrayList<Polygon>()
    /**
     * Kept so showLocationDialog never stacks a second dialog over a showing one, and so a
     * connectivity report with GPS and location on can dismiss it.
     */
    private var locationEnableAlertDialog: AlertDialog? = null
    /**
     * True only between the rider's own Verify ID request and its result, so an
     * IdVerificationOnSuccess from the menu's background load only updates the warning instead of
     * opening the verification flow.
     */
    private var isVerifyIdRequested = false
    /**
     * LiveRideCheck results are acted on only while this is set; it is cleared on the first result
     * and when OnDisableButton reports the checks failed, so a late result cannot open a screen by
     * itself.
     */
    private var isRideRequested = false
    /**
     * QR code of the vehicle chosen from its sheet, passed on to ScanRideActivity by
     * onLiveRideCheck; it is null after the scan button, so the scanner opens without a preset
     * code.
     */
    private var rideQrCode: String? = null
    /**
     * The single open vehicle sheet: dismissed before another opens and when the reservation timer
     * runs out.
     */
    private var vehicleBottomSheet: BottomSheetDialog? = null

    // a tapped geofence's details over the map, until their close
    private val geofencePopup by lazy {
        // Inflated without attaching, so its FrameLayout gravity can be set before it is added;
        // because it is lazy, it is added to mapContainer once, on first use, and later geofence
        // taps only refill and show it.
        val popup = CustomPopupViewBinding.inflate(layoutInflater, findViewById(R.id.mapContainer), false)
        (popup.root.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
        // Closing goes through actionEvent like the map's click events, and the observer hides the
        // popup root on CloseCustomGeofenceDetailsView.
        popup.imgClose.setOnClickListener { viewModel.actionEvent.postValue(MainViewModelEvent.CloseCustomGeofenceDetailsView) }
        findViewById<FrameLayout>(R.id.mapContainer).addView(popup.root)
        popup
    }

    /* the deep link Splash handed on: ?qrCode=...&action=ride */
    var deepLinkBundle: Bundle? = null
        private set

    /**
     * Registered as a property so it exists before the activity starts, as
     * registerForActivityResult requires. On RESULT_OK the verification reloads;
     * isVerifyIdRequested was already cleared before this flow opened, so the reload only
     * refreshes the warning and does not reopen verification.
     */
    private val launchInquiryActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        Bugfender.d(TAG, "Verification result: ${result.data?.getStringExtra(InquiryIntentKeys.PERSONA_ACTIVITY_RESULT)}")
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getVerification()
        }
    }

    override fun init() {
        // Extras go first: a location from the intent becomes viewModel.currentLocation, so
        // onMapReady centres on it and the first GPS fix no longer moves the camera;
        // handleDeepLink also relies on deepLinkBundle being set here.
        readIntentExtras()
        setUpHome()
        setUpMap()

        connectionNotifier { isInternetEnabled, isGPSEnabled, isLocationEnabled ->
            // the device's session goes with the rider's position, once it is read
            val deviceSession = { if (isInternetEnabled && sessionManager.isUserLogin()) viewModel.deviceSession() }
            // Configuration and banners load for any rider with internet; fleets also need a
            // logged-in session.
            if (isInternetEnabled) {
                viewModel.getSystemConfiguration(true)
                viewModel.getBanners()
                if (sessionManager.isUserLogin()) {
                    viewModel.getAllFleets()
                }
            }
            // With GPS and location on, an open enable-location dialog is closed and the device
            // session waits until updateCurrentLocation has read a position or failed; otherwise
            // the session starts at once with whatever location is already known.
            if (isGPSEnabled && isLocationEnabled) {
                locationEnableAlertDialog?.dismiss()
                updateCurrentLocation(deviceSession)
            } else {
                deviceSession()
            }
        }
        showAppRatingDialog()
        handleDeepLink()
    }

    private fun readIntentExtras() {
        // The location extra holds a LatLng as JSON; without it, currentLocation keeps its value.
        // A missing bundle extra leaves deepLinkBundle null, and handleDeepLink then returns.
        intent.getStringExtra("location")?.let {
            viewModel.currentLocation = Gson().fromJson(it, LatLng::class.java)
        }
        deepLinkBundle = intent.getBundleExtra("bundle")
    }

    private fun updateCurrentLocation(onRead: () -> Unit) {
        // Without fine location permission the position is not read, but onRead still runs, as it
        // also does after a stored fix and after a logged error, so the device session follows
        // each of the three outcomes.
        if (!PermissionUtils.isAccessFineLocationGranted(this)) return onRead()
        meldalinLocationManager.getCurrentLocation()
            .schedulersIO()
            .observeOnMainThread()
            .subscribe({
                // A missing coordinate becomes 0.0: a null latitude with longitude 8.5 gives
                // LatLng(0.0, 8.5).
                val latLng = LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0)
                // Only the first fix moves the camera, so later reads do not pull the map away
                // from where the rider panned; if the map is not ready yet, onMapReady centres on
                // the stored value instead.
                val isFirstFix = viewModel.currentLocation == null
                viewModel.currentLocation = latLng
                if (isFirstFix) googleMap?.mapMoveCamera(latLng)
                onRead()
            }, {
                Bugfender.e(TAG, "Location: ${it.message}")
                onRead()
            }).collect()
    }

    /* a scanned link opens the ride for a logged-in rider, otherwise sign-in first */
    private fun handleDeepLink() {
        val qrCode = deepLinkBundle?.getString("qrCode")
        // Both parts are needed: a qrCode with action unlock, or action ride with an empty qrCode,
        // does nothing.
        if (qrCode.isNullOrEmpty() || deepLinkBundle?.getString("action") != "ride") return
        if (sessionManager.isUserLogin()) {
            val intent = Intent(this, ScanRideActivity::class.java)
            intent.putExtra(BundleConstant.OBJ_VEHICLE_QR_CODE, qrCode)
            startActivity(intent)
        } else {
            // A rider who is not logged in is sent to get started, and the scanned code is not
            // passed along.
            startActivity(Intent(this, GetStartedActivity::class.java))
        }
    }

    private fun setUpHome() {
        val home = binding.includeHome
        (home.root.layoutParams as? DrawerLayout.LayoutParams)?.gravity = GravityCompat.START
        home.rcvMenu.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter is set again after each OnSystemConfigSuccess.
        home.rcvMenu.adapter = viewModel.getMenuAdapter()
        home.btnGetStarted.background = res.getThemeDrawable(R.drawable.button_bg)
        home.btnGetStarted.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        updateProfileView()
    }

    private fun updateProfileView() {
        val home = binding.includeHome
        // Called from setUpHome, onResume, OnSystemConfigSuccess and profile deletion, so the
        // drawer header follows the session.
        if (sessionManager.isUserLogin()) {
            home.btnGetStarted.gone()
            home.cnsProfile.visible()
            val rider = sessionManager.riderData
            home.txtEditProfile.text = rider?.fullName ?: ""
            // With no photo, ic_user is set as the view's background rather than as its image.
            if (!rider?.photo.isNullOrEmpty()) {
                home.imgProfile.setImageURI(rider?.photo)
            } else {
                home.imgProfile.background = res.getThemeDrawable(R.drawable.ic_user)
            }
        } else {
            home.btnGetStarted.visible()
            home.cnsProfile.gone()
            // The verification row belongs to logged-in riders; updateVerificationWarning decides
            // when it shows again.
            home.lnrErrorDialog.gone()
        }
    }

    private fun setUpMap() {
        val mapFragment = SupportMapFragment.newInstance()
        // commitNow attaches the map fragment right away instead of in a later pass; onMapReady is
        // called once the map is ready.
        supportFragmentManager.beginTransaction().replace(R.id.map, mapFragment).commitNow()
        mapFragment.getMapAsync(this)

        // the map's own controls (activity_main): the menu, and scanning a vehicle to ride
        findViewById<ImageButton>(R.id.btnMenu).setOnClickListener { viewModel.onMenuEvent() }
        findViewById<ImageButton>(R.id.btnHelp).setOnClickListener { viewModel.onHelpEvent() }
        findViewById<ImageButton>(R.id.btnGps).setOnClickListener { viewModel.onGPSClickEvent() }
        binding.includeNotification.imgClose.setOnClickListener { viewModel.onNotificationCloseEvent() }
        val rideButton = findViewById<MaterialButton>(R.id.btnScanToRide)
        rideButton.background = res.getThemeDrawable(R.drawable.button_bg)
        rideButton.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        rideButton.setOnClickListener {
            // Clearing the code makes this button open the scanner without a preset vehicle, even
            // if a vehicle sheet set one earlier that never reached the scanner.
            rideQrCode = null
            viewModel.onRideEvent()
        }
    }

    /* a vehicle's details: battery, price; ride it or ring it to find it */
    private fun showVehicleDetails(vehicle: VehiclesItem) {
        // Only one vehicle sheet is open at a time.
        vehicleBottomSheet?.dismiss()
        val sheetBinding = BottomSheetVehicleStationBinding.inflate(layoutInflater)
        sheetBinding.lifecycleOwner = this
        sheetBinding.vm = viewModel
        sheetBinding.bean = vehicle
        sheetBinding.isShowDetails = true
        sheetBinding.txtUniqueId.text = vehicle.name ?: vehicle.qrCode
        showRangeAndFees(this, sessionManager, vehicle.range, vehicle.getBatteryWithPercentage(), vehicle.isBatterySupported(),
            vehicle.billingPlan, { fee -> vehicle.calculateTaxes(fee) }, sheetBinding.llBattery, sheetBinding.txtBatteryRange,
            sheetBinding.imgBatteryAlert, sheetBinding.txtFreeMin, sheetBinding.txtAmountPerMin, sheetBinding.txtFeatures1,
            sheetBinding.txtFeatures2, null)
        sheetBinding.txtPriceDetails.text = vehicle.billingPlan?.title
        // The reservation subtitle shows when calculateReservation returns true for this vehicle;
        // on false, both the reservation title and its value are hidden.
        if (sheetBinding.txtReservationValue.subTitle.calculateReservation(vehicle)) {
            sheetBinding.txtReservationValue.subTitle.visible()
        } else {
            sheetBinding.txtReservationTitle.gone()
            sheetBinding.txtReservationValue.gone()
        }
        // A battery value that is not a number passes null to getBatteryImage.
        sheetBinding.imgBattery.setImageDrawable(Helpers.getBatteryImage(vehicle.battery?.toIntOrNull(), this))
        sheetBinding.btnStatus.background = res.getThemeDrawable(R.drawable.button_bg)
        sheetBinding.btnStatus.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        sheetBinding.btnStatus.text = getString(R.string.Main_Ride)
        sheetBinding.btnStatus.setOnClickListener {
            vehicleBottomSheet?.dismiss()
            // The chosen vehicle's code waits in rideQrCode until the live-ride check lets the
            // scanner open.
            rideQrCode = vehicle.qrCode
            viewModel.onRideEvent()
        }
        sheetBinding.imgBell.setOnClickListener { viewModel.rideAlarm(vehicle.qrCode) }
        // the rider's own reservation counts down on the sheet; another vehicle's sheet shows none
        viewModel.startReserveTimer(vehicle.reservations?.takeIf { it.riderUuid == sessionManager.riderData?.uuid }?.endTimestamp
            ?.let { it - System.currentTimeMillis() / 1000 } ?: 0)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(sheetBinding.root)
        // Closing the sheet, however it happens, restores the tapped marker's plain icon and
        // clears the selection.
        dialog.setOnDismissListener {
            setCurrentMarkerIcon(viewModel, this, false, selectedMarker)
            selectedMarker = null
        }
        vehicleBottomSheet = dialog
        dialog.show()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setMapAttributes(this)
        // The map may become ready after a position is already known from the intent or a fix, so
        // the camera centres on it here.
        viewModel.currentLocation?.let { map.mapMoveCamera(it) }
        // Each time the camera settles, vehicles and stations are requested around the map's
        // centre, so panning reloads what is shown.
        map.setOnCameraIdleListener {
            viewModel.callGetVehiclesAndStation(map.cameraPosition.target)
        }
        map.setOnCameraMoveStartedListener {
            // Only a rider's drag sets isShowGps; camera moves made by the app do not.
            if (it == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                viewModel.isShowGps().value = true
            }
        }
        map.setOnMarkerClickListener {
            viewModel.actionEvent.postValue(MainViewModelEvent.OnMarkerClickListener(it))
            // Returning true consumes the tap, so the map neither centres on the marker nor opens
            // its info window; onMarkerClick handles it instead.
            true
        }
        // The shape's tag is matched back to its geofence by findGeofence when the event is
        // handled.
        map.setOnPolygonClickListener { viewModel.actionEvent.postValue(MainViewModelEvent.OnPolygonSelect(it)) }
        map.setOnCircleClickListener { viewModel.actionEvent.postValue(MainViewModelEvent.OnCircleSelect(it)) }
    }

    private fun showVehicles(vehicles: List<VehiclesItem>) {
        val map = googleMap ?: return
        // Old vehicle markers are removed from the map before the new list is drawn, so vehicles
        // that left the area disappear.
        vehicleMarkers.forEach { it.remove() }
        vehicleMarkers.clear()
        vehicles.forEach { vehicle ->
            val coordinates = vehicle.location?.coordinates ?: return@forEach
            // Coordinates are [longitude, latitude], so [13.4, 52.5] becomes LatLng(52.5, 13.4); a
            // vehicle with no location or fewer than two numbers gets no marker.
            if (coordinates.size < 2) return@forEach
            val options = MarkerOptions()
                .position(LatLng(coordinates[1], coordinates[0]))
                .anchor(0.5f, 0.5f)
            // When getVehicleDrawable returns null, the marker keeps the map's default icon.
            vehicle.getVehicleDrawable(this)?.let { options.icon(BitmapDescriptorFactory.fromBitmap(it)) }
            map.addMarker(options)?.let { marker ->
                marker.tag = MarkerTypeDetails().apply {
                    markerType = MarkerTypeEnum.IS_VEHICLE.status
                    markerUuid = vehicle.uuid.toString()
                }
                vehicleMarkers.add(marker)
            }
        }
    }

    private fun showStations(stations: List<StationsItem>) {
        val map = googleMap ?: return
        stationMarkers.forEach { it.remove() }
        stationMarkers.clear()
        stations.forEach { station ->
            val coordinates = station.location?.coordinates ?: return@forEach
            if (coordinates.size < 2) return@forEach
            map.addMarker(
                MarkerOptions().position(LatLng(coordinates[1], coordinates[0])).anchor(0.5f, 0.5f)
            )?.let { marker ->
                marker.tag = MarkerTypeDetails().apply {
                    markerType = MarkerTypeEnum.IS_STATION.status
                    markerUuid = station.uuid.toString()
                }
                // Stations start with their unselected icon; onMarkerClick makes the same call
                // with true to highlight one.
                setCurrentMarkerIcon(viewModel, this, false, marker)
                stationMarkers.add(marker)
            }
        }
    }

    private fun showZones(zones: List<CustomZonesItem>) {
        val map = googleMap ?: return
        zoneMarkers.forEach { it.remove() }
        zoneMarkers.clear()
        zones.forEach { zone ->
            val coordinates = zone.coordinates?.coordinates ?: return@forEach
            if (coordinates.size < 2) return@forEach
            // Anchor (0.5, 1.0) puts the bottom centre of the zone icon on the point, unlike the
            // centred vehicle and station markers.
            val options = MarkerOptions().position(LatLng(coordinates[1], coordinates[0])).anchor(0.5f, 1.0f)
            AppCompatResources.getDrawable(this, R.drawable.ic_zones)?.toBitmap()?.let { options.icon(BitmapDescriptorFactory.fromBitmap(it)) }
            map.addMarker(options)?.let { marker ->
                marker.tag = MarkerTypeDetails().apply {
                    markerType = MarkerTypeEnum.IS_ZONES.status
                    markerUuid = zone.uuid
                }
                zoneMarkers.add(marker)
            }
        }
    }

    private fun showBanner(banner: BannersItem?) {
        val notification = binding.includeNotification
        notification.txtBannerTitle.text = banner?.title
        notification.txtBannerDescription.text = banner?.description
        // A null banner both clears the texts and hides the notification bar.
        notification.root.visibility = if (banner != null) View.VISIBLE else View.GONE
    }

    /**
     * Each map-data callback replaces only its own kind of marker, while geofences and banners
     * refresh their own views.
     */
    override fun observeEvents() {
        viewModel.callBackVehicles.observe(this) { showVehicles(it) }
        viewModel.callBackStations.observe(this) { showStations(it) }
        viewModel.callBackZones.observe(this) { showZones(it) }
        viewModel.callBackGeofences.observe(this) {
            // Geofences are drawn only while the map is ready.
            googleMap?.drawGeofences(it, this, sessionManager.config, geofenceCircles, geofencePolygons)
        }
        viewModel.callBackBanners.observe(this) { banners ->
            binding.includeNotification.bean = banners.firstOrNull()
            binding.includeNotification.isShowBanner = banners.isNotEmpty()
            showBanner(banners.firstOrNull())
        }

        // View-model results and the clicks posted from this activity arrive here as
        // MainViewModelEvents and are routed by type; events not listed fall to the empty else
        // branch.
        viewModel.actionEvent.observe(this) {
            when (it) {
                is MainViewModelEvent.OnMenuEvent -> {
                    openDrawer()
                    // the menu's "Verify your ID" row follows the rider's verification
                    if (sessionManager.isUserLogin()) viewModel.getVerification(true)
                }

                is MainViewModelEvent.OnMenuGetStartedEvent -> {
                    startActivity(Intent(this, GetStartedActivity::class.java))
                }

                is MainViewModelEvent.OnSignUpAccount -> {
                    startActivity(Intent(this, SignUpActivity::class.java))
                }

                is MainViewModelEvent.OnMenuShowProfile -> {
                    startActivity(Intent(this, ShowProfileActivity::class.java).putExtra(BundleConstant.BUNDLE_OBJ_EMAIL_VERIF_TO_EDIT, Bundle()))
                }

                is MainViewModelEvent.OnMenuSummary -> {
                    // A logged-out rider's summary request does nothing.
                    if (sessionManager.isUserLogin()) {
                        startActivity(Intent(this, SummaryActivity::class.java))
                    }
                }

                is MainViewModelEvent.OnMenuSelectedEvent -> {
                    // The drawer closes first; a logged-out rider is sent to GetStartedActivity
                    // whichever row was tapped.
                    closeDrawer()
                    if (sessionManager.isUserLogin()) {
                        openMenu(it.menuTag)
                    } else {
                        startActivity(Intent(this, GetStartedActivity::class.java))
                    }
                }

                is MainViewModelEvent.OnHelpEvent -> showHelpDialog(supportFragmentManager)

                is MainViewModelEvent.OnGPSEvent -> {
                    // The GPS button recentres the map when location is on, and otherwise asks the
                    // rider to turn it on.
                    if (isLocationEnable()) {
                        moveCurrentLocation(googleMap, viewModel)
                    } else {
                        showLocationDialog()
                    }
                }

                is MainViewModelEvent.OnRideEvent -> {
                    // Three gates in order: a logged-out rider is sent to get started, location
                    // off shows the enable dialog, and only then is the live-ride check requested.
                    if (!sessionManager.isUserLogin()) {
                        startActivity(Intent(this, GetStartedActivity::class.java))
                    } else if (!isLocationEnable()) {
                        showLocationDialog()
                    } else {
                        // Set before the request, so the LiveRideCheck event that answers it is
                        // acted on.
                        isRideRequested = true
                        viewModel.liveRideCheck()
                    }
                }

                is MainViewModelEvent.LiveRideCheck -> onLiveRideCheck(it.data)

                is MainViewModelEvent.OnVerifyId -> {
                    isVerifyIdRequested = true
                    viewModel.getVerification()
                }

                is MainViewModelEvent.IdVerificationOnSuccess -> {
                    val verification = it.data?.verification
                    updateVerificationWarning(verification)
                    // The warning above updates on every successful load, but the flow opens only
                    // when the rider asked for it; the flag is cleared first, so one request opens
                    // it once.
                    if (isVerifyIdRequested) {
                        isVerifyIdRequested = false
                        openVerification(verification)
                    }
                }

                is MainViewModelEvent.IdVerificationOnFailure -> {
                    // Clearing the flag keeps a later background load from opening the
                    // verification flow for this failed request.
                    isVerifyIdRequested = false
                    Bugfender.d(TAG, "Verification failure: ${it.errorResponse?.message}")
                    showDocStationWarningDialog(res, getString(R.string.Failed_Title), it.errorResponse?.message)
                }

                is MainViewModelEvent.IdVerificationOnError -> {
                    isVerifyIdRequested = false
                    Bugfender.d(TAG, "Verification error: ${it.throwable.message}")
                    showDocStationWarningDialog(res, getString(R.string.Failed_Title), it.throwable.message)
                }

                is MainViewModelEvent.OnSystemConfigSuccess -> {
                    // FlareHelper is configured only while it is not yet configured, so later
                    // configuration loads skip it.
                    if (!flareHelper.isConfigured) flareHelper.configure(this)
                    // The menu adapter and the profile header are rebuilt once the configuration
                    // arrives.
                    binding.includeHome.rcvMenu.adapter = viewModel.getMenuAdapter()
                    updateProfileView()
                }

                is MainViewModelEvent.OnSystemConfigError -> {
                    Bugfender.e(TAG, "System configuration: ${it.errorMessage}")
                    // The dialog's retry action requests the configuration again.
                    showInternetConnectionDialog(res, getString(R.string.internet_not_available), getString(R.string.NoInternet_MessageTitle),
                        ApiEnumCall.ConfigApi.name, { viewModel.getSystemConfiguration(true) }, {}, {}).show()
                }

                // the checks before a ride could not be made: the rider can try again
                is MainViewModelEvent.OnDisableButton -> {
                    // The pending ride request is dropped, and the dialog's retry action starts it
                    // again through onRideEvent.
                    isRideRequested = false
                    showInternetConnectionDialog(res, getString(R.string.internet_not_available), getString(R.string.NoInternet_MessageTitle),
                        MainViewModelEvent.OnRideEvent.javaClass.simpleName, {}, {}, { viewModel.onRideEvent() }).show()
                }

                // the reservation has run out: its vehicle is free again
                is MainViewModelEvent.OnVerificationTimeFinish -> {
                    vehicleBottomSheet?.dismiss()
                    // Vehicles and stations around the current camera centre are requested again,
                    // so the map reflects the ended reservation.
                    googleMap?.let { map -> viewModel.callGetVehiclesAndStation(map.cameraPosition.target) }
                }

                is MainViewModelEvent.StationOnFailure -> showDocStationWarningDialog(res, getString(R.string.Failed_Title), it.errorResponse?.message)
                is MainViewModelEvent.StationOnError -> showDocStationWarningDialog(res, getString(R.string.Failed_Title), it.throwable.message)

                is MainViewModelEvent.OnMarkerClickListener -> onMarkerClick(it.marker)

                is MainViewModelEvent.OnPolygonSelect -> showGeofenceDetails(viewModel.findGeofence(it.polygon.tag))
                is MainViewModelEvent.OnCircleSelect -> showGeofenceDetails(viewModel.findGeofence(it.circle.tag))
                is MainViewModelEvent.CloseCustomGeofenceDetailsView -> geofencePopup.root.gone()

                is MainViewModelEvent.StationOnSuccess -> {
                    // A station's details arrive from the request made in onMarkerClick.
                    it.data?.station?.let { station -> showStationDetails(station) }
                }

                is MainViewModelEvent.OnSuccessGetFleet -> {
                    // One flag marker is added per non-null fleet; while the map is not ready, the
                    // fleets are not drawn.
                    googleMap?.let { map ->
                        it.data?.fleets?.forEach { fleetsItem ->
                            fleetsItem?.let { fleet -> map.addMarker(fleet.createFleetFlagMarker(this)) }
                        }
                    }
                }

                is MainViewModelEvent.OnFacebookButtonClick ->
                    openLink(sessionManager.config?.configuration?.socialHandles?.facebook)

                is MainViewModelEvent.OnTwitterButtonClick ->
                    openLink(sessionManager.config?.configuration?.socialHandles?.twitter)

                is MainViewModelEvent.OnInstagramButtonClick ->
                    openLink(sessionManager.config?.configuration?.socialHandles?.instagram)

                is MainViewModelEvent.OnNotificationCloseEvent -> {
                    // Hides the banner until the next banner list arrives.
                    binding.includeNotification.isShowBanner = false
                    showBanner(null)
                }

                is MainViewModelEvent.GetVehicleDetails -> showVehicleDetails(it.vehicle)

                is MainViewModelEvent.OnRideAlarmError -> showDocStationWarningDialog(res, getString(R.string.Failed_Title), it.response)

                else -> {}
            }
        }
    }

    private fun openMenu(menuTag: String) {
        // Maps a menu tag to its screen. Payment opens directly, with MainActivity named as its
        // origin, and returns; an unknown tag maps to null and opens nothing.
        val screen = when (menuTag) {
            MenuClickEnum.MenuPayment.name -> return startActivity(Intent(this, PaymentActivity::class.java).putExtra(BundleConstant.OBJ_PAYMENT_SCREEN_OPEN_FROM, com.meldalin.common.model.response.ClassNameEnum.MainActivity.className))
            MenuClickEnum.MenuHistory.name -> RideHistoryActivity::class.java
            MenuClickEnum.MenuPromo.name -> PromoActivity::class.java
            MenuClickEnum.MenuPrivateFleet.name -> FleetActivity::class.java
            MenuClickEnum.MenuHelp.name -> HelpActivity::class.java
            MenuClickEnum.MenuRidePass.name -> RidePassActivity::class.java
            MenuClickEnum.MenuKeep.name -> KeepVehicleActivity::class.java
            else -> null
        }
        screen?.let { startActivity(Intent(this, it)) }
    }

    /* a ride already running goes on in the ride screen; otherwise scan a vehicle */
    private fun onLiveRideCheck(data: WalletProfileVerificationLiveRide) {
        // Acts only on a check this activity asked for, and clears the flag so a repeated result
        // is ignored.
        if (!isRideRequested) return
        isRideRequested = false
        val rides = data.liveRide?.rides ?: emptyList()
        // A running ride comes before everything else: rideManager's list is replaced with these
        // rides and the end-ride screen opens, whatever vehicle was chosen.
        if (rides.isNotEmpty()) {
            rideManager.getRides().clear()
            rideManager.getRides().addAll(rides)
            startActivity(Intent(this, EndRideActivity::class.java))
            return
        }
        // a verification that cannot be read does not let a new ride through
        if (!data.isVerificationRead) {
            // Reposted as IdVerificationOnFailure, so the same failure dialog shows and
            // isVerifyIdRequested is cleared.
            viewModel.actionEvent.postValue(MainViewModelEvent.IdVerificationOnFailure(data.verificationError))
            return
        }
        val verification = data.verification?.verification
        // A null riderVerified counts as unverified: required true with verified null opens the
        // verification flow instead of the scanner.
        if (verification?.verificationRequired == true && verification.riderVerified != true) {
            updateVerificationWarning(verification)
            openVerification(verification)
            return
        }
        val intent = Intent(this, ScanRideActivity::class.java)
        // The chosen vehicle's code is handed on once and then cleared.
        rideQrCode?.let { qrCode -> intent.putExtra(BundleConstant.OBJ_VEHICLE_QR_CODE, qrCode) }
        rideQrCode = null
        startActivity(intent)
    }

    private fun updateVerificationWarning(verification: Verification?) {
        // The warning icon shows only when verification is required and the rider is not verified.
        if (verification?.verificationRequired == true && verification.riderVerified != true) {
            binding.includeHome.imgWarning.visible()
        } else {
            binding.includeHome.imgWarning.gone()
        }
        // a verified rider has nothing to verify: the row is hidden, as the profile hides its own
        if (verification?.riderVerified == true) binding.includeHome.lnrErrorDialog.gone() else binding.includeHome.lnrErrorDialog.visible()
    }

    /* opens the rider's verification the way the configured method asks */
    private fun openVerification(verification: Verification?) {
        // Nothing opens for a missing verification or an already verified rider.
        if (verification == null || verification.riderVerified == true) return
        val session = verification.sessionData?.session
        // PERSONA starts InquiryActivity with the session as inquiry id and the rider's uuid as
        // reference, and its result comes back through launchInquiryActivityResult. GARSAVEX opens
        // a web view at garsavexHostUrl followed by the session, or at the bare host when there is
        // none. Any other method shows the manual dialog with the verification status.
        when (verification.methodType) {
            VerificationType.PERSONA.verificationType -> {
                val intent = Intent(this, InquiryActivity::class.java)
                intent.putExtra(InquiryIntentKeys.INQUIRY_ID, session)
                intent.putExtra(InquiryIntentKeys.REFERENCE_ID, sessionManager.riderData?.uuid)
                launchInquiryActivityResult.launch(intent)
            }

            VerificationType.GARSAVEX.verificationType -> {
                Helpers.navigateWebView(AppConstant.garsavexHostUrl + (session ?: ""), getString(R.string.Verification_Required), this)
            }

            else -> {
                showManualVerificationDialog(
                    res,
                    getString(R.string.Verification_Required),
                    verification.status ?: "",
                    null
                )
            }
        }
    }

    private fun onMarkerClick(marker: Marker) {
        // The previous marker is reset and the tapped one highlighted before its kind is read, so
        // a marker without a MarkerTypeDetails tag is highlighted but opens nothing.
        setCurrentMarkerIcon(viewModel, this, false, selectedMarker)
        selectedMarker = marker
        setCurrentMarkerIcon(viewModel, this, true, marker)
        val details = marker.tag as? MarkerTypeDetails ?: return
        when (details.markerType) {
            // Stations are fetched through the view model and shown on StationOnSuccess; zones and
            // vehicles come from findZone and findVehicle, and nothing opens when those return
            // null.
            MarkerTypeEnum.IS_STATION.status -> viewModel.getStationDetails(details.markerUuid)
            MarkerTypeEnum.IS_ZONES.status -> viewModel.findZone(details.markerUuid)?.let { showZoneDetails(it) }
            MarkerTypeEnum.IS_VEHICLE.status -> {
                viewModel.findVehicle(details.markerUuid)?.let {
                    // The vehicle goes back through actionEvent as GetVehicleDetails, whose
                    // handler opens the sheet.
                    viewModel.actionEvent.postValue(MainViewModelEvent.GetVehicleDetails(it))
                }
            }
        }
    }

    /**
     * The callback given to showStationSheet restores the selected marker's plain icon and clears
     * the selection.
     */
    private fun showStationDetails(station: StationsItem) = showStationSheet(station, viewModel, sessionManager, res) {
        setCurrentMarkerIcon(viewModel, this@MainActivity, false, selectedMarker)
        selectedMarker = null
    }

    private fun showZoneDetails(zone: CustomZonesItem) {
        val bundle = Bundle()
        bundle.putString(BundleConstant.OBJ_TITLE, zone.label)
        bundle.putString(BundleConstant.OBJ_MSG, zone.description)
        // The zone's label and description reach the sheet as arguments under OBJ_TITLE and
        // OBJ_MSG.
        ZoneMarkerBottomSheet().apply { arguments = bundle }.show(supportFragmentManager, ZoneMarkerBottomSheet.TAG)
    }

    private fun showGeofenceDetails(geofence: GeofencesItem?) {
        // A tag that matches no geofence shows nothing.
        geofence ?: return
        geofencePopup.txtParkingZone.text = geofence.name
        geofencePopup.txtDescription.text = geofence.info?.description
        geofencePopup.root.visible()
    }

    private fun showLocationDialog() {
        // At most one enable-location dialog is shown at a time; its second callback runs
        // checkPermissionAndLocationNavigate.
        if (locationEnableAlertDialog?.isShowing == true) return
        locationEnableAlertDialog = showEnableLocationDialog(res, {}, { checkPermissionAndLocationNavigate() })
        locationEnableAlertDialog?.show()
    }

    private fun openLink(url: String?) {
        // Null or empty links are skipped rather than starting an ACTION_VIEW intent with no URI.
        if (url.isNullOrEmpty()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Does nothing when the binding root is not a DrawerLayout.
     */
    private fun openDrawer() {
        (binding.root as? DrawerLayout)?.openDrawer(GravityCompat.START)
    }

    private fun closeDrawer() {
        (binding.root as? DrawerLayout)?.closeDrawer(GravityCompat.START)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the drawer header on return, so session or profile changes made in other
        // screens show here.
        updateProfileView()
    }

    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        // Only profile deletion is handled: the rider is logged out and the drawer switches to its
        // logged-out view.
        if (itemClick == BottomSheetEnum.OnProfileDelete) {
            appLogout()
            updateProfileView()
        }
    }
}
