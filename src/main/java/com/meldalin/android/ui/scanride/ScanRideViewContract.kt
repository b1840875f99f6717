/*
 * Lists every event ScanRideViewModel posts to its view through actionEvent. There are four
 * payload-free UI signals for back, unlock, keyboard and touch. There are three ride-request
 * outcomes, carrying the throwable, the possibly null ErrorResponse or the full response. The last
 * event carries the promo list on success.
 */
package com.meldalin.android.ui.scanride

import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.response.GetPromoListData
import com.meldalin.common.repository.response.RideRequestResponseModel

sealed class ScanRideViewContract {
    object OnBackEvent : ScanRideViewContract()
    object OnUnLockEvent : ScanRideViewContract()
    object OnKeyBordEvent : ScanRideViewContract()
    object OnTouchEvent : ScanRideViewContract()
    data class RideRequestOnError(val throwable: Throwable) : ScanRideViewContract()
    data class RideRequestOnFailure(val throwable: ErrorResponse?) : ScanRideViewContract()
    data class RideRequestOnSuccess(val response: BaseResponseData<RideRequestResponseModel>) :
        ScanRideViewContract()

    data class GetPromoOnSuccess(val getPromoList: GetPromoListData) : ScanRideViewContract()

}
