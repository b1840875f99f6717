/*
 * Turns the change-password screen's back and save taps into contract events for the activity to
 * observe.
 */
package com.meldalin.android.ui.changepassword

import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Each event is delivered once, and postValue allows calls from any thread.
     */
    val actionEvent = SingleLiveEvent<ChangePasswordContract>()

    fun onBackPressed() = actionEvent.postValue(ChangePasswordContract.OnBackEvent)

    fun onSaveChangePressed() = actionEvent.postValue(ChangePasswordContract.OnSaveChange)
}
