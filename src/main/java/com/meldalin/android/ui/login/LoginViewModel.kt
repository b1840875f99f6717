/*
 * Holds LoginActivity's event stream; onLogIn and onBackPressed each post one LoginViewContract
 * object for the activity's observer to act on.
 */
package com.meldalin.android.ui.login

import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject

class LoginViewModel @Inject constructor() : BaseViewModel() {

    val actionEvent = SingleLiveEvent<LoginViewContract>()

    fun onLogIn() = actionEvent.postValue(LoginViewContract.OnLogInEvent)

    fun onBackPressed() = actionEvent.postValue(LoginViewContract.OnBackEvent)
}
