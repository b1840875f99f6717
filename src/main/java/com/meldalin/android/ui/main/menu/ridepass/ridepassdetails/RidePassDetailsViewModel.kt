/*
 * Holds the pass screen's tap events and its policy text. It also exposes the injected
 * ridePassViewModel, which the activity hands to the renewal controller and whose events the
 * activity forwards. Tap events go out through postValue, while the policy text is set directly.
 */
package com.meldalin.android.ui.main.menu.ridepass.ridepassdetails

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.R
import com.meldalin.android.extenstion.DateExtension
import com.meldalin.android.ui.main.menu.ridepass.RidePassViewModel
import com.meldalin.common.repository.response.PassesItem
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RidePassDetailsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    // the pass's subscription calls, as the pass screen makes them
    val ridePassViewModel: RidePassViewModel
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<RidePassDetailsViewContract>()
    val txtReservationPolicy = MutableLiveData<String>()

    /* a pass with a subscription renews; any other stays active until it expires */
    fun setReservationPolicy(pass: PassesItem) {
        // An empty UUID counts as no subscription. In that case the description gets the pass name
        // and its formatted expiry, and a missing expiry is formatted from 0. Setting value
        // directly requires the main thread.
        txtReservationPolicy.value = if (!pass.subscriptionUUID.isNullOrEmpty()) context.getString(R.string.RidePass_PurchasePolicyTitle)
        else context.getString(R.string.Cancel_Pass_Description, pass.name, DateExtension.getJoinDate(pass.expiresOn ?: 0L))
    }

    fun onBackPressed() = actionEvent.postValue(RidePassDetailsViewContract.OnBackEvent)

    fun onCancelExtendEvent() = actionEvent.postValue(RidePassDetailsViewContract.OnCancelExtendEvent)

    fun onPaymentModeEvent() = actionEvent.postValue(RidePassDetailsViewContract.OnPaymentModeEvent)
}
