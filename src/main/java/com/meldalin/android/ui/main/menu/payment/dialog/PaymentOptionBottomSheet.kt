/*
 * Shows the user's saved payment methods in a bottom sheet, passes the tapped one to a listener
 * and then closes. It also lets the user add a new card. The card list comes from PaymentManager's
 * LiveData. It is loaded once the view is set up and again after a Stripe PaymentSheet completes.
 * Adding a card depends on the session's gateway: for Stripe the sheet asks for a setup intent and
 * presents the PaymentSheet with its client secret; otherwise PaymentManager runs its own
 * selection flow with three activity classes. Failures from the setup-intent request or from the
 * sheet appear in a warning SuccessBottomSheetDialog.
 */
package com.meldalin.android.ui.main.menu.payment.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.adapter.PaymentMethodAdapter
import com.meldalin.android.databinding.BottomSheetPaymentOptionsBinding
import com.meldalin.android.ui.main.menu.addnewcard.AddNewCardActivity
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.ui.main.menu.payment.checkout.CheckoutPaymentActivity
import com.meldalin.android.ui.main.menu.xenditpayment.XenditAddNewCardActivity
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.ErrorTypeForBottomSheet
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.request.AddPaymentCard
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.common.utility.PaymentGatewayType
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentOptionBottomSheet(
    listener: OnBottomSheetClickListener? = null
) : Hilt_PaymentOptionBottomSheet(), OnRecyclerViewItemClick<PaymentMethod> {

    // rebuilt by the system (rotation, restore), the sheet answers the screen that shows it
    private val onItemClickListener by lazy { listener ?: (parentFragment ?: requireActivity()) as OnBottomSheetClickListener }

    private lateinit var mBinding: BottomSheetPaymentOptionsBinding

    @Inject
    lateinit var paymentManager: PaymentManager

    /**
     * Holds the last list received from PaymentManager and stays null until the first emission.
     */
    private var paymentMethodsList: List<PaymentMethod>? = null

    @Inject
    lateinit var resourceManger: ResourceManger

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Lazy because resourceManger is injected only after construction; building the adapter at
     * field initialisation would read an uninitialised lateinit.
     */
    private val adapterPaymentMethod: PaymentMethodAdapter by lazy {
        PaymentMethodAdapter(res = resourceManger) }

    private lateinit var paymentSheet: PaymentSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Created in onCreate so the PaymentSheet can register its result handling before the
        // fragment starts; every outcome comes back through onPaymentSheetResult.
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = BottomSheetPaymentOptionsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        // With this off, back presses and outside taps do not dismiss the sheet; only the close
        // icon or picking a method closes it.
        isCancelable = false
        mBinding.txtWalletAmount.text = getString(R.string.Wallet_Balance, "5 USD")
    }

    private fun init() {
        // Assumes the dialog from BottomSheetDialogFragment is a BottomSheetDialog. skipCollapsed
        // skips the collapsed state so the sheet opens fully, and isHideable=false stops a
        // downward drag from hiding it.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.skipCollapsed = true
            behavior.isHideable = false
        }

        mBinding.rvPaymentMethod.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        mBinding.rvPaymentMethod.setHasFixedSize(true)
        mBinding.rvPaymentMethod.adapter = adapterPaymentMethod
        adapterPaymentMethod.setOnItemClickListener(this@PaymentOptionBottomSheet)

        // Runs after the adapter is attached so the first emission has somewhere to go.
        getPaymentMethodList()
    }

    private fun setListener() {
        mBinding.imgClose.setOnClickListener {
            dismiss()
        }

        mBinding.txtAddPaymentMethod.setOnClickListener {
            // Stripe adds a card through a setup intent presented in its PaymentSheet
            if (sessionManager.getPaymentAccountData()?.gatewayName == PaymentGatewayType.STRIPE.gatewayName) {
                // On success only a non-null response with a non-null clientSecret opens the
                // sheet, and anything else does nothing; both error callbacks route to
                // showFailure.
                paymentManager.generateSetupIntentToken(
                    AddPaymentCard().apply { payment_account_uuid = sessionManager.getPaymentAccountData()?.uuid },
                    { it?.clientSecret?.let(::presentPaymentSheet) }, { showFailure(it.message) }, { showFailure(it?.message) })
                // Stops the Stripe path from also starting the generic selection flow below.
                return@setOnClickListener
            }
            // If the fragment is detached, activity is null and nothing happens; otherwise the
            // host must be an AppCompatActivity or the cast throws.
            activity?.apply {
                paymentManager.presentPaymentMethodSelection(
                    this as AppCompatActivity,
                    CheckoutPaymentActivity::class.java,
                    AddNewCardActivity::class.java,
                    XenditAddNewCardActivity::class.java
                )
            }
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onRecyclerViewItemClick(
        position: Int,
        type: ItemClickEnum,
        data: PaymentMethod
    ) {
        // Position and click type are ignored; only the chosen PaymentMethod is sent, and the
        // sheet closes right after.
        onItemClickListener.onBottomSheetClick(BottomSheetEnum.PaymentMethodSelect, data)
        dismiss()
    }

    private fun presentPaymentSheet(clientSecret: String) {
        // The customer config pairs the session's customer id with its ephemeral key so the sheet
        // can attach the new card to that customer.
        paymentSheet.presentWithSetupIntent(clientSecret, paymentManager.stripePaymentSheetConfiguration(
            PaymentSheet.CustomerConfiguration(
                sessionManager.getPaymentAccountData()?.customerId.toString(), sessionManager.getEphemeralKey())))
    }

    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        // A completed setup reloads the list so the new card appears, and a cancel leaves the
        // sheet unchanged.
        when (paymentSheetResult) {
            is PaymentSheetResult.Completed -> getPaymentMethodList()
            is PaymentSheetResult.Failed -> showFailure(paymentSheetResult.error.message)
            is PaymentSheetResult.Canceled -> {}
        }
    }

    private fun showFailure(message: String?) {
        // Shown on the parent fragment manager so it can appear beside this sheet, which stays
        // open.
        SuccessBottomSheetDialog().also {
            it.arguments = bundleOf(
                BundleConstant.Show_Indicator to false,
                BundleConstant.Title to getString(R.string.Failed_Title),
                BundleConstant.Type to ErrorTypeForBottomSheet.WARNING.errorType,
                BundleConstant.Message to message,
                BundleConstant.Button_Text to getString(R.string.Generic_Ok)
            )
        }.show(parentFragmentManager, "SuccessBottomSheetDialog")
    }

    private fun getPaymentMethodList() {
        // Observed with the fragment itself as lifecycle owner, and each call adds a new observer
        // to the returned LiveData.
        paymentManager.getPaymentCardsListData().observe(this,
            {
                paymentMethodsList = it
                // A null or empty result leaves the adapter showing whatever rows it already had.
                if (!paymentMethodsList.isNullOrEmpty()) {
                    adapterPaymentMethod.setDataList(paymentMethodsList as ArrayList<PaymentMethod>, "")
                    adapterPaymentMethod.notifyDataSetChanged()
                }

            })
    }

}
