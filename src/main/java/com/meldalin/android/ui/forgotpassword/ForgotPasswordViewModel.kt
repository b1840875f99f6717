/*
 * Holds the forgot-password screen's event stream; onBackPressed and onLogIn each post one
 * ForGotPasswordViewModelEvent, which ForgotPasswordActivity observes and turns into navigation.
 */
package com.meldalin.android.ui.forgotpassword

import com.meldalin.android.ui.newpassword.ForGotPasswordViewModelEvent
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor() : BaseViewModel() {

    val actionEvent = SingleLiveEvent<ForGotPasswordViewModelEvent>()

    fun onBackPressed() = actionEvent.postValue(ForGotPasswordViewModelEvent.OnBackEvent)

    fun onLogIn() = actionEvent.postValue(ForGotPasswordViewModelEvent.OnSubmitEvent)
}
