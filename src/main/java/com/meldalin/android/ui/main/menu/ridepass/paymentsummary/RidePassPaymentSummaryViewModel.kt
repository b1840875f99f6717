/*
 * Turns the summary screen's back and OK taps into events on actionEvent, which the activity
 * observes in order to close. postValue delivers each event on the main thread.
 */
package com.meldalin.android.ui.main.menu.ridepass.paymentsummary

import android.content.Context
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RidePassPaymentSummaryViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<RidePassPaymentSummaryViewContract>()

    fun onBackPressed() = actionEvent.postValue(RidePassPaymentSummaryViewContract.OnBackEvent)

    fun onOkEvent() = actionEvent.postValue(RidePassPaymentSummaryViewContract.OnOkEvent)
}
