/*
 * Backs the active-ride map screen by turning button taps, ride-list clicks, map marker taps and
 * network answers into EndRideViewContract events on actionEvent, which the screen observes. Ride
 * actions such as start, end, pause, resume, the parking check, helmet status and cable unlock
 * each wrap a RemoteRepository call in safeCall, and each Result branch becomes its own event. Map
 * work depends on initMarkerManger running first, because the marker builders add to the
 * markerCollection it creates. Camera-idle events drive fetching: stations are refetched on every
 * idle, and zones and geofences are fetched on setup or when the camera centre leaves the
 * remembered circle. Answers come back through callBackZonesAndGeoFences and
 * callBackVehiclesAndStations, and the screen hands them to the marker builders, which clear the
 * old markers and return a Completable that adds the new ones once subscribed.
 */
package com.meldalin.android.ui.endride

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.maps.android.collections.MarkerManager
import com.meldalin.android.R
import com.meldalin.android.adapter.EndRideAdapter
import com.meldalin.android.adapter.MenuAdapter
import com.meldalin.android.extenstion.drawGeofences
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.AppConstant
import com.meldalin.common.extensions.isNetworkStatusAvailable
import com.meldalin.common.extensions.observeOnMainThread
import com.meldalin.common.extensions.schedulersIO
import com.meldalin.common.manager.RideManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.GeoFenceTypeEnum
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.model.response.MarkerTypeEnum
import com.meldalin.common.model.response.VehicleSubTypeEnum
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.CheckInsideParkingReqModel
import com.meldalin.common.repository.request.GetVehiclesRequest
import com.meldalin.common.repository.request.LocationTrackerRequest
import com.meldalin.common.repository.request.LocationsItem
import com.meldalin.common.repository.request.RideCheckPaymentReqModel
import com.meldalin.common.repository.request.RideEndReqModel
import com.meldalin.common.repository.request.RideFeedbackRequest
import com.meldalin.common.repository.request.RideLocationRequest
import com.meldalin.common.repository.request.RidePauseResumeReqModel
import com.meldalin.common.repository.request.RideReqModel
import com.meldalin.common.repository.request.RideReserveRequest
import com.meldalin.common.repository.response.GeofenceAndGetZonesResponse
import com.meldalin.common.repository.response.GetStationDataResponse
import com.meldalin.common.repository.response.MarkerTypeDetails
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.response.RideLocationResponse
import com.meldalin.common.repository.response.RideLockDetailsResponse
import com.meldalin.common.repository.response.RideStartData
import com.meldalin.common.repository.response.RideStartResponse
import com.meldalin.common.repository.response.StationDetailsData
import com.meldalin.common.repository.response.StationsItem
import com.meldalin.android.ui.main.StationSheetViewModel
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import com.meldalin.common.utility.locationhelper.RxLocation
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Extends the station-sheet view model and also serves as the ride list's item click listener, so
 * its own rides, map and station sheet all report through the single actionEvent stream.
 */
class EndRideViewModel @Inject constructor(@ApplicationContext private val context: Context, private val remoteRepository: RemoteRepository, internal val rideManager: RideManager, private val sessionManager: SessionManager) : StationSheetViewModel(remoteRepository), OnRecyclerViewItemClick<RideStartResponse> {

    /**
     * Created by initMarkerManger; reading it earlier throws, so the marker builders below must
     * not be subscribed before that call.
     */
    private lateinit var markerCollection: MarkerManager.Collection
    private var markerManager: MarkerManager? = null
    /**
     * Holds only the centre and radius of the area whose zones and geofences were last fetched,
     * not a circle drawn on the map; it stays null until addCircleToMapTransparent runs, and
     * checkMapRadius moves its centre.
     */
    private var currentCircle: CircleOptions? = null
    /**
     * Filled from each location update in initMarkerManger; riderPosition and the refetch check in
     * checkMapRadius both read it, so both see null until the first fix.
     */
    var currentLocation: Location? = null
    val actionEvent = SingleLiveEvent<EndRideViewContract>()

