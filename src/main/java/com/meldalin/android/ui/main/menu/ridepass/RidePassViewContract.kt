/*
 * Models the ride pass screen's messages as one sealed type: objects stand for user actions with
 * no payload, while data classes carry each request's outcome as success with response data,
 * failure with an optional ErrorResponse, or error with a Throwable. Because the class is sealed,
 * an exhaustive when over it must handle every case added here.
 */
package com.meldalin.android.ui.main.menu.ridepass

import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.CommonSuccessResponse
import com.meldalin.common.repository.response.PassesItem
import com.meldalin.common.repository.response.RidePassListResponse
import com.meldalin.common.repository.response.RidePassPurchaseResponse
import com.meldalin.common.repository.response.RidePassRetrieveSubscriptionResponse

sealed class RidePassViewContract {
    object OnBackEvent : RidePassViewContract()

    /**
     * The list payload is nullable, so a success case may still arrive without data.
     */
    data class GetRidePassOnSuccess(val data: RidePassListResponse?) : RidePassViewContract()

    object OnPaymentMethodRenewSelectionEvent : RidePassViewContract()

    object OnPaymentMethodExtendSelectionEvent : RidePassViewContract()

    data class GetRidePassOnFailure(val errorResponse: ErrorResponse?) : RidePassViewContract()

    data class GetRidePassOnError(val throwable: Throwable) : RidePassViewContract()

    object OnRidePassExtendEvent : RidePassViewContract()

    data class OnSuccessExtendRidePass(val data: BaseResponseData<RidePassPurchaseResponse>) : RidePassViewContract()

    data class OnErrorRidePass(val throwable: Throwable) : RidePassViewContract()

    data class OnFailureRidePass(val errorResponse: ErrorResponse?) : RidePassViewContract()

    /**
     * Retrieve, remove and update-payment results each follow the same success, error, failure
     * order, with success wrapping its response in BaseResponseData.
     */
    data class OnSuccessRetrieveRidePassSubScrip(val data: BaseResponseData<RidePassRetrieveSubscriptionResponse>) : RidePassViewContract()
    data class OnErrorRetrieveRidePassSubScrip(val throwable: Throwable) : RidePassViewContract()
    data class OnFailureRetrieveRidePassSubScrip(val errorResponse: ErrorResponse?) : RidePassViewContract()

    data class OnSuccessRemoveRidePassSubscription(val data: BaseResponseData<CommonSuccessResponse>) : RidePassViewContract()
    data class OnErrorRemoveRidePassSubscription(val throwable: Throwable) : RidePassViewContract()
    data class OnFailureRemoveRidePassSubscription(val errorResponse: ErrorResponse?) : RidePassViewContract()

    /**
     * Remove and update-payment both carry CommonSuccessResponse, so only the case type tells
     * these two successes apart.
     */
    data class OnSuccessUpdatePaymentMethodSubscription(val data: BaseResponseData<CommonSuccessResponse>) : RidePassViewContract()
    data class OnErrorUpdatePaymentMethodSubscription(val throwable: Throwable) : RidePassViewContract()
    data class OnFailureUpdatePaymentMethodSubscription(val errorResponse: ErrorResponse?) : RidePassViewContract()

    object OnRidePassCancelRenewalEvent : RidePassViewContract()

    /**
     * Carries the tapped plan's position and model together with an ItemClickEnum value, so one
     * case serves each kind of click on a plan item.
     */
    data class OnPlanItemClick(
        val position: Int,
        val type: ItemClickEnum,
        val planModel: PassesItem
    ) : RidePassViewContract()
}
