/*
 * Shows a bottom sheet confirming a ride pass plan purchase, with its title and message optionally
 * taken from the fragment arguments and its colours and drawables from ResourceManger.
 * onViewCreated copies the arguments into bundleArgs, and the click handlers read them later. Each
 * handler first dismisses the sheet, then notifies the host activity through
 * PlanPurchaseSuccessListener unless "isInterfaceCall" is false. The payment history link also
 * opens RidePassPaymentSummaryActivity with the same arguments.
 */
package com.meldalin.android.ui.main.menu.ridepass.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.LayoutSuccessFailureBinding
import com.meldalin.android.ui.main.menu.ridepass.interfaces.PlanPurchaseSuccessListener
import com.meldalin.android.ui.main.menu.ridepass.paymentsummary.RidePassPaymentSummaryActivity
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PlanSuccessBottomSheet : Hilt_PlanSuccessBottomSheet() {

    private lateinit var mBinding: LayoutSuccessFailureBinding
    /**
     * Null when the sheet was shown without arguments, and the click handlers treat that case
     * differently from a bundle that is present.
     */
    private var bundleArgs: Bundle? = null

    @Inject
    lateinit var res: ResourceManger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, so it is set in onCreate and not in
        // a later callback.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LayoutSuccessFailureBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bundleArgs = arguments

        mBinding.imgClose.gone()
        // The payment history link appears only when purchase details were passed; otherwise it
        // keeps the visibility set in the layout.
        if (bundleArgs?.containsKey(BundleConstant.OBJ_RIDE_PURCHASE_PASS_DETAILS) == true) mBinding.txtClickViewPaymentHistory.visible()

        bundleArgs?.run {
            // The "title" key controls all three values, so a bundle that has "message" but no
            // "title" keeps the layout's default texts.
            if (containsKey("title")) {
                mBinding.txtCongrats.text = getString("title")
                mBinding.txtMessage.text = getString("message")
                mBinding.isShowViewSlide = getBoolean("show_indicator")
            }
        }

        mBinding.btnOk.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnOk.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        mBinding.txtClickViewPaymentHistory.setTextColor(res.getThemeColor(R.color.firstColor))
        mBinding.imgSuccess.setImageDrawable(
            res.getThemeDrawable(R.raw.drawer_check_icon)
        )
        setListener()
    }

    private fun setListener() {
        // Without arguments the activity is notified as well
        mBinding.imgClose.setOnClickListener {
            dismiss()
            // A missing key makes getBoolean return false, so arguments without "isInterfaceCall"
            // skip the callback, while null arguments make the check true. The host activity must
            // implement PlanPurchaseSuccessListener for this cast to succeed.
            if (bundleArgs?.getBoolean("isInterfaceCall") != false) {
                (requireActivity() as PlanPurchaseSuccessListener).onPlanPurchaseSuccess(true)
            }
        }

        mBinding.btnOk.setOnClickListener {
            dismiss()
            if (bundleArgs?.getBoolean("isInterfaceCall") != false) {
                (requireActivity() as PlanPurchaseSuccessListener).onPlanPurchaseSuccess(true)
            }
        }

        mBinding.txtClickViewPaymentHistory.setOnClickListener {
            dismiss()
            if (bundleArgs?.getBoolean("isInterfaceCall") != false) {
                (requireActivity() as PlanPurchaseSuccessListener).onPlanPurchaseSuccess(true)
            }
            val context: Context = requireActivity()
            // Passes every sheet argument, or an empty bundle if there are none, as extras to the
            // summary screen.
            context.startActivity(Intent(context, RidePassPaymentSummaryActivity::class.java).putExtras(bundleArgs ?: Bundle()))
        }
    }
}
