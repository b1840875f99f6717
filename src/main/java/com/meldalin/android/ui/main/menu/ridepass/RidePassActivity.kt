/*
 * Shows the ride passes read from the server: a pass the rider holds, with its use, expiry and
 * extend button, or else the plans on sale. Reading starts in init with the payment account;
 * getRidePassCall's result then arrives as an event, and showPasses picks the view. Buying goes
 * through purchase, called by the plan sheet or the extend event; success reads the account and
 * passes again and opens a success sheet. Events not handled here go to RidePassRenewal, which
 * init builds before the first read.
 */
package com.meldalin.android.ui.main.menu.ridepass

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bugfender.sdk.Bugfender
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityRidepassBinding
import com.meldalin.android.extenstion.DateExtension
import com.meldalin.android.extenstion.showErrorDialog
import com.meldalin.android.ui.main.menu.payment.PaymentActivity
import com.meldalin.android.ui.main.menu.ridepass.dialog.PlanSuccessBottomSheet
import com.meldalin.android.ui.main.menu.ridepass.dialog.RidePassCancelRenewBottomSheet
import com.meldalin.android.ui.main.menu.ridepass.dialog.RidePassPlanBottomSheet
import com.meldalin.android.ui.main.menu.ridepass.interfaces.PlanPurchaseSuccessListener
import com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsActivity
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.extensions.visible
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.BottomSheetMessage
import com.meldalin.common.model.response.ClassNameEnum
import com.meldalin.common.model.response.PaymentMethodType
import com.meldalin.common.repository.request.PurchaseRidePassReqModel
import com.meldalin.common.repository.request.RidePassPayment
import com.meldalin.common.repository.response.PassesItem
import com.meldalin.common.repository.response.PaymentMethod
import dagger.hilt.android.AndroidEntryPoint

/**
 * Ride passes: the plans on offer, or the rider's pass with extend and cancel-renewal
 */
