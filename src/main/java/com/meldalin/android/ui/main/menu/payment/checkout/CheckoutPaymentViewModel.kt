/*
 * Drives a checkout payment screen by turning repository calls into one-shot view events on
 * actionEvent. Storing a card goes through storeCKOCards, whose three outcomes are routed to
 * private helpers that each post their own event. Payment verification is polled by a 15-second
 * timer that reads the paymentIntentId from nextAction on each tick and on finish. nextAction must
 * therefore be set before startCountDown, or the timer sends no requests. Every verify result is
 * posted for the view to handle rather than handled here.
 */
package com.meldalin.android.ui.main.menu.payment.checkout

import android.content.Context
import android.os.CountDownTimer

import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.StoreCKOCards
import com.meldalin.common.repository.response.CKOCardResponse
import com.meldalin.common.repository.response.NextAction
import com.meldalin.common.repository.response.VerifyPayment
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class CheckoutPaymentViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {
    /**
     * Set to true only in onFinish, just before the final verify request; nothing in this class
     * resets it to false.
     */
    var isLastVerifyPayment: Boolean = false
    /**
     * Holds the payment intent being polled; while it is null, the timer callbacks skip the
     * request.
     */
    var nextAction: NextAction? = null
    val actionEvent = SingleLiveEvent<CheckoutPaymentViewContract>()

    // Verifies the pending payment every 5 seconds for 15 seconds; the check on finish is the last one
    private val countDownTimer = object : CountDownTimer(15000, 5000) {
        // Android's CountDownTimer fires its first tick right after start and then about every 5
        // seconds, so up to three requests go out before onFinish adds one more.
        override fun onTick(millisUntilFinished: Long) {
            nextAction?.let {
                verifyPayment(VerifyPayment(it.paymentIntentId))
            }
        }

        override fun onFinish() {
            isLastVerifyPayment = true
            nextAction?.let {
                verifyPayment(VerifyPayment(it.paymentIntentId))
            }
        }
    }

    /**
     * Returns what start hands back, which is this same countDownTimer instance.
     */
    fun startCountDown(): CountDownTimer {
        return countDownTimer.start()
    }

    fun stopCountDown() {
        countDownTimer.cancel()
    }

    fun onBackPressed() {
        actionEvent.postValue(CheckoutPaymentViewContract.OnBackEvent)
    }

    fun storeCKOCards(ckoCardsReqModel: StoreCKOCards) {
        remoteRepository.storeCKOCards(
            ckoCardsReqModel
        ).safeCall {
            // Each result type maps to its own store-card event: a Failure carries a possibly null
            // ErrorResponse, and an Error carries the throwable.
            when (it) {
                is Result.Success -> {
                    onSuccess(it.data)
                }
                is Result.Failure -> {
                    onFailure(it.errorModel)
                }
                is Result.Error -> {
                    onError(it.throwable)
                }
            }
        }
    }

    fun verifyPayment(payment: VerifyPayment) {
        remoteRepository.verifyPayment(payment).safeCall {
            // Only Success yields a payload; Failure, Error and any other result all post the same
            // payload-free VerifyPaymentOnError, so the view cannot tell them apart.
            when (it) {
                is Result.Success -> {
                    actionEvent.postValue(CheckoutPaymentViewContract.VerifyPaymentSuccess(it.data))
                }
                is Result.Failure -> {
                    actionEvent.postValue(CheckoutPaymentViewContract.VerifyPaymentOnError)
                }
                is Result.Error -> {
                    actionEvent.postValue(CheckoutPaymentViewContract.VerifyPaymentOnError)
                }
                else -> {
                    actionEvent.postValue(CheckoutPaymentViewContract.VerifyPaymentOnError)
                }
            }
        }
    }

    private fun onSuccess(res: BaseResponseData<CKOCardResponse>) {
        actionEvent.postValue(CheckoutPaymentViewContract.StoreCKOCardRequestOnSuccess(res))
    }

    private fun onError(throwable: Throwable) {
        actionEvent.postValue(CheckoutPaymentViewContract.StoreCKOCardRequestOnError(throwable))
    }

    private fun onFailure(errorResponse: ErrorResponse?) {
        actionEvent.postValue(CheckoutPaymentViewContract.StoreCKOCardRequestOnFailure(errorResponse))
    }
}
