/*
 * Backs the social sign-in screen: it builds the agreement caption once at construction and runs
 * registration and social login requests through the injected repository. It turns their outcomes
 * into SocialViewContract events on actionEvent for the screen to consume. The exception is an
 * email-specific registration failure, which goes to validEmailErrorMessage instead of an event.
 * checkUserRegisterByEmail only reads the session configuration and changes nothing.
 */
package com.meldalin.android.ui.sociallogin

import android.content.Context

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.meldalin.android.R
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.RegisterByEnum
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.RegisterReqModel
import com.meldalin.common.repository.request.SocialAuthReqModel
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Helper
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SocialViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val remoteRepository: RemoteRepository,
    val sessionManager: SessionManager
) : BaseViewModel() {

    val actionEvent: SingleLiveEvent<SocialViewContract> = SingleLiveEvent()

    val validEmailErrorMessage = MediatorLiveData<String?>()
    val txtHaveAccount: MutableLiveData<String> = MutableLiveData("")

    /**
     * Runs once per instance, so the caption does not change afterwards. Both branches fill the
     * app name into the agreement sentence, and the matching package also gets the age sentence
     * joined on with a single space.
     */
    init {
        // The Hopp build also states the minimum age
        if (context.packageName == "com.hopp.android") {
            txtHaveAccount.value =
                context.getString(
                    R.string.Email_Agreement,
                    context.getString(R.string.app_name)
                ) + " " + context.getString(
                    R.string.Email_Agreement_Age,
                    "18"
                )
        } else {
            txtHaveAccount.value =
                context.getString(
                    R.string.Email_Agreement,
                    context.getString(R.string.app_name)
                )
        }
    }

    fun onBackEvent() {
        actionEvent.postValue(SocialViewContract.OnBackEvent)
    }

    /**
     * True only when the configured registerBy equals the social value or the email value; any
     * other value gives false.
     */
    fun checkUserRegisterByEmail() : Boolean {
        if (sessionManager.config?.configuration?.signupFlow?.registerBy == RegisterByEnum.SOCIAL.registerBy
            || sessionManager.config?.configuration?.signupFlow?.registerBy == RegisterByEnum.EMAIL.registerBy) {
            return true
        }
        return false
    }

    fun userRegister(
        registerReqModel: RegisterReqModel
    ) {
        Helper.getRequestLog(registerReqModel)
        // Repeat emissions within five seconds of the first are dropped, and results are moved to
        // the main thread. The direct value assignment to validEmailErrorMessage below relies on
        // that, because LiveData.setValue must run on the main thread.
        remoteRepository.userRegister(registerReqModel)
            .throttleFirst(5000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .safeCall {
                when (it) {
                    is Result.Success -> {
                        actionEvent.postValue(SocialViewContract.OnUserRegisterSuccess(it.data))
                    }
                    is Result.Error -> {
                        actionEvent.postValue(SocialViewContract.OnUserRegisterError(it.throwable))
                    }
                    is Result.Failure -> {
                        // A failure whose error model carries an email message updates that
                        // LiveData and posts no event. Every other failure, including one with a
                        // null errorModel, becomes OnUserRegisterFailure.
                        if (it.errorModel?.getErrorMessageForEmail() != null) {
                            validEmailErrorMessage.value = it.errorModel?.getErrorMessageForEmail()
                        } else {
                            actionEvent.postValue(SocialViewContract.OnUserRegisterFailure(it.errorModel))
                        }
                    }
                }
            }
    }


    fun userSocialLogin(
        rq: SocialAuthReqModel
    ) {
        // Unlike userRegister, there is no throttling or main-thread hop here. Every branch uses
        // postValue, which LiveData accepts from any thread.
        remoteRepository.userSocialLogin(rq)
            .safeCall {
                when (it) {
                    is Result.Success -> {
                        actionEvent.postValue(SocialViewContract.OnSocialLoginSuccess(it.data))
                    }
                    is Result.Error -> {
                        actionEvent.postValue(SocialViewContract.OnSocialLoginError(it.throwable))
                    }
                    is Result.Failure -> {
                        actionEvent.postValue(SocialViewContract.OnSocialLoginFailure(it.errorModel))
                    }
                }
            }
    }

}
