package com.meldalin.android.ui.signup

sealed class SignUpViewModelEvent {
    object OnCreateAccountEvent : SignUpViewModelEvent()
    object OnBackEvent : SignUpViewModelEvent()
    object OnLoginEvent : SignUpViewModelEvent()

    object OnStartIconEvent : SignUpViewModelEvent()
}
