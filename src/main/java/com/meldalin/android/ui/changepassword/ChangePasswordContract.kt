/*
 * The two events the change-password screen emits: back and save.
 */
package com.meldalin.android.ui.changepassword

sealed class ChangePasswordContract {
    object OnBackEvent : ChangePasswordContract()
    object OnSaveChange : ChangePasswordContract()
}
