package com.meldalin.android.ui.signup

import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject

class SignUpViewModel @Inject constructor() : BaseViewModel() {

    val actionEvent = SingleLiveEvent<SignUpViewModelEvent>()

    fun onCreateAccountEvent() = actionEvent.postValue(SignUpViewModelEvent.OnCreateAccountEvent)

    fun onBackEvent() = actionEvent.postValue(SignUpViewModelEvent.OnBackEvent)

    fun onLoginEvent() = actionEvent.postValue(SignUpViewModelEvent.OnLoginEvent)

    fun onStartIconEvent() = actionEvent.postValue(SignUpViewModelEvent.OnStartIconEvent)
}
