package com.meldalin.android.ui.main.menu.xenditpayment.web

import android.content.Context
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

    /* the gateway's verification ends on a page whose address says how it went */
    fun onPageStarted(url: String?) {
        val address = url?.lowercase() ?: return
        when {
            address.contains("success") || address.contains("completed") ->
                actionEvent.postValue(XenditWebViewContract.OnFinished(true))
            address.contains("fail") || address.contains("cancel") ->
                actionEvent.postValue(XenditWebViewContract.OnFinished(false))
        }
    }
}
