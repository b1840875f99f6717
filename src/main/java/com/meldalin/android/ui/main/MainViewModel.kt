/*
 * State and actions behind the main map screen. It extends StationSheetViewModel, gives it the
 * rider's position and turns station results and ride-alarm errors into MainViewModelEvent posts;
 * it also listens to clicks on its own menu adapter. Network calls are observed on the main thread
 * and either update the LiveData the map binds to or post events on actionEvent. currentLocation
 * is shared input for most requests, which fall back to 0.0 or the map centre while it is null.
 * The last vehicles, stations, zones and geofences are cached so map taps can be looked up by
 * uuid.
 */
package com.meldalin.android.ui.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.meldalin.android.BuildConfig
import com.meldalin.android.R
import com.meldalin.android.adapter.MenuAdapter
import com.meldalin.android.adapter.NotificationAdapter
import com.meldalin.android.extenstion.getErrorModelFromResponseBody
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.model.MenuModel
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.extensions.observeOnMainThread
import com.meldalin.common.extensions.schedulersIO
import com.meldalin.common.manager.FirebaseManager
import com.meldalin.common.manager.MeldalinLocationManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.model.response.MenuClickEnum
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.CommonRequest
import com.meldalin.common.repository.request.DeviceSessionReqModel
import com.meldalin.common.repository.request.GetVehiclesRequest
import com.meldalin.common.repository.request.GetWalletReqModel
import com.meldalin.common.repository.request.SystemConfigurationRequest
import com.meldalin.common.repository.request.UserVerification
import com.meldalin.common.repository.response.BannersItem
import com.meldalin.common.repository.response.CustomZonesItem
import com.meldalin.common.repository.response.GeofencesItem
import com.meldalin.common.repository.response.StationDetailsData
import com.meldalin.common.repository.response.StationsItem
import com.meldalin.common.repository.response.VehiclesItem
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import com.meldalin.android.extenstion.isOnBoardingNotEmpty
import com.meldalin.android.manager.OnBoardingCoroutineWorker
import javax.inject.Inject

class MainViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sessionManager: SessionManager,
    private val firebaseManager: FirebaseManager,
    private val remoteRepository: RemoteRepository,
    private val resourceManger: ResourceManger,
    private val meldalinLocationManager: MeldalinLocationManager
) : StationSheetViewModel(remoteRepository), OnRecyclerViewItemClick<MenuModel> {

    val actionEvent = SingleLiveEvent<MainViewModelEvent>()

    /**
     * Set from outside; null until the screen knows where the rider is.
     */
    var currentLocation: LatLng? = null

    override fun riderPosition() = currentLocation

    /**
     * Each of the three outcomes becomes its own station event; a success passes on only the inner
     * data.
     */
    override fun onStation(result: Result<BaseResponseData<StationDetailsData>>) {
        when (result) {
            is Result.Success -> actionEvent.postValue(MainViewModelEvent.StationOnSuccess(result.data.data))
            is Result.Failure -> actionEvent.postValue(MainViewModelEvent.StationOnFailure(result.errorModel))
            is Result.Error -> actionEvent.postValue(MainViewModelEvent.StationOnError(result.throwable))
        }
    }

    override fun onRideAlarmError(message: String) = actionEvent.postValue(MainViewModelEvent.OnRideAlarmError(message))

    /**
     * Private, and exposed read-and-write through isShowGps().
     */
    private val showGps = MutableLiveData(false)
    val isShowFacebook = MutableLiveData(false)
    val isShowTwitter = MutableLiveData(false)
    val isShowInstagram = MutableLiveData(false)
    val versionName = MutableLiveData("")
    val showReserveMinutes = MutableLiveData("")
    val isShowTimer = MutableLiveData(false)

    val callBackVehicles = MutableLiveData<List<VehiclesItem>>()
    val callBackStations = MutableLiveData<List<StationsItem>>()
    val callBackBanners = MutableLiveData<ArrayList<BannersItem>>()
    val callBackZones = MutableLiveData<List<CustomZonesItem>>()
    val callBackGeofences = MutableLiveData<List<GeofencesItem>>()

    private val menuAdapter = MenuAdapter()
    val notificationAdapter = NotificationAdapter(resourceManger)
    private var menuList = ArrayList<MenuModel>()

    private var vehicles: List<VehiclesItem> = emptyList()
    private var stations: List<StationsItem> = emptyList()
    private var zones: List<CustomZonesItem> = emptyList()
    private var geofences: List<GeofencesItem> = emptyList()
    /**
     * Disposed before each restart, so at most one countdown runs.
     */
    private var reserveTimer: Disposable? = null

    init {
        // Shows as "v" followed by the version name, with the version code in brackets.
        versionName.value = "v${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"
        updateSocialHandles()
        // This view model is the listener, so menu taps arrive in onRecyclerViewItemClick.
        menuAdapter.setOnItemClickListener(this)
    }

    fun isShowGps(): MutableLiveData<Boolean> = showGps

    /* the menu the rider sees: logged-in entries follow the system configuration */
    fun getMenuAdapter(): MenuAdapter {
        // A fresh list on each call picks up configuration changes. The order is payment, history,
        // promo, then ride pass and private fleet when enabled, then keep and help, so five to
        // seven entries in all.
        menuList = ArrayList()
        val configuration = sessionManager.config?.configuration
        menuList.add(MenuModel(context.getString(R.string.Menu_PaymentTitle), R.drawable.ic_wallet, MenuClickEnum.MenuPayment.name))
        menuList.add(MenuModel(context.getString(R.string.Menu_RideHistoryTitle), R.drawable.ic_clock, MenuClickEnum.MenuHistory.name))
        menuList.add(MenuModel(context.getString(R.string.Menu_PromoTitle), R.drawable.ic_promo, MenuClickEnum.MenuPromo.name))
        // A missing configuration fails the == true test, so both optional entries stay hidden.
        if (configuration?.isRidePassEnabled == true) {
            menuList.add(MenuModel(context.getString(R.string.Menu_RidePassTitle), R.drawable.ic_rules, MenuClickEnum.MenuRidePass.name))
        }
        if (configuration?.hasPrivateFleet == true) {
            menuList.add(MenuModel(context.getString(R.string.Menu_PrivateFleetTitle), R.drawable.ic_union, MenuClickEnum.MenuPrivateFleet.name))
        }
        menuList.add(MenuModel(context.getString(R.string.Menu_KeepTitle), R.drawable.ic_reserve_pin, MenuClickEnum.MenuKeep.name))
        menuList.add(MenuModel(context.getString(R.string.Menu_HelpTitle), R.drawable.ic_bell_help, MenuClickEnum.MenuHelp.name, isShowNextArrow = true))
        menuAdapter.setDataList(menuList)
        return menuAdapter
    }

    override fun onRecyclerViewItemClick(position: Int, type: ItemClickEnum, data: MenuModel) {
        actionEvent.postValue(
            MainViewModelEvent.OnMenuSelectedEvent(position, type, data.menuTag ?: "")
        )
    }

    fun onMenuEvent() = actionEvent.postValue(MainViewModelEvent.OnMenuEvent)

    fun onRideEvent() = actionEvent.postValue(MainViewModelEvent.OnRideEvent)

    fun onHelpEvent() = actionEvent.postValue(MainViewModelEvent.OnHelpEvent)

    fun onGPSClickEvent() = actionEvent.postValue(MainViewModelEvent.OnGPSEvent)

    fun onMenuShowProfile() = actionEvent.postValue(MainViewModelEvent.OnMenuShowProfile)

    fun onMenuSummary() = actionEvent.postValue(MainViewModelEvent.OnMenuSummary)

    fun onMenuGetStartedEvent() = actionEvent.postValue(MainViewModelEvent.OnMenuGetStartedEvent)

    fun onVerifyId() = actionEvent.postValue(MainViewModelEvent.OnVerifyId)

    fun onFacebookClickEvent() = actionEvent.postValue(MainViewModelEvent.OnFacebookButtonClick)

    fun onTwitterClickEvent() = actionEvent.postValue(MainViewModelEvent.OnTwitterButtonClick)

    fun onInstagramClickEvent() = actionEvent.postValue(MainViewModelEvent.OnInstagramButtonClick)

    fun onNotificationCloseEvent() = actionEvent.postValue(MainViewModelEvent.OnNotificationCloseEvent)

    /* social buttons show only for the handles the configuration gives */
    private fun updateSocialHandles() {
        val socialHandles = sessionManager.config?.configuration?.socialHandles
        // A missing configuration hides all three buttons; this runs at start-up and again after
        // each configuration refresh.
        isShowFacebook.postValue(!socialHandles?.facebook.isNullOrEmpty())
        isShowTwitter.postValue(!socialHandles?.twitter.isNullOrEmpty())
        isShowInstagram.postValue(!socialHandles?.instagram.isNullOrEmpty())
    }

    fun getSystemConfiguration(appOpen: Boolean) {
        // Unlike the other requests, an unknown position is sent as null, not 0.0.
        val request = SystemConfigurationRequest(
            latitude = currentLocation?.latitude,
            longitude = currentLocation?.longitude,
            app_open = appOpen
        )
        remoteRepository.getSystemConfiguration(request)
            .observeOnMainThread()
            .safeCall {
                when (it) {
                    is Result.Success -> {
                        // The new configuration is stored before updateSocialHandles runs, so the
                        // buttons follow the fresh values.
                        sessionManager.setConfig(it.data.data)
                        // The onboarding worker runs over the story list only when
                        // isOnBoardingNotEmpty holds.
                        if (sessionManager.isOnBoardingNotEmpty()) OnBoardingCoroutineWorker(context).doWork(sessionManager.support!!.getStoryList()).collect()
                        updateSocialHandles()
                        actionEvent.postValue(MainViewModelEvent.OnSystemConfigSuccess(it.data.data?.configuration))
                    }
                    is Result.Failure -> actionEvent.postValue(
                        MainViewModelEvent.OnSystemConfigError(it.errorModel?.message ?: "")
                    )
                    is Result.Error -> actionEvent.postValue(
                        MainViewModelEvent.OnSystemConfigError(it.throwable.message ?: "")
                    )
                }
            }.collect()
    }

    /* vehicles, stations, zones and geofences around the map's centre */
    fun callGetVehiclesAndStation(latLng: LatLng) {
        val getVehiclesRequest = GetVehiclesRequest()
        // The map centre sets the search area; the rider's own position falls back to that centre,
        // so before a fix both pairs are the same.
        getVehiclesRequest.mapCenterLatitude = latLng.latitude
        getVehiclesRequest.mapCenterLongitude = latLng.longitude
        getVehiclesRequest.latitude = currentLocation?.latitude ?: latLng.latitude
        getVehiclesRequest.longitude = currentLocation?.longitude ?: latLng.longitude
        // The configured proximity radius is used, or 2000 when the configuration lacks one.
        getVehiclesRequest.radius = sessionManager.config?.configuration?.map?.proximityRadius ?: 2000

        remoteRepository.getVehiclesAndStation(getVehiclesRequest)
            .observeOnMainThread()
            .subscribe({ response ->
                if (response.vehicleResponse.isSuccessful) {
                    vehicles = response.vehicleResponse.body()?.data?.vehicles ?: emptyList()
                    callBackVehicles.postValue(vehicles)
                }
                if (response.stationsResponse.isSuccessful) {
                    stations = response.stationsResponse.body()?.data?.stations ?: emptyList()
                    callBackStations.postValue(stations)
                }
            }, {
                // On error the cached vehicles are posted again so the map redraws its last list;
                // stations are not posted again.
                callBackVehicles.postValue(vehicles)
            }).collect()
        // Errors here are ignored, and unsuccessful responses give a null body, so zones and
        // geofences keep their last values.
        remoteRepository.getZonesAndGeoFences(getVehiclesRequest)
            .subscribe({ response ->
                response.zonesResponse.body()?.data?.let {
                    // A null list is posted as empty, which clears that layer on the map.
                    zones = it.customZones ?: emptyList()
                    callBackZones.postValue(zones)
                }
                response.geofenceResponse.body()?.data?.let {
                    geofences = it.geofences ?: emptyList()
                    callBackGeofences.postValue(geofences)
                }
            }, {}).collect()
    }

    fun findVehicle(markerUuid: String?): VehiclesItem? {
        // The first match wins; a null uuid matches an item whose uuid is also null.
        return vehicles.firstOrNull { it.uuid == markerUuid }
    }

    fun findStation(markerUuid: String?): StationsItem? {
        return stations.firstOrNull { it.uuid == markerUuid }
    }

    fun findZone(markerUuid: String?): CustomZonesItem? {
        return zones.firstOrNull { it.uuid == markerUuid }
    }

    // a geofence drawn on the map carries its uuid as its tag
    fun findGeofence(tag: Any?): GeofencesItem? {
        // The tag is compared with ==, so a tag that is not equal to a geofence's uuid finds
        // nothing.
        return geofences.firstOrNull { it.uuid == tag }
    }

    fun getBanners() {
        // Logged-out riders get no request and no event.
        if (!sessionManager.isUserLogin()) return
        remoteRepository.getBanners(
            CommonRequest(currentLocation?.latitude ?: 0.0, currentLocation?.longitude ?: 0.0)
        ).observeOnMainThread()
            .safeCall {
                if (it is Result.Success) {
                    // One copied list goes to both the notification adapter and callBackBanners;
                    // failures post nothing.
                    val banners = ArrayList(it.data.data?.banners ?: emptyList())
                    notificationAdapter.setDataList(banners)
                    callBackBanners.postValue(banners)
                }
            }.collect()
    }

    /* before a ride: the rider's wallet, profile, ID verification and any ride already running */
    fun liveRideCheck() {
        val latitude = currentLocation?.latitude ?: 0.0
        val longitude = currentLocation?.longitude ?: 0.0
        // zip waits for all four responses. An unsuccessful HTTP response is no error here: its
        // body simply reads as null. Only a thrown error reaches the handler below.
        Observable.zip(
            remoteRepository.getWallet(GetWalletReqModel(latitude, longitude)),
            remoteRepository.getProfile(),
            remoteRepository.getVerification(UserVerification(latitude, longitude)),
            remoteRepository.liveRide()
        ) { wallet, profile, verification, liveRide ->
            WalletProfileVerificationLiveRide(
                wallet.body()?.data,
                profile.body()?.data,
                verification.body()?.data,
                liveRide.body()?.data,
                verification.isSuccessful,
                if (verification.isSuccessful) null else getErrorModelFromResponseBody(verification.errorBody())
            )
        }.observeOnMainThread()
            .subscribe({ data ->
                data.profile?.riderDetails?.let { sessionManager.setRiderData(it) }
                data.wallet?.paymentAccount?.let { sessionManager.setPaymentAccountData(it) }
                actionEvent.postValue(MainViewModelEvent.LiveRideCheck(data))
            }, {
                // Any error in the four calls posts OnDisableButton instead of a ride check.
                actionEvent.postValue(MainViewModelEvent.OnDisableButton)
            }).collect()
    }

    /* a quiet read (the menu's, which the rider did not ask for) shows no failure */
    fun getVerification(isQuiet: Boolean = false) {
        remoteRepository.getVerification(
            UserVerification(currentLocation?.latitude ?: 0.0, currentLocation?.longitude ?: 0.0)
        ).observeOnMainThread()
            .safeCall {
                when (it) {
                    is Result.Success -> actionEvent.postValue(MainViewModelEvent.IdVerificationOnSuccess(it.data.data))
                    is Result.Failure -> if (!isQuiet) actionEvent.postValue(MainViewModelEvent.IdVerificationOnFailure(it.errorModel))
                    is Result.Error -> if (!isQuiet) actionEvent.postValue(MainViewModelEvent.IdVerificationOnError(it.throwable))
                }
            }.collect()
    }

    /* the logged-in rider's device token and position, so a renewed token reaches the API */
    fun deviceSession() {
        remoteRepository.deviceSession(
            DeviceSessionReqModel(currentLocation?.latitude ?: 0.0, currentLocation?.longitude ?: 0.0, getDeviceToken())
        ).observeOnMainThread().safeCall { }.collect()
    }

    fun getAllFleets() {
        remoteRepository.getAllFleets()
            .observeOnMainThread()
            .safeCall {
                when (it) {
                    is Result.Success -> actionEvent.postValue(MainViewModelEvent.OnSuccessGetFleet(it.data.data))
                    is Result.Failure -> actionEvent.postValue(MainViewModelEvent.OnFailureGetFleet(it.errorModel))
                    is Result.Error -> actionEvent.postValue(MainViewModelEvent.OnErrorGetFleet(it.throwable))
                }
            }.collect()
    }

    /* minutes left on a reservation, counted down once a second */
    fun startReserveTimer(seconds: Long) {
        reserveTimer?.dispose()
        // Zero or a negative value hides the timer without posting the finish event.
        if (seconds <= 0) {
            isShowTimer.postValue(false)
            return
        }
        isShowTimer.postValue(true)
        // interval starts at tick 0 and take keeps seconds + 1 ticks, so "left" runs from seconds
        // down to 0. For 90 the first text is "01:30" and the last "00:00" about 90 s later; then
        // completion hides the timer and posts OnVerificationTimeFinish.
        reserveTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(seconds + 1)
            .schedulersIO()
            .observeOnMainThread()
            .subscribe({ tick ->
                val left = seconds - tick
                // Minutes and seconds, each padded to two digits: 125 left gives "02:05".
                showReserveMinutes.postValue(String.format("%02d:%02d", left / 60, left % 60))
            }, {}, {
                isShowTimer.postValue(false)
                actionEvent.postValue(MainViewModelEvent.OnVerificationTimeFinish)
            })
        reserveTimer?.collect()
    }

    fun getDeviceToken(): String = firebaseManager.getDeviceToken()

    fun isUserLogin(): Boolean = sessionManager.isUserLogin()
}
