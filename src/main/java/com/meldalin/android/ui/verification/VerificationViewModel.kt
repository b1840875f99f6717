/*
 * Runs the one-time-code screen. A countdown controls when a resend is offered. Three remote calls
 * (verify the code, log in, send a new code) each turn their result into a one-shot event for the
 * screen. The screen binds to the three LiveData fields and observes actionEvent, and button taps
 * also leave only as events. The countdown timer is the only mutable state here: each new
 * countdown cancels the previous one, and clearing the model cancels it as well. Remote results
 * are observed on the main thread before they are posted.
 */
package com.meldalin.android.ui.verification

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.LoginReqModel
import com.meldalin.common.repository.request.SendOTP
import com.meldalin.common.repository.request.VerifyOTP
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VerificationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    /**
     * One-shot channel for every tap and remote result; the screen tells them apart by the event
     * type.
     */
    val actionEvent = SingleLiveEvent<VerificationViewModelEvent>()
    /**
     * Remaining wait shown as mm:ss, or empty when no countdown is running.
     */
    val txtCountDown = MutableLiveData("")
    val txtMobileNumber = MutableLiveData("")
    /**
     * Becomes true at once for a wait of zero or less, otherwise when the timer finishes.
     */
    val isShowResendCode = MutableLiveData(false)
    /**
     * Kept so that a later countdown or onCleared can cancel the running timer.
     */
    private var countDownTimer: CountDownTimer? = null

    fun onBackButton() = actionEvent.postValue(VerificationViewModelEvent.OnBackEvent)

    fun onResendEvent() = actionEvent.postValue(VerificationViewModelEvent.OnResendEvent)

    /* a new code can be asked for once the wait is over */
    fun callVerificationCountDown(millis: Long) {
        // A previous countdown is stopped first, so two timers never write the text and the flag
        // at the same time.
        countDownTimer?.cancel()
        // A wait of zero or less offers a resend straight away and starts no timer.
        if (millis <= 0) {
            isShowResendCode.value = true
            txtCountDown.value = ""
            return
        }
        isShowResendCode.value = false
        // The timer ticks every second. Like the assignments above, its callbacks set value rather
        // than postValue, so this method belongs on the main thread.
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                // Seconds are truncated: 90000 ms shows 01:30 and 59999 ms shows 00:59.
                txtCountDown.value = String.format("%02d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                txtCountDown.value = ""
                isShowResendCode.value = true
            }
        }.start()
    }

    fun verifyEmailOTP(verifyOTP: VerifyOTP) {
        // The result is observed on the main thread, then the safeCall callback maps Success,
        // Failure and Error onto the three email-code events.
        remoteRepository.verifyOTP(verifyOTP)
            .observeOn(AndroidSchedulers.mainThread())
            .safeCall {
                when (it) {
                    is Result.Success -> actionEvent.postValue(VerificationViewModelEvent.OnVerifyEmailOTPSuccess(it.data))
                    is Result.Failure -> actionEvent.postValue(VerificationViewModelEvent.OnVerifyEmailOTPFailure(it.errorModel))
                    is Result.Error -> actionEvent.postValue(VerificationViewModelEvent.OnVerifyEmailOTPError(it.throwable))
                }
            }.collect()
    }

    /* the code sent at sign-up logs the new rider in */
    fun userLogin(loginReqModel: LoginReqModel) {
        remoteRepository.userLogin(loginReqModel)
            .observeOn(AndroidSchedulers.mainThread())
            .safeCall {
                // Success posts a login event, while Failure and Error reuse the email-code
                // failure and error events, so the screen handles them in the same branches.
                when (it) {
                    is Result.Success -> actionEvent.postValue(VerificationViewModelEvent.OnLoginSuccess(it.data))
                    is Result.Failure -> actionEvent.postValue(VerificationViewModelEvent.OnVerifyEmailOTPFailure(it.errorModel))
                    is Result.Error -> actionEvent.postValue(VerificationViewModelEvent.OnVerifyEmailOTPError(it.throwable))
                }
            }.collect()
    }

    fun reSendOTP(sendOTP: SendOTP) {
        remoteRepository.sendOTP(sendOTP)
            .observeOn(AndroidSchedulers.mainThread())
            .safeCall {
                // Each result maps to the matching resend event; this method does not restart the
                // countdown itself.
                when (it) {
                    is Result.Success -> actionEvent.postValue(VerificationViewModelEvent.OnReSendOTPSuccess(it.data))
                    is Result.Failure -> actionEvent.postValue(VerificationViewModelEvent.OnReSendOTPFailure(it.errorModel))
                    is Result.Error -> actionEvent.postValue(VerificationViewModelEvent.OnReSendOTPError(it.throwable))
                }
            }.collect()
    }

    override fun onCleared() {
        // Cancelling here stops the ticks from writing to the fields after the model is cleared.
        countDownTimer?.cancel()
        super.onCleared()
    }
}
