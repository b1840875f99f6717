/*
 * Lists the events CheckoutPaymentViewModel sends through actionEvent, which the activity matches
 * type by type in observeEvents. The StoreCKOCard events report the outcome of saving a tokenised
 * card, and the VerifyPayment events report each verification attempt.
 */
package com.meldalin.android.ui.main.menu.payment.checkout

import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.response.CKOCardResponse
import com.meldalin.common.repository.response.VerifyPaymentResponse

sealed class CheckoutPaymentViewContract {

    object OnBackEvent : CheckoutPaymentViewContract()

    data class StoreCKOCardRequestOnError(val throwable: Throwable) : CheckoutPaymentViewContract()
    /**
     * The ErrorResponse may be null, and the activity shows a fixed error message instead of
     * reading it.
     */
    data class StoreCKOCardRequestOnFailure(val throwable: ErrorResponse?) :
        CheckoutPaymentViewContract()

    data class StoreCKOCardRequestOnSuccess(val response: BaseResponseData<CKOCardResponse>) :
        CheckoutPaymentViewContract()

    data class VerifyPaymentSuccess(val response: BaseResponseData<VerifyPaymentResponse>) :
        CheckoutPaymentViewContract()
    object VerifyPaymentOnError: CheckoutPaymentViewContract()
}
