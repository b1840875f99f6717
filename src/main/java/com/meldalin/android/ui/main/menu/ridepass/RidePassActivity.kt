package com.meldalin.android.ui.main.menu.ridepass

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.bugfender.sdk.Bugfender
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityRidepassBinding
import com.meldalin.android.extenstion.showErrorDialog
import com.meldalin.android.ui.main.menu.payment.PaymentActivity
import com.meldalin.android.ui.main.menu.ridepass.dialog.PlanSuccessBottomSheet
import com.meldalin.android.ui.main.menu.ridepass.dialog.RidePassCancelRenewBottomSheet
import com.meldalin.android.ui.main.menu.ridepass.dialog.RidePassPlanBottomSheet
import com.meldalin.android.ui.main.menu.ridepass.interfaces.PlanPurchaseSuccessListener
import com.meldalin.android.ui.main.menu.ridepass.paymentsummary.RidePassPaymentSummaryViewModel
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.PaymentMethodType
import com.meldalin.common.repository.request.PurchaseRidePassReqModel
import com.meldalin.common.repository.request.RidePassPayment
import com.meldalin.common.repository.response.PassesItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Ride passes: the plans on offer, or the rider's pass with extend and cancel-renewal
 */
@AndroidEntryPoint
class RidePassActivity : Hilt_RidePassActivity<ActivityRidepassBinding, RidePassViewModel>(),
    PlanPurchaseSuccessListener,
    OnBottomSheetWithParcelizeListener {

    override val layoutId: Int = R.layout.activity_ridepass

    private val TAG = "RidePassActivity"
    private var activePass: PassesItem? = null

    override fun init() {
        binding.includeAppbar.onBackClickListener { viewModel.onBackPressed() }
        binding.txtRidePassMsg.text = viewModel.txtRidePassMsg.value
        binding.btnRidePassExtend.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnRidePassExtend.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.rvMembershipPlan.layoutManager = LinearLayoutManager(this)
        binding.rvMembershipPlan.adapter = viewModel.setRidePassAdapter(null)
        viewModel.paymentMethod.observe(this) {
            binding.txtPaymentMethod.text = it?.last4?.let { last4 -> "**** $last4" } ?: getString(R.string.Add_Payment_Method)
        }
        viewModel.getUserSessionPaymentMethod()
        viewModel.getRidePassCall()
    }

    /* a pass the rider holds is shown with its details; otherwise the plans to buy */
    private fun showPasses(passes: List<PassesItem>) {
        activePass = passes.firstOrNull { !it.riderPassUUID.isNullOrEmpty() }
        val pass = activePass
        binding.isNoRecordFound = passes.isEmpty()
        if (pass != null) {
            binding.isShowRecyclerView = false
            binding.isShowPurchasePassView = false
            binding.model = pass
            binding.planName = pass.name ?: ""
            binding.planPrice = "${pass.price ?: 0.0} ${pass.currency ?: ""}"
            binding.txtRideTaken.text = (pass.ridesTaken ?: 0).toString()
            binding.txtMoneySaved.text = "${pass.moneySaved ?: 0.0} ${pass.currency ?: ""}"
        } else {
            binding.isShowRecyclerView = passes.isNotEmpty()
            binding.isShowPurchasePassView = true
            binding.isPopularPasses = passes.any { it.popular == 1 }
            viewModel.setRidePassAdapter(ArrayList(passes))
        }
    }

    private fun purchase(pass: PassesItem?, isExtend: Boolean) {
        val paymentMethod = viewModel.getUserSessionPaymentMethod { }
        if (paymentMethod == null) {
            startActivity(Intent(this, PaymentActivity::class.java))
            return
        }
        viewModel.purchaseExtendRidePass(
            PurchaseRidePassReqModel(
                pass_uuid = pass?.uuid,
                is_extend = isExtend,
                payment = RidePassPayment(
                    account_uuid = sessionManager.getPaymentAccountData()?.uuid,
                    method_type = PaymentMethodType.Card.type,
                    source_id = paymentMethod.id
                )
            )
        )
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                RidePassViewContract.OnBackEvent -> finish()

                is RidePassViewContract.GetRidePassOnSuccess -> showPasses(it.data?.passes?.filterNotNull() ?: emptyList())

                is RidePassViewContract.GetRidePassOnFailure -> {
                    binding.isNoRecordFound = true
                    Bugfender.d(TAG, "Passes: ${it.errorResponse?.message}")
                }

                is RidePassViewContract.GetRidePassOnError -> {
                    binding.isNoRecordFound = true
                    Bugfender.d(TAG, "Passes: ${it.throwable.message}")
                }

                is RidePassViewContract.OnPlanItemClick -> {
                    val sheet = RidePassPlanBottomSheet()
                    sheet.arguments = Bundle().apply { putParcelable(BundleConstant.OBJ_RIDE_PASS_PLAN, it.planModel) }
                    sheet.show(supportFragmentManager, "RidePassPlanBottomSheet")
                }

                RidePassViewContract.OnRidePassExtendEvent -> purchase(activePass, true)

                is RidePassViewContract.OnSuccessExtendRidePass -> {
                    RidePassPaymentSummaryViewModel.lastPurchasedPass = it.data.data?.passes?.firstOrNull()
                    val sheet = PlanSuccessBottomSheet()
                    sheet.arguments = Bundle().apply {
                        putString("title", getString(R.string.Success_Title))
                        putString("message", it.data.message)
                    }
                    sheet.show(supportFragmentManager, "PlanSuccessBottomSheet")
                }

                is RidePassViewContract.OnFailureRidePass -> showErrorDialog(getString(R.string.Failed_Title), it.errorResponse?.message, res)

                is RidePassViewContract.OnErrorRidePass -> showErrorDialog(getString(R.string.Failed_Title), it.throwable.message, res)

                RidePassViewContract.OnRidePassCancelRenewalEvent -> {
                    val sheet = RidePassCancelRenewBottomSheet(this)
                    sheet.arguments = Bundle().apply {
                        putParcelable(BundleConstant.OBJ_CANCEL_RIDE_PASS_PLAN_RENEWAL, activePass)
                    }
                    sheet.show(supportFragmentManager, "RidePassCancelRenewBottomSheet")
                }

                RidePassViewContract.OnPaymentMethodRenewSelectionEvent,
                RidePassViewContract.OnPaymentMethodExtendSelectionEvent -> {
                    startActivity(Intent(this, PaymentActivity::class.java))
                }

                else -> {}
            }
        }
    }

    override fun onPlanPurchaseSuccess(isSuccess: Boolean) {
        if (isSuccess) viewModel.getRidePassCall()
    }

    override fun onBottomSheetDismiss(itemClick: BottomSheetEnum, data: Parcelable) {
        if (itemClick == BottomSheetEnum.OnRidePassRenewCancel) viewModel.getRidePassCall()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getUserSessionPaymentMethod()
    }
}
