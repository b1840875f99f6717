/*
 * Holds the two screen actions, save and back, that the view model posts.
 */
package com.meldalin.android.ui.main.menu.xenditpayment

sealed class XenditAddNewCardViewContract {
    object OnSaveEvent : XenditAddNewCardViewContract()
    object OnBackEvent : XenditAddNewCardViewContract()
}
