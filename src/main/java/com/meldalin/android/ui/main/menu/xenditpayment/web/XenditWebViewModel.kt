/*
 * Turns the web page's navigation into screen events. Each page start is checked against the
 * gateway's success and failure addresses, and a back tap becomes a back event. All events go out
 * through postValue, which delivers them on the main thread.
 */
package com.meldalin.android.ui.main.menu.xenditpayment.web

import android.content.Context
import com.meldalin.common.AppConstant
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class XenditWebViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val remoteRepository: RemoteRepository,
    val paymentManager: PaymentManager,
    val sessionManager: SessionManager
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<XenditWebViewContract>()

    fun onBackPressed() = actionEvent.postValue(XenditWebViewContract.OnBackEvent)

    /* the gateway's verification ends on the success or failure address it was given to return to */
    fun onPageStarted(url: String?) {
        // These are prefix checks, so a query string after the address still matches. Success is
        // tested first. A null URL, or one that matches neither address, posts nothing and leaves
        // the page open.
        when {
            url?.startsWith(AppConstant.xenditSuccessUrl) == true ->
                actionEvent.postValue(XenditWebViewContract.OnFinished(true))
            url?.startsWith(AppConstant.xenditFailUrl) == true ->
                actionEvent.postValue(XenditWebViewContract.OnFinished(false))
        }
    }
}
