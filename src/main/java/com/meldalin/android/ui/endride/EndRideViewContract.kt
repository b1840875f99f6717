/*
 * Models every message the end-ride screen handles as one sealed hierarchy: user and map events,
 * and the outcomes of the ride, parking-check, helmet-lock, cable-lock and station calls. Most
 * calls report one of three results: success with nullable data, a thrown exception, or a server
 * error body.
 */
package com.meldalin.android.ui.endride

import com.google.android.gms.maps.model.Marker
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.request.GetLockStatus
import com.meldalin.common.repository.response.CommonSuccessResponse
import com.meldalin.common.repository.response.RideEndResModel
import com.meldalin.common.repository.response.RidePauseResumeResModel
import com.meldalin.common.repository.response.RideStartData
import com.meldalin.common.repository.response.RideStartResponse
import com.meldalin.common.repository.response.StationDetailsData
import com.meldalin.common.repository.response.UnlockCableLockResponse

/**
 * Every subtype is nested here, so a `when` over this type can cover all cases without an else
 * branch, and adding a case forces each such `when` to handle it.
 */
sealed class EndRideViewContract {

    //xxx View events section
    data class OnEndRideItemSelectedEvent(
        val position: Int,
        val type: ItemClickEnum,
        val data: RideStartResponse
    ) : EndRideViewContract()

    /**
     * These events carry no data, so each is a singleton object matched by type alone.
     */
    object OnLocationUpdated : EndRideViewContract()
    object OnPauseRideEvent : EndRideViewContract()
    object OnGPSEvent : EndRideViewContract()
    object OnHelpEvent : EndRideViewContract()
    object OnAddNewRideEvent : EndRideViewContract()
    /**
     * Carries the tapped map marker so the handler can tell which pin was selected.
     */
    data class OnMarkerClickListener(
        val marker: Marker,
    ) : EndRideViewContract()

    //xxx Start Ride  api section
    data class StartRideOnSuccess(val data: RideStartData?) : EndRideViewContract()
    /**
     * For the start, resume, pause and end calls, the OnError case holds the exception and the
     * OnFailure case holds the nullable server error body.
     */
    data class StartRideOnError(val throwable: Throwable) : EndRideViewContract()
    data class StartRideOnFailure(val errorResponse: ErrorResponse?) : EndRideViewContract()

    //xxx Resume Ride  api section
    data class ResumeRideOnSuccess(val data: RidePauseResumeResModel?) : EndRideViewContract()
    data class ResumeRideOnError(val throwable: Throwable) : EndRideViewContract()
    data class ResumeRideOnFailure(val errorResponse: ErrorResponse?) : EndRideViewContract()

    //xxx Paused  api section
    data class PauseRideOnSuccess(val data: RidePauseResumeResModel?) : EndRideViewContract()
    data class PauseRideOnError(val throwable: Throwable) : EndRideViewContract()
    data class PauseRideOnFailure(val errorResponse: ErrorResponse?) : EndRideViewContract()

    //xxx End Ride  api section
    data class EndRideOnSuccess(val data: RideEndResModel?) : EndRideViewContract()
    data class EndRideOnError(val throwable: Throwable) : EndRideViewContract()
    data class EndRideOnFailure(val errorResponse: ErrorResponse?) : EndRideViewContract()

    //xxx Check Inside Parking  api section
    data class CheckInsideParkingOnSuccess(val data: CommonSuccessResponse?, val rideType: String) : EndRideViewContract()
    data class CheckInsideParkingOnError(val throwable: Throwable, val rideType: String) : EndRideViewContract()
    data class CheckInsideParkingOnFailure(val errorResponse: ErrorResponse?, val rideType: String) : EndRideViewContract()

    //xxx Helmet Box Lock
    data class OnHelmetLockStatus(val getLockStatus: GetLockStatus?,val apiCallType:String) : EndRideViewContract()
    /**
     * Unlike the ride calls, here the Error case holds the error body and the Failure case holds
     * the exception. Each case also passes back the `apiCallType` of its request.
     */
    data class OnHelmetLockError(val errorResponse: ErrorResponse?,val apiCallType:String) : EndRideViewContract()
    data class OnHelmetLockFailure(val throwable: Throwable,val apiCallType:String) : EndRideViewContract()

    //xxx Unlock Cable lock
    data class OnUnlockCableLockSuccess(val data: UnlockCableLockResponse?,val message:String?) : EndRideViewContract()
    data class OnUnlockCableLockError(val errorResponse: ErrorResponse?) : EndRideViewContract()
    data class OnUnlockCableLockFailure(val throwable: Throwable) : EndRideViewContract()

    //xxx Station sheet: the station read again, or a reservation or ring refused
    data class StationOnSuccess(val data: StationDetailsData?) : EndRideViewContract()
    /**
     * The station sheet has no exception case, so any refusal arrives only as a nullable message.
     */
    data class StationOnFailure(val message: String?) : EndRideViewContract()

}
