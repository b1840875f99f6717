/*
 * Turns sign-up screen taps into SignUpViewModelEvent values. It also registers a rider through
 * the repository and reports the outcome on the same actionEvent.
 */
package com.meldalin.android.ui.signup

import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.RegisterReqModel
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SignUpViewModel @Inject constructor(
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<SignUpViewModelEvent>()

    /**
     * Posts OnRegisterEvent only; sending anything to the server is left to userRegister.
     */
    fun onCreateAccount() = actionEvent.postValue(SignUpViewModelEvent.OnRegisterEvent)

    fun onBackPressed() = actionEvent.postValue(SignUpViewModelEvent.OnBackEvent)

    fun onLoginPressed() = actionEvent.postValue(SignUpViewModelEvent.OnLoginEvent)

    fun onStartIconPressed() = actionEvent.postValue(SignUpViewModelEvent.OnStartIconEvent)

    /* the new rider is registered and sent a code, which opens the verification */
    fun userRegister(registerReqModel: RegisterReqModel) {
        // The answer is observed on the main thread before it is mapped into events.
        remoteRepository.userRegister(registerReqModel)
            .observeOn(AndroidSchedulers.mainThread())
            .safeCall {
                // A success posts the response's inner data. API failures and thrown errors both
                // end as OnRegisterFailure, with a message that may be null.
                when (it) {
                    is Result.Success -> actionEvent.postValue(SignUpViewModelEvent.OnCreateAccountEvent(it.data.data))
                    is Result.Failure -> actionEvent.postValue(SignUpViewModelEvent.OnRegisterFailure(it.errorModel?.message))
                    is Result.Error -> actionEvent.postValue(SignUpViewModelEvent.OnRegisterFailure(it.throwable.message))
                }
            }.collect()
    }
}
