/*
 * Backs the get-started screen. It reads the fleet's registration mode from the session's
 * configuration and turns taps and two network calls into GetStartedViewContract events on
 * actionEvent. Each call is observed on the main thread, and safeCall splits its result into
 * success, failure or error, each posted as its own event. Login first attaches the device token,
 * and on success it stores the token and rider before posting, so the session holds them when the
 * activity moves on.
 */
package com.meldalin.android.ui.getstarted

import android.content.Context
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.RegisterByEnum
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.LoginReqModel
import com.meldalin.common.repository.request.SendOTP
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class GetStartedViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository,
    private val sessionManager: SessionManager
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<GetStartedViewContract>()

    /* the e-mail field shows when the fleet registers riders by e-mail or social login, the phone field otherwise */
    fun checkUserRegisterByEmail(): Boolean {
        val registerBy = sessionManager.config?.configuration?.signupFlow?.registerBy
        // Social registration counts as e-mail, so under SOCIAL both checks return true; a missing
        // configuration makes both false, which means phone mode.
        return registerBy == RegisterByEnum.SOCIAL.registerBy || registerBy == RegisterByEnum.EMAIL.registerBy
    }

    fun checkUserRegisterBySocial(): Boolean =
        sessionManager.config?.configuration?.signupFlow?.registerBy == RegisterByEnum.SOCIAL.registerBy

    fun onBackPressed() = actionEvent.postValue(GetStartedViewContract.OnBackEvent)

    fun onLogIn() = actionEvent.postValue(GetStartedViewContract.OnLogInEvent)

    fun onPrefixTextClickEvent() = actionEvent.postValue(GetStartedViewContract.OnPrefixTextEvent)

    fun onSignUp() = actionEvent.postValue(GetStartedViewContract.OnSignUpEvent)

    fun sendOTP(sendOTP: SendOTP) {
        // Observed on the main thread, so the events are posted from there.
        remoteRepository.sendOTP(sendOTP)
            .observeOn(AndroidSchedulers.mainThread())
            .safeCall {
                when (it) {
                    is Result.Success -> actionEvent.postValue(GetStartedViewContract.OnSendOTPSuccess(it.data))
                    is Result.Failure -> actionEvent.postValue(GetStartedViewContract.OnSendOTPFailure(it.errorModel))
                    is Result.Error -> actionEvent.postValue(GetStartedViewContract.OnSendOTPError(it.throwable))
                }
            }.collect()
    }

    /* the one-time code logs the rider in; the session keeps the token and the rider */
    fun userLogin(loginReqModel: LoginReqModel) {
        // The caller's request object is changed in place to carry this device's token.
        loginReqModel.device_token = sessionManager.getDeviceToken()
        remoteRepository.userLogin(loginReqModel)
            .observeOn(AndroidSchedulers.mainThread())
            .safeCall {
                when (it) {
                    is Result.Success -> {
                        // Token and rider are stored even when the body has no data, in which case
                        // both are null.
                        sessionManager.setToken(it.data.data?.token)
                        sessionManager.setRiderData(it.data.data?.rider)
                        actionEvent.postValue(GetStartedViewContract.OnLoginSuccess(it.data))
                    }
                    is Result.Failure -> actionEvent.postValue(GetStartedViewContract.OnLoginFailure(it.errorModel))
                    is Result.Error -> actionEvent.postValue(GetStartedViewContract.OnLoginError(it.throwable))
                }
            }.collect()
    }
}
