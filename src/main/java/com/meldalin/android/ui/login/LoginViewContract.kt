/*
 * The two navigation events that LoginViewModel posts to LoginActivity; neither carries data.
 */
package com.meldalin.android.ui.login

sealed class LoginViewContract {
    object OnLogInEvent : LoginViewContract()
    object OnBackEvent : LoginViewContract()
}
