/*
 * Shows one pass taken from the launching intent and asks the view model for the pass's policy
 * text. It hands the renewal controls to a RidePassRenewal built on the shared ridePassViewModel.
 * Taps reach the view model, return as actionEvent values and are routed here, while the renewal's
 * own events go straight to the renewal controller. Cancelling renewal runs through a bottom
 * sheet, and its dismissal ends this screen with RESULT_OK.
 */
package com.meldalin.android.ui.main.menu.ridepass.ridepassdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.isVisible
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityRidepassDetailsBinding
import com.meldalin.android.extenstion.DateExtension
import com.meldalin.android.extenstion.showErrorDialog
import com.meldalin.android.ui.main.menu.ridepass.RidePassRenewal
import com.meldalin.android.ui.main.menu.ridepass.dialog.RidePassCancelRenewBottomSheet
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.BottomSheetMessage
import com.meldalin.common.repository.response.PassesItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * The rider's pass: what it gives, when it ends; its renewal can be cancelled and its card changed
 */
@AndroidEntryPoint
class RidePassDetailsActivity :
    Hilt_RidePassDetailsActivity<ActivityRidepassDetailsBinding, RidePassDetailsViewModel>(),
    OnBottomSheetWithParcelizeListener {

    override val layoutId: Int = R.layout.activity_ridepass_details

    /**
     * Null when the intent carries no pass. Then the fields stay empty, no renewal is shown, and
     * the cancel sheet receives a null pass.
     */
    private var pass: PassesItem? = null
    /**
     * Assigned in init, so the choose and onEvent calls made from observeEvents need init to have
     * run first.
     */
    private lateinit var renewal: RidePassRenewal

    override fun init() {
        binding.includeAppbar.onBackClickListener { viewModel.onBackPressed() }
        pass = intent.getParcelableExtra(BundleConstant.OBJ_RIDE_PURCHASE_PASS_DETAILS)
        pass?.let {
            binding.txtPlanName.text = it.name
            // A missing price shows as 0.0 and a missing currency shows as nothing. For example,
            // price 9.99 with currency USD reads "9.99 USD".
            binding.txtPlanPrice.text = "${it.price ?: 0.0} ${it.currency ?: ""}"
            binding.txtRideTaken.text = (it.ridesTaken ?: 0).toString()
            binding.txtMoneySaved.text = "${it.moneySaved ?: 0.0} ${it.currency ?: ""}"
            binding.txtRidesEveryDay.text = getString(R.string.RidePass_RidesEveryDay, it.rideLimitPerDay ?: 0)
            binding.txtMinutesEveryRide.text = getString(R.string.RidePass_MinutesEveryRide, it.timeLimitPerRide ?: 0)
            viewModel.setReservationPolicy(it)
            // The expiry is shown twice, once as a date and once as an HH:mm time. Without an
            // expiry, both fields keep their defaults.
            it.expiresOn?.let { expires ->
                binding.txtExpireDate.text = DateExtension.getJoinDate(expires)
                binding.txtExpireTime.text = DateExtension.getJoinDate(expires, "HH:mm")
            }
        }
        // Read right after setReservationPolicy, which sets the value synchronously; with no pass
        // the value is null.
        binding.txtPurchasePolicy.text = viewModel.txtReservationPolicy.value
        // only a pass with a subscription renews, monthly, and can have its renewal cancelled or its card changed, as on the pass screen
        binding.btnPaymentType.setButtonText(getString(R.string.PassRenewal_ChangeTitle))
        renewal = RidePassRenewal(this, viewModel.ridePassViewModel,
            listOf(binding.btnExtendCancel, binding.txtPricePerMonth, binding.btnPaymentType, binding.llPaymentMethod, binding.sdTxtAddPaymentMethod),
            binding.includePaymentButton.txtCard, binding.includePaymentButton.imgCard, binding.sdTxtAddPaymentMethod
        ) {
            // The renewal's flag decides whether a payment method is required and whether its row
            // and the change button show.
            binding.includePaymentButton.isPaymentMethodRequired = it
            binding.llPaymentMethod.isVisible = it
            binding.btnPaymentType.isVisible = it
        }
        pass?.let { renewal.show(it) }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                RidePassDetailsViewContract.OnBackEvent -> finish()

                // The sheet gets the pass under the cancel-renewal key and answers through
                // onBottomSheetDismiss.
                RidePassDetailsViewContract.OnCancelExtendEvent -> {
                    val sheet = RidePassCancelRenewBottomSheet(this)
                    sheet.arguments = Bundle().apply {
                        putParcelable(BundleConstant.OBJ_CANCEL_RIDE_PASS_PLAN_RENEWAL, pass)
                    }
                    sheet.show(supportFragmentManager, "RidePassCancelRenewBottomSheet")
                }

                RidePassDetailsViewContract.OnPaymentModeEvent -> renewal.choose()
            }
        }
        // Subscription events from the shared view model are passed unfiltered to the renewal
        // controller.
        viewModel.ridePassViewModel.actionEvent.observe(this) { renewal.onEvent(it) }
    }

    override fun onBottomSheetDismiss(itemClick: BottomSheetEnum, data: Parcelable) {
        // A cancelled renewal ends the screen with RESULT_OK.
        if (itemClick == BottomSheetEnum.OnRidePassRenewCancel) {
            setResult(RESULT_OK)
            finish()
        }
        // For OnFail, the data must be a BottomSheetMessage or the cast throws. A null title falls
        // back to the generic failure title.
        if (itemClick == BottomSheetEnum.OnFail) showErrorDialog((data as BottomSheetMessage).title ?: getString(R.string.Failed_Title), data.message, res)
    }
}