    /**
     * Gives null until a location fix arrives.
     */
    override fun riderPosition() = currentLocation?.let { LatLng(it.latitude, it.longitude) }

    // the station sheet's answers show as the ride screen's other refusals do
    override fun onStation(result: Result<BaseResponseData<StationDetailsData>>) = actionEvent.postValue(
        when (result) {
            is Result.Success -> EndRideViewContract.StationOnSuccess(result.data.data)
            is Result.Failure -> EndRideViewContract.StationOnFailure(result.errorModel?.message)
            is Result.Error -> EndRideViewContract.StationOnFailure(result.throwable.message)
        }
    )

    /**
     * Alarm errors reuse the station failure event, so the screen shows them the same way.
     */
    override fun onRideAlarmError(message: String) = actionEvent.postValue(EndRideViewContract.StationOnFailure(message))

    var adapter = MenuAdapter()
    /**
     * Built once over rideManager.rides when the view model is created.
     */
    var adapterEndRide = EndRideAdapter(rideManager.rides)
    /**
     * Set to true by each location update and cleared by the next camera idle, so the one-time
     * setup in the idle listener runs right after the camera jumps to the rider.
     */
    var isFirstTimeMapLoad = false
    /**
     * Only ever set to true in this class, by a marker tap; while it is true the idle listener
     * skips all fetching, so the screen has to clear it.
     */
    var isMarkerClick = false

    var currentMarker: Marker? = null
    var currentSelectedRide: RideStartResponse? = null


    /**
     * Each of these lists keeps the markers of one kind so the next redraw can remove them before
     * adding new ones.
     */
    private var zonesMarkerList = ArrayList<Marker>()
    private var geofenceLayerList = ArrayList<Marker>()
    private var geofenceMarkerList = ArrayList<Marker>()
    private val circleList = ArrayList<Circle>()
    private var mainPolygone = ArrayList<Polygon>()
    /**
     * Switched back to true whenever the user drags the map, telling the screen to show its GPS
     * control again.
     */
    var isShowGps = MutableLiveData(true)

    private var circle: Circle? = null

    /**
     * Carries the raw combined answer of callZonesAndGeoFence; the screen passes it to
     * getZonesAndGeoFenceMarkers.
     */
    val callBackZonesAndGeoFences = MutableLiveData<GeofenceAndGetZonesResponse>()
    /**
     * Carries the latest station data; findStation also searches its current value.
     */
    val callBackVehiclesAndStations = MutableLiveData<GetStationDataResponse>()
    private var stationMarkerList = ArrayList<Marker>()

    var selectedMarker: Marker? = null

    /**
     * Registers this view model as the click listener each time the adapter is handed out.
     */
    fun getEndRideAdapter(): EndRideAdapter {
        this.adapterEndRide.setOnItemClickListener(this)
        return this.adapterEndRide
    }


    fun onPauseRide(){
        actionEvent.postValue(EndRideViewContract.OnPauseRideEvent)
    }

     fun onGPSClickEvent() = actionEvent.postValue(EndRideViewContract.OnGPSEvent)

    fun onHelpEvent() = actionEvent.postValue(EndRideViewContract.OnHelpEvent)

    fun onAddNewRideEvent() = actionEvent.postValue(EndRideViewContract.OnAddNewRideEvent)

    /**
     * Passes the row position, click type and ride straight on as one event.
     */
    override fun onRecyclerViewItemClick(position: Int, type: ItemClickEnum,data: RideStartResponse) {
        actionEvent.postValue(EndRideViewContract.OnEndRideItemSelectedEvent(position, type,data))
    }

    /**
     * Handing the result to a separate closure class keeps onSuccess and this view model together
     * for when the answer arrives.
     */
    fun getRideLocations(rideLocationRequest: RideLocationRequest, onSuccess: () -> Unit) {
        safeCall(
            remoteRepository.getRideLocation(rideLocationRequest),
            EndRideViewModelGetRideLocationsClosure(onSuccess, this)
        )
    }

