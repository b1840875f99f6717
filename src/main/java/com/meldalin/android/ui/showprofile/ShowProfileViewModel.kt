/*
 * Backs the profile screen. Taps become actionEvent values, and the profile load lands in
 * callShowUserProfile as a StateData. Deletion and e-mail code requests answer with their own
 * events. A CountDownTimer blocks asking for a new e-mail code until it runs out, and it drives
 * the flags and the mm:ss text the screen binds to. Only one timer runs at a time, and it is
 * cancelled when the view model is cleared.
 */
package com.meldalin.android.ui.showprofile

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.CommonRequest
import com.meldalin.common.repository.request.SendOTP
import com.meldalin.common.repository.response.GetProfileData
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import com.meldalin.common.utility.StateData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ShowProfileViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<ShowProfileViewContract>()
    /**
     * A success carries the whole response. Either kind of failure becomes an exception state
     * holding only a message.
     */
    val callShowUserProfile = MutableLiveData<StateData<BaseResponseData<GetProfileData>>>()

    /* true while a new e-mail code cannot be asked for yet */
    val isVerificationCountDown = MutableLiveData(false)
    /**
     * The remaining wait as mm:ss, or empty when no countdown is running.
     */
    val txtTimerCountDown = MutableLiveData("")
    /**
     * Opposite to isVerificationCountDown, both while a countdown runs and after it ends.
     */
    val isResendEmailEnable = MutableLiveData(true)
    val isMailSend = MutableLiveData(false)

    fun onBackPressed() = actionEvent.postValue(ShowProfileViewContract.OnBackEvent)
    fun onEditPressed() = actionEvent.postValue(ShowProfileViewContract.OnEditEvent)
    fun onAccountSettingsClickEvent() = actionEvent.postValue(ShowProfileViewContract.OnAccountSettingsEvent)
    fun onRightAgreementClickEvent() = actionEvent.postValue(ShowProfileViewContract.OnRightAgreementEvent)
    fun onTermsConditionClickEvent() = actionEvent.postValue(ShowProfileViewContract.OnTermsConditionEvent)
    fun onPrivacyPolicyClickEvent() = actionEvent.postValue(ShowProfileViewContract.OnPrivacyPolicyEvent)
    fun onLogoutPressed() = actionEvent.postValue(ShowProfileViewContract.OnLogoutEvent)
    fun onDeleteMyAccountPressed() = actionEvent.postValue(ShowProfileViewContract.OnDeleteAccountEvent)
    /**
     * The running countdown, if any; it is replaced on each start and cancelled on clear.
     */
    private var countDownTimer: CountDownTimer? = null

    fun showUserProfile() {
        // Network errors give the throwable's message, and API failures give the error model's
        // message. A missing message or model becomes the text "null", because toString is called
        // on a nullable value.
        safeCall(remoteRepository.getProfile()) { result ->
            when (result) {
                is Result.Success -> callShowUserProfile.postValue(StateData<BaseResponseData<GetProfileData>>().success(result.data))
                is Result.Error -> callShowUserProfile.postValue(
                    StateData<BaseResponseData<GetProfileData>>().exception(result.throwable.message.toString())
                )
                is Result.Failure -> callShowUserProfile.postValue(
                    StateData<BaseResponseData<GetProfileData>>().exception(result.errorModel?.message.toString())
                )
            }
        }
    }

    fun profileDelete() {
        // Sends an empty CommonRequest. The outcome arrives as a success event carrying the
        // server's message, or as an error event carrying the failure text, both as strings.
        safeCall(remoteRepository.profileDelete(CommonRequest())) { result ->
            when (result) {
                is Result.Success -> actionEvent.postValue(
                    ShowProfileViewContract.OnProfileDeleteSuccess(result.data.message.toString())
                )
                is Result.Error -> actionEvent.postValue(
                    ShowProfileViewContract.OnProfileDeleteError(result.throwable.message.toString())
                )
                is Result.Failure -> actionEvent.postValue(
                    ShowProfileViewContract.OnProfileDeleteError(result.errorModel?.message.toString())
                )
            }
        }
    }

    fun sendOTPForEmail(sendOTP: SendOTP) {
        // Unlike the other calls, this passes the response data, throwable or error model on
        // unchanged, and the screen decides how to word it.
        safeCall(remoteRepository.sendOTP(sendOTP)) { result ->
            when (result) {
                is Result.Success -> actionEvent.postValue(ShowProfileViewContract.OnSendOTPSuccess(result.data))
                is Result.Error -> actionEvent.postValue(ShowProfileViewContract.OnSendOTPError(result.throwable))
                is Result.Failure -> actionEvent.postValue(ShowProfileViewContract.OnSendOTPFailure(result.errorModel))
            }
        }
    }

    fun callVerificationCountDown(millis: Long) {
        // Cancelling first keeps an earlier countdown from ticking over this one. Values are set
        // directly, so call this on the main thread.
        countDownTimer?.cancel()
        isVerificationCountDown.value = true
        isResendEmailEnable.value = false
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Seconds are whole and rounded down: 125400 ms gives 125 s, shown as "02:05".
                val seconds = millisUntilFinished / 1000
                txtTimerCountDown.value = String.format("%02d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                isVerificationCountDown.value = false
                isResendEmailEnable.value = true
                txtTimerCountDown.value = ""
            }
        }.start()
    }

    override fun onCleared() {
        // Stopping the timer keeps it from writing to this view model's LiveData after the view
        // model is cleared.
        countDownTimer?.cancel()
        super.onCleared()
    }
}
