package com.meldalin.android.ui.signup

import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject

class SignUpViewModel @Inject constructor() : BaseViewModel() {

    val actionEvent = SingleLiveEvent<SignUpViewModelEvent>()

    fun onCreateAccount() = actionEvent.postValue(SignUpViewModelEvent.OnCreateAccountEvent)

    fun onBackPressed() = actionEvent.postValue(SignUpViewModelEvent.OnBackEvent)

    fun onLoginPressed() = actionEvent.postValue(SignUpViewModelEvent.OnLoginEvent)

    fun onStartIconPressed() = actionEvent.postValue(SignUpViewModelEvent.OnStartIconEvent)
}
