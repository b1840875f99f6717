/*
 * Sealed event set for the payment screen: four events without data, results of generating an SIT
 * and of removing a card, and a card click. Each result has three forms: success with a nullable
 * body, error with a Throwable, and failure with a nullable ErrorResponse. Because the class is
 * sealed, a when over it can cover every case.
 */
package com.meldalin.android.ui.main.menu.payment

import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.AddCardResponse
import com.meldalin.common.repository.response.CommonSuccessResponse
import com.meldalin.common.repository.response.PaymentMethod

sealed class PaymentViewContract {

    object OnBackEvent : PaymentViewContract()
    object OnWalletEvent : PaymentViewContract()
    object OnPaymentHistoryEvent : PaymentViewContract()
    object OnPayDepositEvent : PaymentViewContract()

    data class GenerateSITOnSuccess(val data: AddCardResponse?) : PaymentViewContract()
    data class GenerateSITOnError(val throwable: Throwable) : PaymentViewContract()
    data class GenerateSITOnFailure(val errorResponse: ErrorResponse?) : PaymentViewContract()

    data class RemovePaymentCardOnSuccess(val data: CommonSuccessResponse?) : PaymentViewContract()
    data class RemovePaymentCardOnError(val throwable: Throwable) : PaymentViewContract()
    data class RemovePaymentCardOnFailure(val errorResponse: ErrorResponse?) : PaymentViewContract()
    /**
     * Carries the clicked row index, the kind of click and the card model, so a handler can act
     * without looking the item up again.
     */
    data class OnCardItemClick(val itemPosition: Int, val type: ItemClickEnum, val paymentMethodModel: PaymentMethod) : PaymentViewContract()
}
