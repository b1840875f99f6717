/*
 * Web page events: back, or verification finished with success or failure.
 */
package com.meldalin.android.ui.main.menu.xenditpayment.web

sealed class XenditWebViewContract {
    object OnBackEvent : XenditWebViewContract()
    data class OnFinished(val isSuccess: Boolean) : XenditWebViewContract()
}
