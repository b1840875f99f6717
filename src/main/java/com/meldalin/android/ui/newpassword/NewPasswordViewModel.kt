/*
 * Turns the new-password screen's submit, back and sign-up taps into ForGotPasswordViewModelEvent
 * values on actionEvent. It holds no other state and makes no calls.
 */
package com.meldalin.android.ui.newpassword

import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject

class NewPasswordViewModel @Inject constructor() : BaseViewModel() {

    val actionEvent = SingleLiveEvent<ForGotPasswordViewModelEvent>()

    fun onSubmitEvent() = actionEvent.postValue(ForGotPasswordViewModelEvent.OnSubmitEvent)

    fun onBackEvent() = actionEvent.postValue(ForGotPasswordViewModelEvent.OnBackEvent)

    fun onSignUpEvent() = actionEvent.postValue(ForGotPasswordViewModelEvent.OnSignUpEvent)
}