    /**
     * When pending tracked points exist, they are uploaded first and flatMap starts rideEnd only
     * after the tracker call emits, so an upload error means the end request is never sent.
     */
    fun endRideRequest(rideReqModel: RideEndReqModel) {
        Helpers.getApiRequest(rideReqModel)

        val endRideApiObservable =
                if (rideManager.getPendingLocationList().size > 0) {
                    val locationTrackerRequest = LocationTrackerRequest()
                    locationTrackerRequest.rideToken = rideReqModel.ride_token
                    locationTrackerRequest.locations = rideManager.getPendingLocationList()

                    remoteRepository.locationTracker(locationTrackerRequest).flatMap {
                        remoteRepository.rideEnd(rideReqModel)
                    }
                } else {
                    remoteRepository.rideEnd(rideReqModel)
                }

        // On success the end coordinates are recorded as an ON_END point with a timestamp in whole
        // seconds, for example 12345678 ms becomes 12345.
        safeCall(endRideApiObservable) {
            if (it is Result.Success) {
                val rideLocationResponse = RideLocationResponse()
                rideLocationResponse.latitude = rideReqModel.latitude
                rideLocationResponse.longitude =  rideReqModel.longitude
                rideLocationResponse.type = "ON_END"
                rideLocationResponse.timestamp = System.currentTimeMillis() / 1000
                rideManager.addRideLocation(rideLocationResponse)

                actionEvent.postValue(EndRideViewContract.EndRideOnSuccess(it.data.data))
            }
            else if (it is Result.Error) {
                actionEvent.postValue(EndRideViewContract.EndRideOnError(it.throwable))
            }
            else if (it is Result.Failure) {
                actionEvent.postValue(EndRideViewContract.EndRideOnFailure(it.errorModel))
            }
        }
    }

    /**
     * Success does not post StartRideOnSuccess directly; it first sends the start position to the
     * location tracker, and the success event comes from that callback.
     */
    fun startRideRequest(startRideReqModel: RideCheckPaymentReqModel) {
        Helpers.getApiRequest(startRideReqModel)

        safeCall(remoteRepository.rideStart(startRideReqModel)) {
            if (it is Result.Success) {
                // One epoch value is shared by the uploaded point and the ON_RIDE record, so both
                // carry the same second.
                val epoch = System.currentTimeMillis() / 1000

                val locationsItem = ArrayList<LocationsItem>()
                locationsItem.add(0,LocationsItem(startRideReqModel.latitude,startRideReqModel.longitude,epoch))

                val rl2 = RideLocationResponse()
                rl2.latitude =  startRideReqModel.latitude
                rl2.longitude =  startRideReqModel.longitude
                rl2.type = "ON_RIDE"
                rl2.timestamp = epoch

                rideLocationTracker(it.data.data, locationsItem, rl2)
            }
            else if (it is Result.Error) {
                actionEvent.postValue(EndRideViewContract.StartRideOnError(it.throwable))
            }
            else if (it is Result.Failure) {
                actionEvent.postValue(EndRideViewContract.StartRideOnFailure(it.errorModel))
            }
        }
    }

    /**
     * The ride token comes from data?.ride?.token and may be null when the start answer lacks it;
     * the request is sent with it anyway.
     */
    private fun rideLocationTracker(data:RideStartData?, locationItem:  ArrayList<LocationsItem>, ll: RideLocationResponse) {
        val locationTrackerRequest = LocationTrackerRequest()
        locationTrackerRequest.rideToken = data?.ride?.token
        locationTrackerRequest.locations = locationItem

        rideManager.callLocationTracker(locationTrackerRequest,ll){
            actionEvent.postValue(EndRideViewContract.StartRideOnSuccess(data))
        }
    }

