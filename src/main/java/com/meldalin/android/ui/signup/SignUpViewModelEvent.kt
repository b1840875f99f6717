/*
 * Sealed set of actions and results that the sign-up view model passes to the activity, which
 * handles each case; only account creation and register failure carry data.
 */
package com.meldalin.android.ui.signup

import com.meldalin.common.repository.response.UserRegisterResponse

sealed class SignUpViewModelEvent {
    /**
     * The response may be null; the activity then adds no OTP interval.
     */
    data class OnCreateAccountEvent(val response: UserRegisterResponse?) : SignUpViewModelEvent()
    object OnBackEvent : SignUpViewModelEvent()
    object OnLoginEvent : SignUpViewModelEvent()

    object OnStartIconEvent : SignUpViewModelEvent()

    object OnRegisterEvent : SignUpViewModelEvent()

    data class OnRegisterFailure(val message: String?) : SignUpViewModelEvent()
}
