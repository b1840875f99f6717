/*
 * Lists the wallet screen's UI events, each a payload-free singleton.
 */
package com.meldalin.android.ui.main.menu.payment.wallet

sealed class WalletViewContract {
    object OnBackEvent: WalletViewContract()
    object OnTopUpEvent: WalletViewContract()
    object OnPayOffEvent: WalletViewContract()
    object OnPaymentSelectEvent: WalletViewContract()
}