@AndroidEntryPoint
class RidePassActivity : Hilt_RidePassActivity<ActivityRidepassBinding, RidePassViewModel>(),
    PlanPurchaseSuccessListener,
    OnBottomSheetWithParcelizeListener {

    override val layoutId: Int = R.layout.activity_ridepass

    /**
     * Tag for the Bugfender logs written when the passes can't be read.
     */
    private val TAG = "RidePassActivity"
    /**
     * Chosen by showPasses; extend and cancel-renewal act on it. It is null before the passes
     * arrive or when none is held, so extending then sends a null pass uuid.
     */
    private var activePass: PassesItem? = null
    /**
     * Built in init before readPasses, since showPasses and the event fallback both call into it.
     */
    private lateinit var renewal: RidePassRenewal

    // a renewal cancelled, or its card changed, in the details is read again with the passes
    private val launchRidePassDetailsActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.getRidePassCall()
    }

    override fun init() {
        binding.includeAppbar.onBackClickListener { viewModel.onBackPressed() }
        // Read once, not observed, so later changes to the message are not shown.
        binding.txtRidePassMsg.text = viewModel.txtRidePassMsg.value
        binding.btnRidePassExtend.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnRidePassExtend.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.rvMembershipPlan.layoutManager = LinearLayoutManager(this)
        // Starts with no plans; showPasses hands the plan list to the view model when no pass is
        // held.
        binding.rvMembershipPlan.adapter = viewModel.setRidePassAdapter(null)
        viewModel.paymentMethod.observe(this) {
            // without a saved method the wallet pays, as on the top-up sheet
            binding.includePaymentButtonExtend.isOnlyWallet = it == null
            binding.includePaymentButtonExtend.isOnlyCard = it != null
            // A saved card ending 4242 shows "**** 4242"; with none, the text asks to add a
            // payment method.
            binding.includePaymentButtonExtend.txtCard.text = it?.last4?.let { last4 -> "**** $last4" } ?: getString(R.string.Add_Payment_Method)
            binding.sdTxtAddPaymentMethodExtend.isVisible = it == null
        }
        binding.sdTxtAddPaymentMethodExtend.setOnClickListener { viewModel.onPaymentMethodExtendSelectionPressed() }
        // Read again in onResume, so a card saved in Payment shows on return.
        viewModel.getUserSessionPaymentMethod()
        // The last lambda gets whether the subscription's card was found; it toggles the card
        // button and the payment block, which is also among the renewal views.
        renewal = RidePassRenewal(this, viewModel,
            listOf(binding.btnRidePassCancelRenewal, binding.llPaymentMethod, binding.sdTxtAddPaymentMethod, binding.txtPurchasePolicy),
            binding.includePaymentButton.txtCard, binding.includePaymentButton.imgCard, binding.sdTxtAddPaymentMethod
        ) {
            binding.includePaymentButton.isOnlyCard = it
            binding.llPaymentMethod.isVisible = it
        }
        // Last, because showPasses uses renewal.
        readPasses()
    }

    // the payment account (its uuid, wallet balance and currency) is read before the passes
    private fun readPasses() {
        paymentManager.paymentInit({
            // Only this first callback fills the balance; both callbacks request the passes.
            sessionManager.getPaymentAccountData()?.let {
                // A missing balance shows as the rounded 0.0, and a missing currency leaves
                // nothing after the space.
                binding.includePaymentButtonExtend.txtWalletBalance.text = "${roundDecimal(it.walletBalance ?: 0.0)} ${it.currencyCode ?: ""}"
            }
            viewModel.getRidePassCall()
        }, { viewModel.getRidePassCall() })
    }

    /* a pass the rider holds is shown with its details; otherwise the plans to buy */
    private fun showPasses(passes: List<PassesItem>) {
        // The first pass with a rider pass uuid counts as held, e.g. of [plan A without one, pass
        // B with one] B is shown; any later held pass is ignored.
        activePass = passes.firstOrNull { !it.riderPassUUID.isNullOrEmpty() }
        val pass = activePass
        // The empty state appears only for an empty list.
        binding.isNoRecordFound = passes.isEmpty()
        binding.isShowPurchasePassView = pass != null
        if (pass != null) {
            binding.isShowRecyclerView = false
            binding.isPopularPasses = false
            binding.layoutRidePassBottom.visible()
            binding.txtPlanName.text = pass.name
            // e.g. price 9.99 and currency EUR give "9.99 EUR"; a missing price gives 0.0.
            binding.txtPlanPrice.text = "${pass.price ?: 0.0} ${pass.currency ?: ""}"
            // Without an expiry, the two fields keep whatever text they had.
            pass.expiresOn?.let {
                binding.txtExpireDate.text = DateExtension.getJoinDate(it)
                binding.txtExpireTime.text = DateExtension.getJoinDate(it, "HH:mm")
            }
            binding.txtRideTaken.text = (pass.ridesTaken ?: 0).toString()
            binding.txtMoneySaved.text = "${pass.moneySaved ?: 0.0} ${pass.currency ?: ""}"
            binding.txtRidesEveryDay.text = getString(R.string.RidePass_RidesEveryDay, pass.rideLimitPerDay ?: 0)
            binding.txtMinutesEveryRide.text = getString(R.string.RidePass_MinutesEveryRide, pass.timeLimitPerRide ?: 0)
            binding.txtPlanName.setOnClickListener {
                launchRidePassDetailsActivityResult.launch(Intent(this, RidePassDetailsActivity::class.java)
                    .putExtra(BundleConstant.OBJ_RIDE_PURCHASE_PASS_DETAILS, pass))
            }
            // renewal is offered, with its text and payment block, and its payment method read, only for a pass with a subscription
            renewal.show(pass)
        } else {
            binding.layoutRidePassBottom.gone()
            binding.isShowRecyclerView = passes.isNotEmpty()
            // The popular heading shows when any plan has popular set to 1.
            binding.isPopularPasses = passes.any { it.popular == 1 }
            // The adapter gets a copy of the list.
            viewModel.setRidePassAdapter(ArrayList(passes))
        }
    }

    /* buys or extends a pass: the card pays (by default the selected one), or the wallet when there is none */
    fun purchase(pass: PassesItem?, isExtend: Boolean, paymentMethod: PaymentMethod? = viewModel.getUserSessionPaymentMethod { }) {
        viewModel.purchaseExtendRidePass(
            PurchaseRidePassReqModel(
                pass_uuid = pass?.uuid,
                is_extend = isExtend,
                is_subscription = !isExtend && pass?.isRecurring == 1,
                payment = RidePassPayment(
                    account_uuid = sessionManager.getPaymentAccountData()?.uuid,
                    method_type = if (paymentMethod == null) PaymentMethodType.Wallet.type else PaymentMethodType.Card.type,
                    source_id = paymentMethod?.id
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
                    // A refused or failed read shows the empty state and is only logged, with no
                    // dialog.
                    binding.isNoRecordFound = true
                    Bugfender.d(TAG, "Passes: ${it.errorResponse?.message}")
                }

                is RidePassViewContract.GetRidePassOnError -> {
                    binding.isNoRecordFound = true
                    Bugfender.d(TAG, "Passes: ${it.throwable.message}")
                }

                is RidePassViewContract.OnPlanItemClick -> {
                    val sheet = RidePassPlanBottomSheet()
                    // The sheet reads the plan from its arguments, and its buy button goes back
                    // through purchase.
                    sheet.arguments = Bundle().apply { putParcelable(BundleConstant.OBJ_RIDE_PASS_PLAN, it.planModel) }
                    sheet.show(supportFragmentManager, "RidePassPlanBottomSheet")
                }

                // Extends the held pass with the default payment method.
                RidePassViewContract.OnRidePassExtendEvent -> purchase(activePass, true)

                // the pass bought or extended is shown held, with the new balance, however its sheet is closed
                is RidePassViewContract.OnSuccessExtendRidePass -> {
                    readPasses()
                    val sheet = PlanSuccessBottomSheet()
                    sheet.arguments = Bundle().apply {
                        putString("title", getString(R.string.Success_Title))
                        putString("message", it.data.message)
                        putParcelable(BundleConstant.OBJ_RIDE_PURCHASE_PASS_DETAILS, it.data.data)
                        putBoolean("isInterfaceCall", true)
                    }
                    sheet.show(supportFragmentManager, "PlanSuccessBottomSheet")
                }

                is RidePassViewContract.OnFailureRidePass -> showErrorDialog(getString(R.string.Failed_Title), it.errorResponse?.message, res)

                is RidePassViewContract.OnErrorRidePass -> showErrorDialog(getString(R.string.Failed_Title), it.throwable.message, res)

                RidePassViewContract.OnRidePassCancelRenewalEvent -> {
                    val sheet = RidePassCancelRenewBottomSheet(this)
                    sheet.arguments = Bundle().apply {
                        // The held pass goes to the sheet as is, null included.
                        putParcelable(BundleConstant.OBJ_CANCEL_RIDE_PASS_PLAN_RENEWAL, activePass)
                    }
                    sheet.show(supportFragmentManager, "RidePassCancelRenewBottomSheet")
                }

                RidePassViewContract.OnPaymentMethodExtendSelectionEvent -> {
                    // Opened without a result; onResume reads the saved method again on return.
                    startActivity(Intent(this, PaymentActivity::class.java).putExtra(BundleConstant.OBJ_PAYMENT_SCREEN_OPEN_FROM, ClassNameEnum.RidePassActivity.className))
                }

                else -> renewal.onEvent(it)
            }
        }
    }

    // the passes were read again when the purchase succeeded
    override fun onPlanPurchaseSuccess(isSuccess: Boolean) {}

    override fun onBottomSheetDismiss(itemClick: BottomSheetEnum, data: Parcelable) {
        if (itemClick == BottomSheetEnum.OnRidePassRenewCancel) viewModel.getRidePassCall()
        // For OnFail the data must be a BottomSheetMessage; a missing title falls back to the
        // failed title.
        if (itemClick == BottomSheetEnum.OnFail) showErrorDialog((data as BottomSheetMessage).title ?: getString(R.string.Failed_Title), data.message, res)
    }

    override fun onResume() {
        super.onResume()
        viewModel.getUserSessionPaymentMethod()
    }
}