    /**
     * Each of the three Result branches posts its own pause event.
     */
    fun ridePauseRequest(ridePauseResumeReqModel: RidePauseResumeReqModel) {
        safeCall(remoteRepository.ridePause(ridePauseResumeReqModel)) {
            if (it is Result.Success) {
                actionEvent.postValue(EndRideViewContract.PauseRideOnSuccess(it.data.data))
            }
            else if (it is Result.Error) {
                actionEvent.postValue(EndRideViewContract.PauseRideOnError(it.throwable))
            }
            else if (it is Result.Failure) {
                actionEvent.postValue(EndRideViewContract.PauseRideOnFailure(it.errorModel))
            }
        }
    }

    /**
     * Mirrors ridePauseRequest with the resume endpoint and events.
     */
    fun rideResumeRequest(ridePauseResumeReqModel: RidePauseResumeReqModel) {
        safeCall(remoteRepository.rideResume(ridePauseResumeReqModel)) {
            if (it is Result.Success) {
                actionEvent.postValue(EndRideViewContract.ResumeRideOnSuccess(it.data.data))
            }
            else if (it is Result.Error) {
                actionEvent.postValue(EndRideViewContract.ResumeRideOnError(it.throwable))
            }
            else if (it is Result.Failure) {
               actionEvent.postValue(EndRideViewContract.ResumeRideOnFailure(it.errorModel))
            }
        }
    }

    /**
     * rideType is not sent to the server; it is copied unchanged into every event so the screen
     * knows which flow asked.
     */
    fun checkInsideParking(checkInsideParkingReqModel: CheckInsideParkingReqModel, rideType: String) {
        safeCall(remoteRepository.checkInsideParking(checkInsideParkingReqModel)) {
            if (it is Result.Success) {
                actionEvent.postValue(EndRideViewContract.CheckInsideParkingOnSuccess(it.data.data,rideType))
            }
            else if (it is Result.Error) {
                actionEvent.postValue(EndRideViewContract.CheckInsideParkingOnError(it.throwable,rideType))
            }
            else if (it is Result.Failure) {
                actionEvent.postValue(EndRideViewContract.CheckInsideParkingOnFailure(it.errorModel,rideType))
            }
        }
    }

