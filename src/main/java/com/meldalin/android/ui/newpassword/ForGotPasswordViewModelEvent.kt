package com.meldalin.android.ui.newpassword

/**
 * The UI model for the Forgot Password  activity events.
 */
sealed class ForGotPasswordViewModelEvent {
    /**
     * Each event carries no data, so one shared object serves every emission.
     */
    object OnSubmitEvent: ForGotPasswordViewModelEvent()
    object OnBackEvent: ForGotPasswordViewModelEvent()
    object OnSignUpEvent: ForGotPasswordViewModelEvent()
}
