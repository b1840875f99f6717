/*
 * Turns the scan-ride screen's UI actions and repository results into ScanRideViewContract events
 * posted on actionEvent. The four UI methods post fixed objects. rideRequest and getPromos hand a
 * repository call to safeCall and map each Result case to an event.
 */
package com.meldalin.android.ui.scanride

import android.content.Context
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.CommonRequest
import com.meldalin.common.repository.request.RideReqModel
import com.meldalin.common.repository.response.GetPromoListData
import com.meldalin.common.repository.response.RideRequestResponseModel
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ScanRideViewModel @Inject constructor(
    @ApplicationContext private val context: Context, val remoteRepository: RemoteRepository
) : BaseViewModel() {

    /**
     * Single output channel for the screen: every method here reports only by posting a
     * ScanRideViewContract to it.
     */
    val actionEvent = SingleLiveEvent<ScanRideViewContract>()

    fun onBackPressed() {
        actionEvent.postValue(ScanRideViewContract.OnBackEvent)
    }

    fun onUnLockEvent() {
        actionEvent.postValue(ScanRideViewContract.OnUnLockEvent)
    }

    fun onKeyBordEvent() {
        actionEvent.postValue(ScanRideViewContract.OnKeyBordEvent)
    }

    fun onTouchEvent() {
        actionEvent.postValue(ScanRideViewContract.OnTouchEvent)
    }

    fun rideRequest(rideReqModel: RideReqModel) {
        // Each Result branch posts exactly one event: Success, Error or Failure becomes
        // RideRequestOnSuccess, RideRequestOnError or RideRequestOnFailure.
        safeCall(remoteRepository.rideRequest(rideReqModel = rideReqModel)) { result ->
            when (result) {
                is Result.Success -> {
                    onSuccess(result.data)
                }
                is Result.Error -> {
                    onError(result.throwable)
                }
                is Result.Failure -> {
                    onFailure(result.errorModel)
                }
            }
        }
    }

    /**
     * getPromos also uses this and onFailure, so promo errors arrive as RideRequestOnError and
     * RideRequestOnFailure events.
     */
    private fun onError(throwable: Throwable) {
        actionEvent.postValue(ScanRideViewContract.RideRequestOnError(throwable))
    }

    /**
     * The ErrorResponse may be null and is passed on unchanged.
     */
    private fun onFailure(throwable: ErrorResponse?) {
        actionEvent.postValue(ScanRideViewContract.RideRequestOnFailure(throwable))
    }

    private fun onSuccess(response: BaseResponseData<RideRequestResponseModel>) {
        actionEvent.postValue(ScanRideViewContract.RideRequestOnSuccess(response))
    }

    fun getPromos(rq: CommonRequest) {
        safeCall(remoteRepository.getPromos(rq)) { result ->
            when (result) {
                is Result.Success -> {
                    // A success whose data is null posts nothing, so the view gets no event for
                    // that fetch.
                    result.data.data?.let { actionEvent.postValue(ScanRideViewContract.GetPromoOnSuccess(it)) }
                }
                is Result.Error -> {
                    onError(result.throwable)
                }
                is Result.Failure -> {
                    onFailure(result.errorModel)
                }
            }
        }
    }

}
