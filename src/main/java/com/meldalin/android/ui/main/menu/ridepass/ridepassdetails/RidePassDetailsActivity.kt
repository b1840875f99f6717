package com.meldalin.android.ui.main.menu.ridepass.ridepassdetails

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityRidepassDetailsBinding
import com.meldalin.android.extenstion.DateExtension
import com.meldalin.android.extenstion.showErrorDialog
import com.meldalin.android.ui.main.menu.payment.PaymentActivity
import com.meldalin.android.ui.main.menu.ridepass.dialog.RidePassCancelRenewBottomSheet
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.common.extensions.gone
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.BottomSheetMessage
import com.meldalin.common.repository.response.PassesItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * The rider's pass: what it gives, when it ends; its renewal can be cancelled
 */
@AndroidEntryPoint
class RidePassDetailsActivity :
    Hilt_RidePassDetailsActivity<ActivityRidepassDetailsBinding, RidePassDetailsViewModel>(),
    OnBottomSheetWithParcelizeListener {

    override val layoutId: Int = R.layout.activity_ridepass_details

    private var pass: PassesItem? = null

    override fun init() {
        binding.includeAppbar.onBackClickListener { viewModel.onBackPressed() }
        pass = intent.getParcelableExtra(BundleConstant.OBJ_RIDE_PURCHASE_PASS_DETAILS)
        pass?.let {
            binding.txtPlanName.text = it.name
            binding.txtPlanPrice.text = "${it.price ?: 0.0} ${it.currency ?: ""}"
            binding.txtRideTaken.text = (it.ridesTaken ?: 0).toString()
            binding.txtMoneySaved.text = "${it.moneySaved ?: 0.0} ${it.currency ?: ""}"
            binding.txtRidesEveryDay.text = getString(R.string.RidePass_RidesEveryDay, it.rideLimitPerDay ?: 0)
            binding.txtMinutesEveryRide.text = getString(R.string.RidePass_MinutesEveryRide, it.timeLimitPerRide ?: 0)
            viewModel.setReservationPolicy(it.name, DateExtension.getJoinDate(it.expiresOn ?: 0L))
            it.expiresOn?.let { expires ->
                binding.txtExpireDate.text = DateExtension.getJoinDate(expires)
                binding.txtExpireTime.text = DateExtension.getJoinDate(expires, "HH:mm")
            }
        }
        binding.txtPurchasePolicy.text = viewModel.txtReservationPolicy.value
        // only a pass with a subscription renews, monthly, and can have its renewal cancelled
        if (pass?.subscriptionUUID.isNullOrEmpty()) {
            binding.btnExtendCancel.gone()
            binding.txtPricePerMonth.gone()
        }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                RidePassDetailsViewContract.OnBackEvent -> finish()

                RidePassDetailsViewContract.OnCancelExtendEvent -> {
                    val sheet = RidePassCancelRenewBottomSheet(this)
                    sheet.arguments = Bundle().apply {
                        putParcelable(BundleConstant.OBJ_CANCEL_RIDE_PASS_PLAN_RENEWAL, pass)
                    }
                    sheet.show(supportFragmentManager, "RidePassCancelRenewBottomSheet")
                }

                RidePassDetailsViewContract.OnPaymentModeEvent -> {
                    startActivity(Intent(this, PaymentActivity::class.java))
                }
            }
        }
    }

    override fun onBottomSheetDismiss(itemClick: BottomSheetEnum, data: Parcelable) {
        if (itemClick == BottomSheetEnum.OnRidePassRenewCancel) {
            setResult(RESULT_OK)
            finish()
        }
        if (itemClick == BottomSheetEnum.OnFail) showErrorDialog((data as BottomSheetMessage).title ?: getString(R.string.Failed_Title), data.message, res)
    }
}
