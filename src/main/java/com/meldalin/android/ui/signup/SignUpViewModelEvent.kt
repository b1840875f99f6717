package com.meldalin.android.ui.signup

sealed class SignUpViewModelEvent {
    object OnCreateAccountEvent : SignUpViewModelEvent()
    object OnBackEvent : SignUpViewModelEvent()
    object OnLoginEvent : SignUpViewModelEvent()

    object OnStartIconEvent : SignUpViewModelEvent()

    object OnRegisterEvent : SignUpViewModelEvent()

    data class OnRegisterFailure(val message: String?) : SignUpViewModelEvent()
}