    /**
     * Must be called once the map is ready and before any marker builder is subscribed, since it
     * sets markerManager, markerCollection and every map listener this class uses.
     */
    fun initMarkerManger(map: GoogleMap) {
        markerManager = MarkerManager(map)
        markerCollection = markerManager!!.newCollection()

        // Customise the styling of the base map using a JSON object defined in a raw resource file.
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.mapstyle))

        // Turns off the built-in map controls because the screen provides its own GPS control.
        map.uiSettings.isIndoorLevelPickerEnabled = false
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false

        // Each distinct location fix stores currentLocation, arms isFirstTimeMapLoad and snaps the
        // camera to the fix at zoom 17; the resulting camera idle then runs the first-load setup.
        RxLocation.fromLocation(context)
                .distinctUntilChanged()
                .schedulersIO()
                .observeOnMainThread()
                .subscribe {
                    currentLocation = Location("").apply { latitude = it.latitude!!; longitude = it.longitude!! }
                    isFirstTimeMapLoad = true
                    map.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                it.latitude!!,
                                it.longitude!!
                            ), 17.0f
                        )
                    )
                }
                .collect()

        // The order matters: setup, then the radius check, then a station fetch. On the first idle
        // with a running ride and no circle, stations are fetched twice and zones once, and the
        // radius check then finds the new circle centred on the camera, so distance 0 causes no
        // second zone fetch.
        map.setOnCameraIdleListener {
            Log.d("myTag:","CallApi_3_"+isMarkerClick)
            if (!isMarkerClick) {
                if (isFirstTimeMapLoad) {
                    isFirstTimeMapLoad = false
                    if (rideManager.checkIsAnyRideRunning()) {
                        if (currentCircle == null){
                            // The first running ride becomes the selected ride, and its fleet
                            // decides which geofences are drawn.
                            currentSelectedRide = rideManager.getRides().first()
                            callGetVehiclesAndStation(map)
                            Log.d("myTag:","CallApi_1_callZonesAndGeoFence")
                            callZonesAndGeoFence(map)
                        }
                    }
                    // The circle is only created when a proximity radius is configured; without it
                    // currentCircle stays null, checkMapRadius compares 0 > 0.0, and zones are
                    // fetched only through this first-load path.
                    if (sessionManager.getConfig() != null && sessionManager.getConfig()?.configuration != null &&
                        sessionManager.getConfig()?.configuration?.map != null && sessionManager.getConfig()?.configuration?.map?.proximityRadius != null) {
                        addCircleToMapTransparent(
                            map, sessionManager.getConfig()?.configuration?.map?.proximityRadius!!.toDouble()
                        )
                    }
                }
                checkMapRadius(map)
                callGetVehiclesAndStation(map)
            }
        }
        // Only user gestures re-show the GPS control; camera moves made by code leave it alone.
        map.setOnCameraMoveStartedListener {
                if (it == REASON_GESTURE) {
                    isShowGps.value = true
                }
        }

        // Returning false lets the map still run its default marker-click handling after the event
        // is posted.
        markerCollection.setOnMarkerClickListener {
            isMarkerClick = true
            actionEvent.postValue(EndRideViewContract.OnMarkerClickListener(it))
            false
        }

    }

    /**
     * Queries around the current camera target with the configured proximity radius truncated to
     * an int, or 2000 when none is set; each emitted response is posted as-is, without safeCall.
     */
    fun callZonesAndGeoFence(map: GoogleMap) {
        val latLng = LatLng(map.cameraPosition.target.latitude, map.cameraPosition.target.longitude)

        val getVehiclesRequest = GetVehiclesRequest()
        getVehiclesRequest.mapCenterLatitude = latLng.latitude
        getVehiclesRequest.mapCenterLongitude = latLng.longitude

        if (sessionManager.getConfig() != null && sessionManager.getConfig()?.configuration != null &&
            sessionManager.getConfig()?.configuration?.map != null && sessionManager.getConfig()?.configuration?.map?.proximityRadius != null) {
            getVehiclesRequest.radius = sessionManager.getConfig()?.configuration?.map?.proximityRadius!!.toInt()
        } else
            getVehiclesRequest.radius = 2000

        remoteRepository.getZonesAndGeoFences(getVehiclesRequest).subscribe {
            callBackZonesAndGeoFences.postValue(it)

        }.collect()
    }

    /**
     * Geofence shapes are drawn right away through drawGeofences, while zone and geofence markers
     * are only added when the returned Completable is subscribed.
     */
    fun getZonesAndGeoFenceMarkers(map: GoogleMap, data:GeofenceAndGetZonesResponse):Completable{
         // Adds a marker to the map and assign a an icon to the marker.

        //remove zone Markers
        for (marker in zonesMarkerList)
            marker?.remove()

        //remove geofence Markers
        for (marker in geofenceLayerList)
            marker?.remove()

        for (marker in geofenceMarkerList)
            marker?.remove()

        var zonesMarkers : List<MarkerOptions> = listOf()
        var geoFenceMarkers : List<MarkerOptions> = listOf()

        //add zones markers
        data.zonesResponse.body()?.data?.let {
            // Coordinates are read as [longitude, latitude]: [13.4, 52.5] becomes LatLng(52.5,
            // 13.4). The anchor (0.5, 1.0) puts the icon's bottom centre on the point.
            zonesMarkers = it.customZones?.map { cz ->

                val bitmap = AppCompatResources
                                .getDrawable(context, R.drawable.ic_zones)?.toBitmap()

                MarkerOptions().apply {
                    bitmap?.let {
                        icon(BitmapDescriptorFactory.fromBitmap(it))
                    }
                    position(LatLng(cz.coordinates?.coordinates!![1],cz.coordinates?.coordinates!![0]))
                    anchor(0.5f,1.0f)
                }
            } ?: listOf()
        }

        //add geofence markers
        data.geofenceResponse.body()?.data?.let {
            Log.d("myTag:","geoFenceList_1:"+it.geofences?.size)

            // Keeps only geofences of the selected ride's fleet; with no selected ride, only
            // geofences whose fleetUuid is also null match.
            val fleetGeofences = it.geofences?.filter { it.fleetUuid == currentSelectedRide?.vehicle?.fleetUuid }
            Log.d("myTag:","geoFenceList_2:"+fleetGeofences?.size)

            map.drawGeofences(fleetGeofences ?: listOf(), context, sessionManager.getConfig(), circleList, mainPolygone)
        } ?: map.drawGeofences(listOf(), context, sessionManager.getConfig(), circleList, mainPolygone)

        data.geofenceResponse.body()?.data?.let {
            // Built with the same filter over the same list as fleetGeofences in result2, so index
            // i here matches geofence i there.
            geoFenceMarkers = it.geofences?.filter { it.fleetUuid == currentSelectedRide?.vehicle?.fleetUuid }?.map { gf->

                val bitmap = Helpers.getGeoFencesIcon(gf,context)?.toBitmap()

                MarkerOptions().apply {
                    bitmap?.let {
                        icon(BitmapDescriptorFactory.fromBitmap(it))
                    }
                    position(LatLng(gf.coordinates?.coordinates!![1],gf.coordinates?.coordinates!![0]))
                    anchor(0.5f,0.5f)
                }
            } ?: listOf()
        }

        // fromCallable delays the marker adds until the Completable is subscribed.
        val result1 = Observable.fromCallable {
            zonesMarkers.map { markerOptions ->
                markerCollection.addMarker(markerOptions)
            }
        }

        // Only PARKING-type geofences get a marker on the map and into geofenceMarkerList; the
        // others produce Unit and nothing is drawn.
        val result2 = Observable.fromCallable {
            val fleetGeofences = data.geofenceResponse.body()?.data?.geofences?.filter { it.fleetUuid == currentSelectedRide?.vehicle?.fleetUuid }
            geoFenceMarkers.mapIndexed { index, markerOptions ->
                val gf = fleetGeofences?.get(index)
                if (gf?.type==GeoFenceTypeEnum.PARKING.status){
                    markerCollection.addMarker(markerOptions).also {
                        geofenceMarkerList.add(it)
                    }
                }
                Unit
            }
        }

        // zip waits for both callables, stores the zone markers for removal on the next redraw,
        // and ignoreElements leaves a Completable that finishes once both are done.
        return Observable.zip(result1,result2){ zoneMarkers, _ ->
            val newList1 = ArrayList<Marker>(zoneMarkers)
            zonesMarkerList = newList1

            val newList2 = ArrayList<Marker>(zoneMarkers)
            geofenceLayerList = newList2
        }.ignoreElements()

    }

    /**
     * Uses the same centre and radius rules as callZonesAndGeoFence, e.g. a configured radius of
     * 1500.7 is sent as 1500.
     */
    fun callGetVehiclesAndStation(map: GoogleMap) {
        val latLng = LatLng(map.cameraPosition.target.latitude, map.cameraPosition.target.longitude)
        val getVehiclesRequest = GetVehiclesRequest()
        getVehiclesRequest.mapCenterLatitude = latLng.latitude
        getVehiclesRequest.mapCenterLongitude = latLng.longitude

        if (sessionManager.getConfig() != null && sessionManager.getConfig()?.configuration != null &&
            sessionManager.getConfig()?.configuration?.map != null && sessionManager.getConfig()?.configuration?.map?.proximityRadius != null) {
            getVehiclesRequest.radius = sessionManager.getConfig()?.configuration?.map?.proximityRadius!!.toInt()
        } else
            getVehiclesRequest.radius = 2000

        getVehiclesAndStation(getVehiclesRequest)
    }

    /**
     * Only a success with non-null data is posted; errors and failures leave the last station data
     * in place.
     */
    private fun getVehiclesAndStation(registerReqModel: GetVehiclesRequest) {
        safeCall(remoteRepository.getStations(registerReqModel)) {
            if (it is Result.Success) {
                it.data.data?.let { data ->
                    callBackVehiclesAndStations.postValue(data)
                }
            }
        }
    }


    /**
     * Old station markers are removed right away, while new ones are added only on subscription,
     * each tagged with a station MarkerTypeDetails and the station uuid so a tapped marker can be
     * matched back through findStation.
     */
    fun getStationsMarkers(data: GetStationDataResponse):Completable {

        for (marker in stationMarkerList)
            marker?.remove()

        data.stations?.let { Helpers.getApiResponse(it) }

        // Station coordinates use the same [longitude, latitude] order as zones; the centred
        // anchor puts the icon's middle on the station.
        val markers:List<MarkerOptions> = data.stations?.map { st->

            val bitmap = AppCompatResources
                .getDrawable(context, R.drawable.ic_docking_stations_new)?.toBitmap()

            MarkerOptions().apply {
                bitmap?.let {
                    icon(BitmapDescriptorFactory.fromBitmap(it))
                }
                position(LatLng(st.location?.coordinates!![1],st.location?.coordinates!![0]))
                anchor(0.5f,0.5f)
            }
        } ?: listOf()

        return Observable.fromCallable {
            markers.mapIndexed { index, markerOptions ->
                data.stations?.get(index)?.markerType = MarkerTypeEnum.IS_STATION.status

                markerCollection.addMarker(markerOptions).apply {
                    this?.tag = MarkerTypeDetails().apply {
                        markerType=MarkerTypeEnum.IS_STATION.status
                        // A null station uuid is stored as the text "null".
                        markerUuid= data.stations?.get(index)?.uuid.toString()
                    }
                }
            }
        }.map { stationMarkers ->
            val newList = ArrayList<Marker>(stationMarkers)
            stationMarkerList = newList
        }.ignoreElements()

    }

    /**
     * Scooter, or any unlisted or missing sub type, gets the scooter icon; lock, e-bike, bike and
     * IoT get the bike icon; car gets the car icon. Null comes back only when the drawable cannot
     * be loaded.
     */
    fun getVehicleBitMap(currentSelectedRide: RideStartResponse?): Bitmap? {
        if (currentSelectedRide?.vehicle?.vehicleType?.subType == VehicleSubTypeEnum.SCOOTER.vehicleType) {
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_ride_scooter
            )?.let {
                return it.toBitmap()
            }
        } else if (currentSelectedRide?.vehicle?.vehicleType?.subType == VehicleSubTypeEnum.LOCK.vehicleType ||
            currentSelectedRide?.vehicle?.vehicleType?.subType == VehicleSubTypeEnum.E_BIKE.vehicleType ||
            currentSelectedRide?.vehicle?.vehicleType?.subType == VehicleSubTypeEnum.BIKE.vehicleType ||
            currentSelectedRide?.vehicle?.vehicleType?.subType == VehicleSubTypeEnum.IOT.vehicleType
        ) {
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_ride_bike
            )?.let {
                return it.toBitmap()
            }
        } else if (currentSelectedRide?.vehicle?.vehicleType?.subType == VehicleSubTypeEnum.CAR.vehicleType) {
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_ride_car
            )?.let {
                return it.toBitmap()
            }
        } else {
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_ride_scooter
            )?.let {
                return it.toBitmap()
            }
        }
        return null
    }


    /**
     * Records the circle once, centred on the camera target; a radius of zero or less falls back
     * to AppConstant.MAP_DEFAULT_RADIUS_SIZE. Nothing is added to the map.
     */
    private fun addCircleToMapTransparent(map: GoogleMap?, radius: Double) {
        if (map != null) {

            val latLng = LatLng(map.cameraPosition.target.latitude, map.cameraPosition.target.longitude)

            if (currentCircle == null) {
                val radiusLevel2 = if (radius > 0) radius else  AppConstant.MAP_DEFAULT_RADIUS_SIZE
                currentCircle = CircleOptions()
                currentCircle?.center(latLng)
                currentCircle?.radius(radiusLevel2)
            }
        }
    }

    /**
     * Location.distanceBetween puts the distance in metres into result[0]. With a 2000 m radius, a
     * camera 2500 m from the centre recentres the circle and refetches zones if a location is
     * known and the network is up, while 500 m changes nothing.
     */
    private fun checkMapRadius(map: GoogleMap) {
        var distanceFromCenter = 0f

        val latLng = LatLng(map.cameraPosition.target.latitude, map.cameraPosition.target.longitude)

        if (currentCircle != null) {
            val result = FloatArray(2)
            Location.distanceBetween(latLng.latitude, latLng.longitude, currentCircle?.center?.latitude ?: 0.0,
                currentCircle?.center?.longitude ?: 0.0, result
            )
            distanceFromCenter = result[0]
        }

        if (distanceFromCenter > (currentCircle?.radius ?: 0.0)) {
            currentCircle?.center(latLng)

            if (currentLocation != null && context.isNetworkStatusAvailable()) {
                Log.d("myTag:","CallApi_2_callZonesAndGeoFence")
                callZonesAndGeoFence(map)
            }

            Log.d("MyTag", "Outside, distance from center")
        } else {
               Log.d("MyTag", "Inside, distance from center")
        }
    }

    /**
     * Result.Error maps to OnHelmetLockFailure and Result.Failure to OnHelmetLockError, and a
     * success with null data posts nothing; apiCallType is passed back unchanged.
     */
    fun getHelmetStatus(rq: RideReqModel, apiCallType: String) {
        safeCall(remoteRepository.getHelmetStatus(rq)) {
            if (it is Result.Success) {
                it.data.data?.let { d ->
                    actionEvent.postValue(EndRideViewContract.OnHelmetLockStatus(d,apiCallType))
                }
            } else if (it is Result.Error) {
                actionEvent.postValue(EndRideViewContract.OnHelmetLockFailure(it.throwable,apiCallType))
            } else if (it is Result.Failure) {
                actionEvent.postValue(EndRideViewContract.OnHelmetLockError(it.errorModel,apiCallType))
            }
        }
    }

    /**
     * A success also forwards the server's message text; a success with null data posts nothing.
     */
    fun unlockCableLock(rq: RideReserveRequest) {
        safeCall(remoteRepository.unlockCableLock(rq)) {
            if (it is Result.Success) {
                it.data.data?.let { d ->
                    actionEvent.postValue(EndRideViewContract.OnUnlockCableLockSuccess(d,it.data.message))
                }
            } else if (it is Result.Error) {
                actionEvent.postValue(EndRideViewContract.OnUnlockCableLockFailure(it.throwable))
            } else if (it is Result.Failure) {
                actionEvent.postValue(EndRideViewContract.OnUnlockCableLockError(it.errorModel))
            }
        }
    }

    // the keys of the ride's Bluetooth lock
    fun getLockDetail(rq: RidePauseResumeReqModel, onAnswer: (Result<BaseResponseData<RideLockDetailsResponse>>) -> Unit) {
        safeCall(remoteRepository.getLockDetail(rq), onAnswer)
    }

    // the rider's like (1) or dislike (0) of the ride just ended
    fun rideFeedback(rideToken: String?, rating: Int, onAnswer: (Result<*>) -> Unit) {
        safeCall(remoteRepository.rideFeedback(RideFeedbackRequest(ride_token = rideToken, rating = rating)), onAnswer)
    }

    /**
     * Gives "Ride - " plus the selected ride's uuid, or "Ride - null" when no ride is selected.
     */
    fun getBugfenderTag(): String = "Ride - ${currentSelectedRide?.uuid}"

    /**
     * Searches the station data from the latest station response for the first station whose uuid
     * matches, and gives null before any stations have loaded or when none matches.
     */
    fun findStation(markerUuid: String): StationsItem? {
        var model: StationsItem? = null
        callBackVehiclesAndStations.value?.stations?.let {
            for (value in it) {
                if (value.uuid==markerUuid){
                    model=value
                    break
                }
            }
        }
        return model
    }

}
