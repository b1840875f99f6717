/*
 * Reads the purchase response from the launching intent and fills the summary fields from its
 * first pass. Back and OK taps go to the view model, come back as actionEvent values, and either
 * one closes the screen.
 */
package com.meldalin.android.ui.main.menu.ridepass.paymentsummary

import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityRidePassPaymentSummaryBinding
import com.meldalin.common.repository.response.RidePassPurchaseResponse
import dagger.hilt.android.AndroidEntryPoint

/**
 * What the rider paid for the pass just bought: price, tax and total
 */
@AndroidEntryPoint
class RidePassPaymentSummaryActivity :
    Hilt_RidePassPaymentSummaryActivity<ActivityRidePassPaymentSummaryBinding, RidePassPaymentSummaryViewModel>() {

    override val layoutId: Int = R.layout.activity_ride_pass_payment_summary

    override fun init() {
        binding.includeAppbar.onBackClickListener { viewModel.onBackPressed() }
        binding.btnOk.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnOk.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        // Only the first pass of the response is shown. If the extra is missing, or its pass list
        // is null or empty, the fields keep their layout defaults.
        intent.getParcelableExtra<RidePassPurchaseResponse>(BundleConstant.OBJ_RIDE_PURCHASE_PASS_DETAILS)?.passes?.firstOrNull()?.let { pass ->
            binding.model = pass
            val currency = pass.currency ?: ""
            binding.txtPricingDetails.text = pass.name
            binding.txtPassPrice.text = "${pass.price ?: 0.0} $currency"
            binding.txtTax.text = "${pass.tax ?: 0.0} $currency"
            // The total falls back to the price and then to 0.0. With totalAmount null, price 5.0
            // and currency EUR, it reads "5.0 EUR".
            binding.txtTotal.text = "${pass.totalAmount ?: pass.price ?: 0.0} $currency"
        }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                RidePassPaymentSummaryViewContract.OnBackEvent,
                RidePassPaymentSummaryViewContract.OnOkEvent -> finish()
            }
        }
    }
}
