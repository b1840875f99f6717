package com.meldalin.android.ui.main.menu.ridepass.ridepassdetails

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.R
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RidePassDetailsViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<RidePassDetailsViewContract>()
    val txtReservationPolicy = MutableLiveData<String>()

    fun setReservationPolicy(planName: String?, expiresOn: String) {
        txtReservationPolicy.value = context.getString(R.string.Cancel_Pass_Description, planName, expiresOn)
    }

    fun onBackPressed() = actionEvent.postValue(RidePassDetailsViewContract.OnBackEvent)

    fun onCancelExtendEvent() = actionEvent.postValue(RidePassDetailsViewContract.OnCancelExtendEvent)

    fun onPaymentModeEvent() = actionEvent.postValue(RidePassDetailsViewContract.OnPaymentModeEvent)
}
