package com.meldalin.android.ui.main.menu.ridepass.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetMembershipPlanBinding
import com.meldalin.android.ui.main.menu.ridepass.RidePassActivity
import com.meldalin.android.utility.paymentMethodText
import com.meldalin.android.utility.paymentMethodTypeIcon
import com.meldalin.android.utility.ridePassAmount
import com.meldalin.android.utility.ridePassDescription
import com.meldalin.android.utility.ridePassName
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.response.PassesItem
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.common.utility.PaymentGatewayType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A plan the rider chose, with its price and what it gives, and how it is paid: from the wallet or with the
 * rider's chosen card; its buy button buys it through the ride pass screen
 */
@AndroidEntryPoint
class RidePassPlanBottomSheet : Hilt_RidePassPlanBottomSheet() {

    @Inject
    lateinit var paymentManager: PaymentManager

    @Inject
    lateinit var remoteRepository: RemoteRepository

    @Inject
    lateinit var res: ResourceManger

    @Inject
    lateinit var sessionManager: SessionManager

    private lateinit var mBinding: BottomSheetMembershipPlanBinding
    private var plan: PassesItem? = null
    private var paymentMethod: PaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BottomSheetMembershipPlanBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        plan = arguments?.getParcelable(BundleConstant.OBJ_RIDE_PASS_PLAN)
        plan?.let {
            mBinding.txtPlanName.ridePassName(it)
            mBinding.txtPlanPrice.ridePassAmount(it)
            mBinding.txtPlanDescription.ridePassDescription(it)
        }

        // the wallet with its balance, and the rider's chosen card (chosen to pay when there is one)
        val account = sessionManager.getPaymentAccountData()
        val card = sessionManager.getPaymentMethod()
        mBinding.includePaymentWallet.isOnlyWallet = true
        mBinding.includePaymentWallet.imgWallet.setImageDrawable(res.getThemeDrawable(R.drawable.ic_wallet))
        mBinding.includePaymentWallet.txtWalletBalance.text = "${roundDecimal(account?.walletBalance ?: 0.0)} ${account?.currencyCode ?: ""}"
        mBinding.includePaymentCard.isOnlyCard = true
        card?.let {
            mBinding.includePaymentCard.txtCard.paymentMethodText(it)
            mBinding.includePaymentCard.imgCard.paymentMethodTypeIcon(it, account?.gatewayName == PaymentGatewayType.STRIPE.gatewayName)
        } ?: mBinding.includePaymentCard.root.gone()
        mBinding.includePaymentWallet.root.setOnClickListener { choose(null) }
        mBinding.includePaymentCard.root.setOnClickListener { choose(card) }
        choose(card)

        mBinding.btnBuy.background = res.getThemeDrawable(R.drawable.button_bg)
        mBinding.btnBuy.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        mBinding.btnBuy.setOnClickListener { purchase() }
    }

    /* the card pays, or the wallet when none is chosen; the chosen one is marked as in the payment methods list */
    private fun choose(method: PaymentMethod?) {
        paymentMethod = method
        mBinding.includePaymentWallet.root.setBackgroundResource(if (method == null) R.drawable.bg_payment_selected else R.drawable.bg_payment_unselected)
        mBinding.includePaymentCard.root.setBackgroundResource(if (method != null) R.drawable.bg_payment_selected else R.drawable.bg_payment_unselected)
    }

    /* the activity buys the plan with the chosen way of paying and shows the result */
    private fun purchase() {
        (requireActivity() as RidePassActivity).purchase(plan, false, paymentMethod)
        dismiss()
    }
}
