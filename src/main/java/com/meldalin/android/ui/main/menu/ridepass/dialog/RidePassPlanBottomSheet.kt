package com.meldalin.android.ui.main.menu.ridepass.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.BottomSheetMembershipPlanBinding
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.ui.main.menu.ridepass.paymentsummary.RidePassPaymentSummaryViewModel
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.PaymentMethodType
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.PurchaseRidePassReqModel
import com.meldalin.common.repository.request.RidePassPayment
import com.meldalin.common.repository.response.PassesItem
import com.meldalin.common.utility.Result
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * A plan the rider chose: tapping the sheet buys it with the selected card, then the success sheet shows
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
        mBinding.root.setOnClickListener { purchase() }
    }

    private fun purchase() {
        val paymentMethod = sessionManager.getPaymentMethod() ?: run {
            showResult(false, getString(R.string.Add_Payment_Method))
            return
        }
        mBinding.root.isEnabled = false
        collect(
            remoteRepository.purchaseRidePass(
                PurchaseRidePassReqModel(
                    pass_uuid = plan?.uuid,
                    is_extend = false,
                    is_subscription = plan?.isRecurring == 1,
                    payment = RidePassPayment(
                        account_uuid = sessionManager.getPaymentAccountData()?.uuid,
                        method_type = PaymentMethodType.Card.type,
                        source_id = paymentMethod.id
                    )
                )
            ).observeOn(AndroidSchedulers.mainThread())
                .safeCall { result ->
                    mBinding.root.isEnabled = true
                    when (result) {
                        is Result.Success -> {
                            RidePassPaymentSummaryViewModel.lastPurchasedPass = result.data.data?.passes?.firstOrNull()
                            showResult(true, result.data.message)
                        }
                        is Result.Failure -> showResult(false, result.errorModel?.message)
                        is Result.Error -> showResult(false, result.throwable.message)
                    }
                }
        )
    }

    private fun showResult(isSuccess: Boolean, message: String?) {
        val sheet = PlanSuccessBottomSheet()
        sheet.arguments = Bundle().apply {
            putString("title", getString(if (isSuccess) R.string.Success_Title else R.string.Failed_Title))
            putString("message", message)
            putBoolean("isInterfaceCall", isSuccess)
        }
        sheet.show(parentFragmentManager, "PlanSuccessBottomSheet")
        dismiss()
    }
}
