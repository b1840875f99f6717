package com.meldalin.android.extenstion

import android.app.Activity
import com.meldalin.android.databinding.BottomSheetTopupBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.RideManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.common.repository.response.RideRequestResponseModel

/*
 * On the top-up sheet: with no card or local method to pay with, only "add payment method" shows;
 * a further ride while one is running is paid like the first, so no choice shows then
 */
fun addPaymentMethodHidden(
    binding: BottomSheetTopupBinding,
    rideRequestDetails: RideRequestResponseModel?,
    sessionManager: SessionManager,
    paymentMethods: List<PaymentMethod>,
    activity: Activity,
    rideManager: RideManager
) {
    val hasPaymentMethod = paymentMethods.isNotEmpty() || sessionManager.getPaymentMethod() != null
    if (rideManager.checkIsAnyRideRunning() && rideRequestDetails?.ride != null) {
        binding.llPaymentMethod.gone()
        binding.sdTxtAddPaymentMethod.gone()
    } else if (hasPaymentMethod) {
        binding.llPaymentMethod.visible()
        binding.sdTxtAddPaymentMethod.gone()
    } else {
        binding.llPaymentMethod.gone()
        binding.sdTxtAddPaymentMethod.visible()
    }
}
