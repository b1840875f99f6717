/*
 * Defines the closed set of events that the main screen's view model can receive or emit.
 * Singleton objects mark plain signals such as button taps, while data classes carry a payload
 * such as a map object, a zoom level or a response. Each network call reports through separate
 * success, error and failure events rather than one result type.
 */
package com.meldalin.android.ui.main

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.BannersItem
import com.meldalin.common.repository.response.Configuration
import com.meldalin.common.repository.response.FleetResultResponse
import com.meldalin.common.repository.response.StationDetailsData
import com.meldalin.common.repository.response.UserVerificationData
import com.meldalin.common.repository.response.VehiclesItem

/**
 * The class is sealed, so every subtype lives here and a `when` over it can cover every case
 * without an else branch; adding a subtype breaks any such exhaustive `when` until it handles the
 * new case.
 */
sealed class MainViewModelEvent {
    object OnSignUpAccount : MainViewModelEvent()
    object OnRideEvent : MainViewModelEvent()
    object OnMenuEvent : MainViewModelEvent()
    object OnMenuGetStartedEvent : MainViewModelEvent()
    object OnHelpEvent : MainViewModelEvent()
    object OnGPSEvent : MainViewModelEvent()

    /**
     * `position` defaults to 8 but is declared before two required parameters, so a caller that
     * leaves it out must pass `type` and `menuTag` by name.
     */
    data class OnMenuSelectedEvent(
        val position: Int = 8,
        val type: ItemClickEnum,
        val menuTag: String
    ) :
        MainViewModelEvent()

    object OnMenuShowProfile : MainViewModelEvent()
    object OnMenuSummary : MainViewModelEvent()
    object OnVerifyId : MainViewModelEvent()

    data class OnBellClickListener(val position: Int) : MainViewModelEvent()
    data class OnMarkerClickListener(val marker: Marker) : MainViewModelEvent()
    data class OnCameraIdealListener(val zoomLevel: Float) : MainViewModelEvent()
    data class LiveRideCheck(val data: WalletProfileVerificationLiveRide) : MainViewModelEvent()
    data class OnNotificationItem(val bannerData: BannersItem) : MainViewModelEvent()
    data class OnResetVehicle(val vehiclesItem: VehiclesItem) : MainViewModelEvent()
    data class OnRideAlarmError(val response: String) : MainViewModelEvent()

    /**
     * These carry the live map objects themselves, and data class equality compares those objects,
     * not copies of their shapes.
     */
    data class OnPolygonSelect(val polygon: Polygon) : MainViewModelEvent()
    data class OnCircleSelect(val circle: Circle) : MainViewModelEvent()
    object CloseCustomGeofenceDetailsView : MainViewModelEvent()
    data class GetVehicleDetails(val vehicle: VehiclesItem) : MainViewModelEvent()
    object OnNotificationCloseEvent : MainViewModelEvent()
    object OnDisableButton : MainViewModelEvent()
    /**
     * The configuration is nullable, so the success event may arrive without data and a handler
     * has to check for null.
     */
    data class OnSystemConfigSuccess(val systemConfigData: Configuration?) : MainViewModelEvent()
    data class OnSystemConfigError(val errorMessage: String) : MainViewModelEvent()
    object OnFacebookButtonClick : MainViewModelEvent()
    object OnTwitterButtonClick : MainViewModelEvent()
    object OnInstagramButtonClick : MainViewModelEvent()
    object OnVerificationTimeFinish : MainViewModelEvent()
    /**
     * Error wraps a thrown exception, while Failure holds an error body that may be null.
     */
    data class IdVerificationOnSuccess(val data: UserVerificationData?) : MainViewModelEvent()
    data class IdVerificationOnError(val throwable: Throwable) : MainViewModelEvent()
    data class IdVerificationOnFailure(val errorResponse: ErrorResponse?) : MainViewModelEvent()
    data class StationOnSuccess(val data: StationDetailsData?) : MainViewModelEvent()
    data class StationOnError(val throwable: Throwable) : MainViewModelEvent()
    data class StationOnFailure(val errorResponse: ErrorResponse?) : MainViewModelEvent()
    /**
     * Here the order is success, failure, error, while the ID-verification and station groups list
     * error before failure.
     */
    data class OnSuccessGetFleet(val data: FleetResultResponse?) : MainViewModelEvent()
    data class OnFailureGetFleet(val errorResponse: ErrorResponse?) : MainViewModelEvent()
    data class OnErrorGetFleet(val throwable: Throwable) : MainViewModelEvent()


}
