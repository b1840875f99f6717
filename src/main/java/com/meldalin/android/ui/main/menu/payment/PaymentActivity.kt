/*
 * Shows the rider's saved payment methods and wallet balance, and lets them add a card through the
 * account's payment gateway, remove or set a default card, pick a method to hand back to the
 * screen that opened this one, and pay a deposit. In onResume, the wallet is fetched when the
 * network and location checks pass. The wallet observer always ends by reloading the payment
 * method list, so each list rebuild sees the latest walletData when it decides on the deposit
 * button. Card-row clicks, gateway token results and removals arrive as view model action events
 * and are handled in observeEvents. Bottom sheets report back through onBottomSheetClick. The
 * list, the cached setup intent secret, the add-tap counter and the pending removal are shared
 * across these paths, and each path resets or clears them at set points.
 */
package com.meldalin.android.ui.main.menu.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bugfender.sdk.Bugfender
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityPaymentBinding
import com.meldalin.android.ui.main.menu.addnewcard.AddNewCardActivity
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.ui.main.menu.payment.checkout.CheckoutPaymentActivity
import com.meldalin.android.ui.main.menu.payment.dialog.ManageCardOptionBottomSheet
import com.meldalin.android.ui.main.menu.payment.dialog.PayDepositBottomSheetDialog
import com.meldalin.android.ui.main.menu.payment.wallet.WalletActivity
import com.meldalin.android.ui.main.menu.transactionhistory.TransactionHistoryActivity
import com.meldalin.android.ui.main.menu.xenditpayment.XenditAddNewCardActivity
import com.meldalin.android.ui.main.menu.xenditpayment.web.XenditWebviewActivity
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.android.utility.customMaterialButtonText
import com.meldalin.android.view.CustomMaterialText
import com.meldalin.android.view.setButtonDrawable
import com.meldalin.common.AppConstant
import com.meldalin.common.events.RxBusEvent
import com.meldalin.common.events.RxBusObject
import com.meldalin.common.extensions.clickWithDebounce
import com.meldalin.common.extensions.disable
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enable
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.extensions.filterOnlyCardAndMaximumCardLimit
import com.meldalin.common.extensions.getGooglePayWithNonExpiredCardList
import com.meldalin.common.extensions.getNonExpiredPaymentList
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.isArabic
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.extensions.visible
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.BottomSheetMessage
import com.meldalin.common.model.response.ClassNameEnum
import com.meldalin.common.model.response.ErrorTypeForBottomSheet
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.request.AddPaymentCard
import com.meldalin.common.repository.request.GetWalletReqModel
import com.meldalin.common.repository.request.RemovePaymentCard
import com.meldalin.common.repository.response.PaymentAccount
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.common.repository.response.WalletAddDepositData
import com.meldalin.common.repository.response.WalletData
import com.meldalin.common.utility.DataStatus
import com.meldalin.common.utility.Debug
import com.meldalin.common.utility.PaymentGatewayType
import com.meldalin.common.utility.PermissionUtils
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Hilt entry point for the payment screen. The bottom sheets it shows are built with this
 * activity, so their option, success and failure clicks come back through onBottomSheetClick.
 */
@AndroidEntryPoint
@Suppress("DEPRECATION")
class PaymentActivity : Hilt_PaymentActivity<ActivityPaymentBinding, PaymentViewModel>(), PaymentMethodSave,
    OnBottomSheetClickListener {

    /**
     * Layout resource handed to the base class for this screen's binding.
     */
    override val layoutId: Int = R.layout.activity_payment
    /**
     * Replaced on each successful wallet read and null until the first one. The wallet and deposit
     * actions do nothing while it is null.
     */
    private var walletData: WalletData? = null
    /**
     * Sent back to the opening screen as OBJ_CARD_SELECT on every exit. It is true once a
     * non-empty list loads or a card row is picked, and false when the list is empty.
     */
    private var isDefaultCardSelected: Boolean = false
    /**
     * Created in init. It must exist before presentStripePaymentSheet runs.
     */
    lateinit var paymentSheet: PaymentSheet
    /**
     * Rebuilt from the stored account each time setupPaymentSetupIntent runs, just before the
     * sheet is presented.
     */
    lateinit var customerConfiguration: PaymentSheet.CustomerConfiguration
    /**
     * Cached from GenerateSITOnSuccess so a later add tap can reuse it without a new token call. A
     * failed or completed sheet clears it, so the next add fetches a fresh one. A canceled sheet
     * keeps it.
     */
    private var setupIntentClientSecret: String? = null
    /**
     * Guards the add-card flow: only the tap that brings this to 1 starts a gateway flow. It goes
     * back to 0 when the sheet ends, on back, and at the start of every list load, so taps made
     * while a flow is open do nothing.
     */
    private var addCardClickCount = 0
    /**
     * Working copy of the gateway's list, with Stripe "src_" entries and the card just removed
     * taken out. It stays null until the first list arrives.
     */
    private var paymentMethodsList: ArrayList<PaymentMethod>? = null
    /**
     * Set after the first list emission. configurePaymentData does nothing until then.
     */
    private var isCardListLoaded: Boolean = false
    /**
     * True when the last picked row was Bancontact, iDeal Payment or GCash, which are never stored
     * as the session's payment method here.
     */
    private var isOtherPaymentSelected = false
    /**
     * Request of the removal in flight. The next list emission uses it to drop the removed card
     * and then clears it. A failed removal also clears it, so a card still on the account is not
     * hidden.
     */
    private var tmpRemovePaymentCardObject: RemovePaymentCard? = null
    // the card being removed: a list read that arrives first forgets tmpRemovePaymentCardObject
    private var removingPaymentMethodId: String? = null
    /**
     * Row whose manage sheet was opened last. That sheet's remove and default options act on this
     * value, not on any row position.
     */
    private var manageCard: PaymentMethod? = null

    /**
     * Deposit response from the pay-deposit sheet. Its nextAction drives 3-D Secure handling, and
     * its depositAmount is written to the stored account after a successful payment.
     */
    private var walletAddDepositData: BaseResponseData<WalletAddDepositData>? = null

    /**
     * One lazily built sheet for the life of the activity, so the isVisible checks in
     * on3DSecureSuccess and on3DSecureFailure refer to the same instance that was shown.
     */
    private val payDepositBottomSheetDialog: PayDepositBottomSheetDialog by lazy {
        PayDepositBottomSheetDialog(this)
    }

    /**
     * Result of the add-card screen: the method list is shown only when OBJ_ADD_CARD is true and
     * hidden otherwise. A non-OK result changes nothing.
     */
    private val launchAddCardActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent = result.data!!
                // A missing extra reads as false, which hides the list.
                val isAddCard = data.getBooleanExtra(BundleConstant.OBJ_ADD_CARD, false)
                if (isAddCard) {
                    binding.rvPaymentMethod.visible()
                } else {
                    binding.rvPaymentMethod.gone()
                }
            }
        }

    /**
     * Only re-renders the wallet text from the AppConstant values. No new wallet request is made
     * here.
     */
    private val launchWalletActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setWalletBalance()
            }
        }

    /**
     * Handed to paymentManager.handleNextAction, so the checkout or web screens it launches for a
     * deposit report here. The outcome is then forwarded to the pay-deposit sheet.
     */
    private val checkoutPaymentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result?.data
            val checkoutResultData = data?.getStringExtra("CHECKOUT_RESULT_DATA")
            // Success needs RESULT_OK and an XENDIT_FINISH_WITH_STATUS extra that is not false.
            // RESULT_OK with no data or no extra counts as success. RESULT_OK with the extra set
            // to false counts as failure.
            if (result.resultCode == Activity.RESULT_OK && data?.getBooleanExtra("XENDIT_FINISH_WITH_STATUS", true) != false) {
                on3DSecureSuccess()
            } else {
                // Without CHECKOUT_RESULT_DATA the generic payment error text is used, and the
                // payment id is always empty here.
                on3DSecureFailure(checkoutResultData ?: getString(R.string.Error_Payment), "")
            }
        }

    /**
     * Builds the Stripe sheet, themes the wallet and deposit buttons, sets section visibility from
     * the opening screen, and starts gateway setup when needed.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun init() {
        // Setup PaymentSheet callback
        paymentSheet = PaymentSheet(this, ::onPaymentSheetResult)
        // The wallet button starts with the wallet icon only. The trailing arrow is added once a
        // non-empty list loads.
        binding.btnWalletAmount.setButtonDrawable(res.getThemeDrawable(R.drawable.ic_wallet))
        binding.btnPayDeposit.background = res.getThemeDrawable(R.drawable.button_bg_5dp)
        binding.btnPayDeposit.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

        // Visibility depends on OBJ_PAYMENT_SCREEN_OPEN_FROM. MainActivity shows wallet amount,
        // history and deposit. Scan, wallet and top-up callers hide wallet amount and history.
        // Ride pass, deposit and promo callers also hide the wallet view. Any other value shows
        // wallet amount and history. With no extras at all, no flag is set here.
        intent.extras?.let { bundle ->
            val paymentScreenOpenFrom = bundle.getString(BundleConstant.OBJ_PAYMENT_SCREEN_OPEN_FROM)
            when (paymentScreenOpenFrom) {
                ClassNameEnum.MainActivity.className -> {
                    binding.isShowWalletAmount = true
                    binding.isShowTransactionHistory = true
                    binding.isShowDeposit = true
                }

                // isShowDeposit is left unset in these branches, so observeEvents reads it as
                // false and never shows the deposit.
                ClassNameEnum.ScanActivity.className, ClassNameEnum.WalletActivity.className, ClassNameEnum.TopUpBottomSheet.className -> {
                    binding.isShowWalletAmount = false
                    binding.isShowTransactionHistory = false
                }

                ClassNameEnum.RidePassBottomSheet.className, ClassNameEnum.RidePassActivity.className, ClassNameEnum.RidePassRenewActivity.className, ClassNameEnum.PayDepositBottomSheet.className, ClassNameEnum.PromoBottomSheet.className -> {
                    binding.isShowWalletAmount = false
                    binding.isShowTransactionHistory = false
                    binding.isShowWalletView = false
                }

                else -> {
                    binding.isShowWalletAmount = true
                    binding.isShowTransactionHistory = true
                }
            }
        }

        // The callback reruns onResume, which fetches the wallet again once network and location
        // allow.
        connectionNotifier { _, _, _ ->
            onResume()
        }

        // Payment setup runs only when Stripe has not been initialized yet. Its first callback
        // starts Primer for this activity.
        if (!paymentManager.isStripeInit()) {
            paymentManager.paymentInit({
                paymentManager.initPrimer(this@PaymentActivity)
            }, PaymentActivityInitClosure5)
        }

        // Google Pay's payment method setup runs only when Google Pay is already initialized.
        if (paymentManager.isGooglePayInit()) {
            paymentManager.googlePayPaymentMethodInit(this@PaymentActivity)
        }
    }

    /**
     * Connects the view model's deposit flag, action events and wallet LiveData to this screen,
     * plus the location and add-method clicks.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun observeEvents() {
        // the deposit shows where this screen shows it and the account asks for one
        val isShowDeposit = binding.isShowDeposit == true
        // isShowDeposit was read once, when observeEvents ran, so later changes to the binding
        // flag do not feed back into this check.
        viewModel.isDepositRequired.observe(this@PaymentActivity) { binding.isShowDeposit = isShowDeposit && it }
        viewModel.actionEvent.observe(this@PaymentActivity) {
            when (it) {
                is PaymentViewContract.OnBackEvent -> {
                    addCardClickCount = 0
                    val intent = Intent()
                    intent.putExtra(BundleConstant.OBJ_CARD_SELECT, isDefaultCardSelected)
                    setResult(Activity.RESULT_CANCELED, intent)
                    finish()
                }

                is PaymentViewContract.OnWalletEvent -> {
                    // The wallet opens only when at least one non-expired method exists and the
                    // wallet has loaded. The wallet data travels inside a nested bundle stored
                    // under the same key.
                    if (paymentMethodsList.getNonExpiredPaymentList().isNotEmpty() && walletData != null) {
                        val bundle = Bundle()
                        bundle.putBoolean(BundleConstant.OBJ_IS_TOP_UP, false)
                        bundle.putParcelable(BundleConstant.OBJ_WALLET_AMOUNT, walletData)
                        val intent = Intent(this, WalletActivity::class.java)
                        intent.putExtra(BundleConstant.OBJ_WALLET_AMOUNT, bundle)
                        launchWalletActivityResult.launch(intent)
                    }

                }
                is PaymentViewContract.OnPaymentHistoryEvent -> {
                    val intent = Intent(this, TransactionHistoryActivity::class.java)
                    PaymentActivityClosure(intent)
                    startActivity(intent)
                }

                is PaymentViewContract.OnPayDepositEvent -> {
                    // Unlike the wallet check, this uses the full list, expired entries included.
                    // The button stays disabled while the sheet is up, and the OnDismiss or OnFail
                    // clicks enable it again.
                    if (!paymentMethodsList.isNullOrEmpty() && walletData != null) {
                        if (!payDepositBottomSheetDialog.isVisible) {
                            binding.btnPayDeposit.disableButton()
                            payDepositBottomSheetDialog.show(supportFragmentManager, "javaClass")
                        }
                    }
                }

                is PaymentViewContract.OnCardItemClick -> {
                    // Picking a row returns to the opening screen unless that screen is
                    // MainActivity, where picking only updates the rows below.
                    if (it.type == ItemClickEnum.PaymentSelect) {
                        intent.extras?.let { bundle ->
                            val classNameEnum = bundle.getString(BundleConstant.OBJ_PAYMENT_SCREEN_OPEN_FROM)
                            if (classNameEnum != ClassNameEnum.MainActivity.className) {
                                // Apple Pay / Google Pay / Card Payment selected
                                when (it.paymentMethodModel.id) {
                                    "Bancontact", "iDeal Payment", "GCash" -> {
                                        isDefaultCardSelected = false
                                        isOtherPaymentSelected = true
                                    }
                                    else -> {
                                        isDefaultCardSelected = true
                                        isOtherPaymentSelected = false
                                    }
                                }

                                configurePaymentData()
                            }
                        }

                        // Launches one main-thread coroutine per index of the current list. Each
                        // gets this activity and its index.
                        if (paymentMethodsList != null) {
                            for (i in 0 until paymentMethodsList!!.size) {
                                CoroutineScope(Dispatchers.Main).launch(
                                    block = PaymentActivityObserveEventsClosure1x5x1(this@PaymentActivity, i)
                                )
                            }
                        }
                    } else if (it.type == ItemClickEnum.PaymentCardRemove) {
                        // When offline, the tap does nothing. The gateway id is stored in both
                        // fields before the request, so the success handler and the next list
                        // emission can match the removed method.
                        if (isNetworkAvailable) {
                            val removePaymentCard = RemovePaymentCard()
                            removePaymentCard.payment_account_uuid = sessionManager.getPaymentAccountData()?.uuid
                            val paramPaymentId = gatewayPaymentMethodId(it.paymentMethodModel)
                            removePaymentCard.payment_method = paramPaymentId
                            tmpRemovePaymentCardObject = removePaymentCard
                            removingPaymentMethodId = paramPaymentId
                            viewModel.removePaymentCard(removePaymentCard)
                        }
                    } else if (it.type == ItemClickEnum.SimpleClick) {
                        // Opens the manage sheet for this row and keeps the row in manageCard for
                        // the sheet's option clicks.
                        manageCard = it.paymentMethodModel
                        ManageCardOptionBottomSheet(this@PaymentActivity)
                            .apply { arguments = bundleOf(BundleConstant.OBJ_PAYMENT_METHOD to it.paymentMethodModel) }
                            .show(supportFragmentManager, "ManageCardOptionBottomSheet")
                    }
                }

                is PaymentViewContract.GenerateSITOnSuccess -> {
                    // The sheet is presented only when a secret came back. The secret is cached so
                    // a later add tap can reuse it.
                    it.data?.clientSecret?.let { clientSecret ->
                        setupIntentClientSecret = clientSecret
                        setupPaymentSetupIntent()
                    }
                }

                is PaymentViewContract.GenerateSITOnFailure -> {
                    // Re-evaluates the add control, logs the failure, and shows the server's
                    // message in a failure dialog tagged Generate_SIT_Token.
                    manageAddPaymentMethodButton()
                    Bugfender.d("Stripe Payment", "Generate token for new add card fail")
                    showSuccessFailedDialog(
                        DataStatus.ERROR.toString(),
                        it.errorResponse?.message,
                        "Generate_SIT_Token"
                    )
                }

                is PaymentViewContract.GenerateSITOnError -> {
                    // Same handling as the failure event, with the throwable's message as the
                    // dialog text.
                    manageAddPaymentMethodButton()
                    Bugfender.d("Stripe Payment", "Generate token for new add card fail")
                    showSuccessFailedDialog(
                        DataStatus.ERROR.toString(),
                        it.throwable.message.toString(),
                        "Generate_SIT_Token"
                    )
                }

                is PaymentViewContract.RemovePaymentCardOnSuccess -> {
                    // Clears the delete flag and the ticked row. The saved session method is
                    // dropped only when its gateway id equals the removed one. The list is then
                    // reloaded, and that reload filters the card out through
                    // tmpRemovePaymentCardObject.
                    viewModel.adapterPaymentMethod.isDeleteClicked = false
                    // a removed chosen card is no longer the rider's method, and no row is ticked in its place
                    if (gatewayPaymentMethodId(sessionManager.getPaymentMethod()) == removingPaymentMethodId) {
                        sessionManager.removePreferenceKey("app_user_payment_method")
                    }
                    viewModel.adapterPaymentMethod.lastCheckedPos = -1
                    getPaymentMethodList()
                }

                is PaymentViewContract.RemovePaymentCardOnFailure -> {
                    // Clears the pending removal so the next list emission does not hide a card
                    // that is still on the account.
                    tmpRemovePaymentCardObject = null
                    viewModel.adapterPaymentMethod.isDeleteClicked = false
                    Bugfender.d("Stripe Payment", "Remove payment method fail")
                    showSuccessFailedDialog(
                        DataStatus.ERROR.toString(),
                        it.errorResponse?.message,
                        "Remove_Payment_Method"
                    )
                }

                is PaymentViewContract.RemovePaymentCardOnError -> {
                    tmpRemovePaymentCardObject = null
                    viewModel.adapterPaymentMethod.isDeleteClicked = false
                    Bugfender.d("Stripe Payment", "Remove payment method fail")
                    showSuccessFailedDialog(
                        DataStatus.ERROR.toString(),
                        it.throwable.message.toString(),
                        "Remove_Payment_Method"
                    )
                }

                else -> {}
            }
        }

        // Runs for every wallet emission. Whatever the status, it ends by reloading the payment
        // list.
        viewModel.callGetWallet.observe(this@PaymentActivity) {
            when (it.status) {
                DataStatus.SUCCESS -> {
                    binding.txtAddPaymentMethod.visible()
                    // Replaced on every success. A response with no data leaves walletData null,
                    // and the wallet block below is skipped.
                    walletData = (it.data as BaseResponseData<*>?)?.data as WalletData?

                    walletData?.let { walletAmountObj ->
                        val localStorageData = sessionManager.getPaymentAccountData()
                        val paymentAccountData = walletAmountObj.paymentAccount
                        // The server's account object is saved to the session only when both it
                        // and a stored account exist.
                        if (paymentAccountData != null && localStorageData != null) {
                            localStorageData.walletBalance = paymentAccountData.walletBalance
                            localStorageData.currencyCode = paymentAccountData.currencyCode
                            sessionManager.setPaymentAccountData(paymentAccountData)
                        }

                        // Global wallet values read by setWalletBalance and other screens. A
                        // missing balance becomes 0.0.
                        AppConstant.walletAmount = walletAmountObj.paymentAccount?.walletBalance ?: 0.0
                        AppConstant.currencyCode = walletAmountObj.paymentAccount?.currencyCode.toString()
                        val walletBalance = AppConstant.walletAmount.roundDecimal()
                        // In Arabic, a negative balance B is written as the currency followed by "
                        // -" and the digits of B without their sign. Every other case is written
                        // as amount, then currency.
                        if (isArabic()) {
                            if (walletBalance < BigDecimal.ZERO) {
                                val walletBalance1 = walletBalance.toString().replace("-", "")
                                binding.btnWalletAmount.customMaterialButtonText(
                                    CustomMaterialText(
                                        getString(
                                            R.string.Wallet_Balance,
                                            AppConstant.currencyCode + " -" + walletBalance1
                                        ),
                                        getString(R.string.Payments_WalletDetailTitle)
                                    )
                                )
                            } else {
                                binding.btnWalletAmount.customMaterialButtonText(
                                    CustomMaterialText(
                                        getString(
                                            R.string.Wallet_Balance,
                                            "${AppConstant.walletAmount.roundDecimal()} ${AppConstant.currencyCode}"
                                        ),
                                        getString(R.string.Payments_WalletDetailTitle)
                                    )
                                )
                            }
                        } else {
                            binding.btnWalletAmount.customMaterialButtonText(
                                CustomMaterialText(
                                    getString(
                                        R.string.Wallet_Balance,
                                        "${AppConstant.walletAmount.roundDecimal()} ${AppConstant.currencyCode}"
                                    ),
                                    getString(R.string.Payments_WalletDetailTitle)
                                )
                            )
                        }

                        // The plain wallet text is always amount-then-currency, whatever the
                        // locale.
                        binding.txtWalletAmount.text = getString(
                            R.string.Wallet_Balance,
                            "${AppConstant.walletAmount.roundDecimal()} ${AppConstant.currencyCode}"
                        )
                    }
                }

                // Errors are only logged, and the list below still reloads.
                DataStatus.ERROR, DataStatus.EXCEPTION -> {
                    Debug.e("ERROR", it.errorMessage.toString())
                }

                else -> {}
            }
            getPaymentMethodList()
        }

        // Routes the enable-location prompt to the permission and settings check.
        binding.includeEnableLocation.btnEnableLocation.setOnClickListener {
            checkPermissionAndLocationNavigate()
        }

        // Each debounced tap clears the ticked row and disables the add control at once. A second
        // tap before the counter resets only raises the count and starts nothing.
        binding.txtAddPaymentMethod.clickWithDebounce {
            addCardClickCount += 1
            viewModel.adapterPaymentMethod.lastCheckedPos = -1
            disableAddPaymentMethodView()
            if (addCardClickCount == 1) {
                // Stripe reuses a cached secret or requests one. Checkout, Primer and Xendit are
                // handed to paymentManager along with the screens it may open. Any other gateway,
                // or none, leaves only the disabled control.
                when (val gatewayName = sessionManager.getPaymentAccountData()?.gatewayName) {
                    PaymentGatewayType.STRIPE.gatewayName -> {
                        if (setupIntentClientSecret == null) {
                            generateSetupIntentToken()
                        } else {
                            setupPaymentSetupIntent()
                        }
                    }

                    PaymentGatewayType.CHECKOUT.gatewayName, PaymentGatewayType.PRIMER.gatewayName, PaymentGatewayType.XENDIT.gatewayName -> {
                        paymentManager.presentPaymentMethodSelection(
                            activity = this@PaymentActivity as AppCompatActivity,
                            CheckoutPaymentActivity::class.java,
                            AddNewCardActivity::class.java,
                            XenditAddNewCardActivity::class.java
                        )
                    }
                }
            }
        }
    }

    // the id the gateway knows a saved method by: Xendit's token id, else the method's id
    private fun gatewayPaymentMethodId(paymentMethod: PaymentMethod?) =
        if (paymentManager.isXenditPaymentGateway(sessionManager)) paymentMethod?.token_id else paymentMethod?.id

    /**
     * Renders from the AppConstant globals, not from walletData.
     */
    private fun setWalletBalance() {
        binding.txtWalletAmount.text = getString(
            R.string.Wallet_Balance,
            "${AppConstant.walletAmount.roundDecimal()} ${AppConstant.currencyCode}"
        )
    }

    /**
     * Handle Bottom Sheet Click
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        // Handles clicks from the pay-deposit, manage-card and other bottom sheets shown by this
        // activity.
        when (itemClick) {
            BottomSheetEnum.OnDismiss -> {
                binding.btnPayDeposit.enableButton()
            }

            // data must be a deposit response. Only when it has a nextAction does handleNextAction
            // run. Its trailing callback and checkoutPaymentResult both end in on3DSecureSuccess
            // or on3DSecureFailure on the deposit sheet.
            BottomSheetEnum.PaymentConfirmation -> {
                walletAddDepositData = data as BaseResponseData<WalletAddDepositData>
                walletAddDepositData?.data?.nextAction?.let {
                    paymentManager.handleNextAction(
                        this@PaymentActivity,
                        null,
                        it,
                        CheckoutPaymentActivity::class.java,
                        AddNewCardActivity::class.java,
                        XenditWebviewActivity::class.java,
                        checkoutPaymentResult,
                        walletAddDepositData?.data?.bankName.toString(),
                        PaymentActivityOnBottomSheetClickClosure1x1(this@PaymentActivity),
                        PaymentActivityOnBottomSheetClickClosure1x2(this@PaymentActivity)
                    ) {
                        on3DSecureSuccess()
                    }
                }
            }

            // Keeps the deposit response for OnDepositPaymentSuccess and shows its message in a
            // success dialog tagged Add_Deposit_Success.
            BottomSheetEnum.PaymentSuccess -> {
                walletAddDepositData = data as BaseResponseData<WalletAddDepositData>
                showSuccessFailedDialog(
                    DataStatus.SUCCESS.toString(),
                    walletAddDepositData?.message.toString(),
                    "Add_Deposit_Success"
                )
            }

            // Re-enables the deposit button, then shows the sheet's message. data must be a
            // BottomSheetMessage.
            BottomSheetEnum.OnFail -> {
                binding.btnPayDeposit.enableButton()
                showSuccessFailedDialog(
                    DataStatus.ERROR.toString(),
                    (data as BottomSheetMessage).message.toString(),
                    "Add_Deposit",
                    getString(R.string.Generic_Ok)
                )
            }

            // Reuses the row-removal path with position -1, so the result is handled by the
            // RemovePaymentCard events above.
            BottomSheetEnum.PaymentRemoveOption -> manageCard?.let {
                viewModel.onRecyclerViewItemClick(-1, ItemClickEnum.PaymentCardRemove, it)
            }

            // Stores the managed card as the session's method and publishes it to listeners on the
            // bus.
            BottomSheetEnum.PaymentDefaultOption -> manageCard?.let {
                sessionManager.paymentMethod = it
                RxBusObject.publish(RxBusEvent.SelectedPaymentMethod(it))
            }

            // When a deposit response is held, the deposit text and the stored account's deposit
            // are updated and the button is hidden. With no stored account, an empty
            // PaymentAccount is saved. The wallet refetch runs in every case, and it reloads the
            // list.
            BottomSheetEnum.OnDepositPaymentSuccess -> {
                walletAddDepositData?.data?.let {
                    viewModel.depositedAmount.value = String.format(
                        getString(R.string.Payments_DepositTitle),
                        "${it.depositAmount.roundDecimal()} ${sessionManager.getPaymentAccountData()?.currencyCode}"
                    )
                    viewModel.requiredDepositAmount.value = getString(R.string.Payments_DepositPaidDetail)
                    binding.btnPayDeposit.gone()
                    sessionManager.setPaymentAccountData(
                        sessionManager.getPaymentAccountData()?.apply {
                            deposit = walletAddDepositData?.data?.depositAmount
                        } ?: PaymentAccount())
                }

                getWalletAmount()
            }

            else -> {}
        }
    }

    /**
     * Prepare the customer configuration and present the payment sheet
     */
    private fun setupPaymentSetupIntent() {
        // Customer id and ephemeral key come from the session, and both are read fresh on each
        // present.
        customerConfiguration = PaymentSheet.CustomerConfiguration(
            sessionManager.getPaymentAccountData()?.customerId.toString(),
            sessionManager.getEphemeralKey()
        )

        // Returns without presenting when no secret is cached.
        presentStripePaymentSheet()
    }

    // Generate setup intent token for a new payment method
    private fun generateSetupIntentToken() {
        // When offline, no token is requested. The add control, disabled on tap, is re-evaluated
        // instead.
        if (isNetworkAvailable) {
            val addPaymentCard = AddPaymentCard()
            addPaymentCard.payment_account_uuid = sessionManager.getPaymentAccountData()?.uuid
            // The three outcomes are posted to actionEvent, so they are handled in observeEvents
            // on the main thread, whichever thread calls back.
            paymentManager.generateSetupIntentToken(addPaymentCard,
                { viewModel.actionEvent.postValue(PaymentViewContract.GenerateSITOnSuccess(data = it)) },
                { viewModel.actionEvent.postValue(PaymentViewContract.GenerateSITOnError(throwable = it)) },
                { viewModel.actionEvent.postValue(PaymentViewContract.GenerateSITOnFailure(errorResponse = it)) })
        } else {
            manageAddPaymentMethodButton()
        }
    }

    /**
     * Handle Payment Response
     */
    private fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        // Every outcome resets the tap counter and re-evaluates the add control. Failed and
        // Completed also drop the secret, so the next add starts a new setup intent.
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                addCardClickCount = 0
                Log.d(TAG, "Canceled")
                manageAddPaymentMethodButton()
            }

            is PaymentSheetResult.Failed -> {
                addCardClickCount = 0
                showSuccessFailedDialog(
                    DataStatus.ERROR.toString(),
                    paymentSheetResult.error.message,
                    "Stripe_Add_Card"
                )
                setupIntentClientSecret = null
                manageAddPaymentMethodButton()
            }

            is PaymentSheetResult.Completed -> {
                addCardClickCount = 0
                Log.d(TAG, "Completed")
                setupIntentClientSecret = null
                manageAddPaymentMethodButton()
            }
        }
    }

    // Payment Sheet Present
    private fun presentStripePaymentSheet() {
        // Guard for the secret. The non-null assertion below relies on it.
        setupIntentClientSecret ?: return
        val configuration = paymentManager.stripePaymentSheetConfiguration(customerConfiguration)
        paymentSheet.presentWithSetupIntent(setupIntentClientSecret!!, configuration = configuration)
    }

    /**
     * The wallet is fetched only with network, fine-location permission and location services all
     * present. Offline with location fine, the location prompt hides and nothing is fetched.
     */
    override fun onResume() {
        super.onResume()
        if (isNetworkAvailable && PermissionUtils.isAccessFineLocationGranted(this) && PermissionUtils.isLocationEnabled(this)) {
            getWalletAmount()
            binding.isLocationDisable = false
        } else {
            binding.isLocationDisable =
                !PermissionUtils.isAccessFineLocationGranted(this) || !PermissionUtils.isLocationEnabled(this)
        }
    }

    /**
     * Wallet API
     */
    private fun getWalletAmount() {
        // An empty request model asks for the current account's wallet.
        viewModel.getWallet(GetWalletReqModel())
    }

    @SuppressLint("SetTextI18n")
    private fun getPaymentMethodList() {
        addCardClickCount = 0

        val bundle = intent.extras
        val openFrom = bundle?.getString(BundleConstant.OBJ_PAYMENT_SCREEN_OPEN_FROM)
        val isRidePassRenewal = bundle?.getBoolean(BundleConstant.OBJ_IS_RIDE_PASS_RENEW)

        // Each emission starts from a fresh copy, so the filters below never change the source
        // list.
        paymentManager.getPaymentCardsListData(openFrom).observe(this@PaymentActivity) { paymentMethodList ->
            paymentMethodsList = ArrayList(paymentMethodList)

            // Stripe: drop legacy source entries
            if (sessionManager.getPaymentAccountData()?.gatewayName == PaymentGatewayType.STRIPE.gatewayName) {
                // The match ignores case, so "SRC_..." ids are dropped too.
                paymentMethodsList?.removeAll { it ->
                    it.id?.lowercase()?.contains("src_") == true
                }
            }
            // Drop the card that was just removed
            val removeCard = paymentMethodsList?.firstOrNull { it.id == tmpRemovePaymentCardObject?.payment_method }
            paymentMethodsList?.remove(removeCard)
            tmpRemovePaymentCardObject = null

            // The three local methods go to a separate horizontal list. Everything else is treated
            // as a card.
            val onlyCardPaymentMethodsList =
                paymentMethodsList?.filter { it.id != "Bancontact" && it.id != "iDeal Payment" && it.id != "GCash" } as ArrayList<PaymentMethod>
            val additionalPaymentMethodsList =
                paymentMethodsList?.filter { it.id == "Bancontact" || it.id == "iDeal Payment" || it.id == "GCash" } as ArrayList<PaymentMethod>
            val allPaymentMethodsList = paymentMethodsList as ArrayList<PaymentMethod>

            // The control's final state is decided two seconds later, from the list just built.
            manageAddPaymentMethodButton()

            // Drop a saved Google Pay selection when Google Pay is disabled
            sessionManager.getPaymentAccountData()?.let {
                if (it.isGooglePayEnabled == 0) {
                    if (sessionManager.getPaymentMethod()?.id == "Google Pay") {
                        sessionManager.removePreferenceKey("app_user_payment_method")
                    }
                }
            }

            // From here on, row picks can finish the screen through configurePaymentData.
            isCardListLoaded = true
            // The adapter depends on the opening screen. Top-up, renewal, scan and main get cards
            // only. Ride pass gets cards only with the renewal flag, and all methods otherwise.
            // Any other screen gets the filtered full list. With no extras, no adapter is set.
            if (paymentMethodsList.isNullOrEmpty().not()) {
                sessionManager.getPaymentMethod()
                isDefaultCardSelected = true
                val bundle = intent.extras
                binding.rvPaymentMethod.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(applicationContext)
                    // Zero change duration, with change animations off, lets rows rebind on a tick
                    // change without a cross-fade.
                    itemAnimator?.changeDuration = 0
                    (binding.rvPaymentMethod.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    bundle?.let {
                        adapter = when (val classNameEnum = bundle.getString(BundleConstant.OBJ_PAYMENT_SCREEN_OPEN_FROM)) {
                            ClassNameEnum.TopUpBottomSheet.className, ClassNameEnum.RidePassRenewActivity.className, ClassNameEnum.ScanActivity.className -> {
                                viewModel.getPaymentMethodAdapter(onlyCardPaymentMethodsList, classNameEnum)
                            }

                            ClassNameEnum.RidePassBottomSheet.className, ClassNameEnum.RidePassActivity.className -> {
                                // Ride pass renewal shows card payment methods only
                                viewModel.getPaymentMethodAdapter(
                                    if (isRidePassRenewal == true) onlyCardPaymentMethodsList else allPaymentMethodsList,
                                    classNameEnum
                                )
                            }

                            ClassNameEnum.MainActivity.className -> {
                                viewModel.getPaymentMethodAdapter(onlyCardPaymentMethodsList, classNameEnum)
                            }

                            else -> {
                                viewModel.getPaymentMethodAdapter(paymentMethodsList as ArrayList<PaymentMethod>, classNameEnum)
                            }
                        }
                        visible()
                    }
                }

                // Additional/local payment methods
                if (additionalPaymentMethodsList.size > 0) {
                    binding.rvAdditionalPaymentMethod.apply {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        itemAnimator?.changeDuration = 0
                        (binding.rvAdditionalPaymentMethod.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                        bundle?.let {
                            adapter = when (val classNameEnum = bundle.getString(BundleConstant.OBJ_PAYMENT_SCREEN_OPEN_FROM)) {
                                ClassNameEnum.MainActivity.className -> {
                                    binding.txtAdditionalPaymentMethod.visible()
                                    viewModel.getAdditionalPaymentMethodAdapter(additionalPaymentMethodsList)
                                }

                                else -> {
                                    binding.txtAdditionalPaymentMethod.gone()
                                    null
                                }
                            }
                            visible()
                        }
                    }
                }

                // The trailing arrow appears only while methods exist.
                binding.btnWalletAmount.setButtonDrawable(
                    res.getThemeDrawable(R.drawable.ic_wallet),
                    res.getThemeDrawable(R.drawable.ic_next)
                )
            } else {
                // An empty list hides the rows and refreshes the existing adapter so it shows no
                // stale ticks.
                isDefaultCardSelected = false
                binding.btnWalletAmount.setButtonDrawable(res.getThemeDrawable(R.drawable.ic_wallet))

                binding.rvPaymentMethod.gone()
                viewModel.adapterPaymentMethod.notifyDataSetChanged()
            }

            // The deposit state uses only non-expired methods. With none, the button shows but
            // stays disabled. Otherwise it is hidden when isEnablePayDeposit is false and enabled
            // when it is true or unset.
            val filterList = paymentMethodsList.getNonExpiredPaymentList()

            // Pay deposit
            viewModel.checkDepositRequired(walletData)
            if (filterList.isEmpty()) {
                binding.btnPayDeposit.visible()
                binding.btnPayDeposit.disableButton()
                binding.btnWalletAmount.setButtonDrawable(res.getThemeDrawable(R.drawable.ic_wallet))
            } else {
                if (viewModel.isEnablePayDeposit.value == false) {
                    binding.btnPayDeposit.gone()
                } else {
                    binding.btnPayDeposit.enableButton()
                    binding.btnPayDeposit.visible()
                }
            }
        }
    }

    /**
     * Forwarded only while the deposit sheet is visible, otherwise the result is dropped.
     */
    fun on3DSecureSuccess() {
        if (payDepositBottomSheetDialog.isVisible) {
            payDepositBottomSheetDialog.on3DSecureSuccess()
        }
    }

    /**
     * Same visibility rule as on3DSecureSuccess.
     */
    fun on3DSecureFailure(message: String, paymentId: String) {
        if (payDepositBottomSheetDialog.isVisible) {
            payDepositBottomSheetDialog.on3DSecureFailure(message, paymentId)
        }
    }

    /**
     * Common Dialog
     */
    private fun showSuccessFailedDialog(
        title: String,
        message: String?,
        apiCallType: String = "",
        buttonText: String = getString(R.string.Generic_Ok),
    ) {
        // The title is matched against DataStatus names. Only the success case passes apiCallType
        // on.
        val bundle = Bundle()
        bundle.run {
            putBoolean(BundleConstant.Show_Indicator, false)
            // SUCCESS gets the success title. ERROR and EXCEPTION get the failed title and warning
            // type. Oops shows the title itself. Any other title gets neither title nor type, only
            // the message and button.
            when {
                title == DataStatus.SUCCESS.name -> {
                    putString(BundleConstant.Title, getString(R.string.Success_Payment))
                    putString(BundleConstant.API_Call, apiCallType)
                }

                title == DataStatus.ERROR.name || title == DataStatus.EXCEPTION.name -> {
                    putString(BundleConstant.Title, getString(R.string.Failed_Title))
                    putString(BundleConstant.Type, ErrorTypeForBottomSheet.WARNING.errorType)
                }

                title == DataStatus.Oops.name -> {
                    putString(BundleConstant.Title, title)
                    putString(BundleConstant.Type, ErrorTypeForBottomSheet.Oops.errorType)
                }
            }
            putString(BundleConstant.Message, message)
            putString(BundleConstant.Button_Text, buttonText)
        }

        val dialog = SuccessBottomSheetDialog(this)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, dialog.tag)
    }

    override fun onSaveCard(isSaved: Boolean) {
    }

    /**
     * Activity Back Press
     */
    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("super.onBackPressed()", "androidx.appcompat.app.AppCompatActivity")
    )
    /**
     * Always returns RESULT_CANCELED, with isDefaultCardSelected attached for the opening screen.
     */
    override fun onBackPressed() {
        addCardClickCount = 0
        val intent = Intent()
        intent.putExtra(BundleConstant.OBJ_CARD_SELECT, isDefaultCardSelected)
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /**
     * The only RESULT_OK exit. It carries the same selection flag as the cancel exits.
     */
    private fun finishActivity() {
        val intent = Intent()
        intent.putExtra(BundleConstant.OBJ_CARD_SELECT, isDefaultCardSelected)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Nothing happens before the list loads. An empty list, or a flagged pick, finishes at once.
     * With no flag set and no stored method, the first Google-Pay-or-valid-card entry is saved and
     * published, though a local method is never saved. When that list is empty, the screen stays
     * open.
     */
    private fun configurePaymentData() {
        if (isCardListLoaded) {
            if (paymentMethodsList.isNullOrEmpty()) {
                finishActivity()
            } else {
                // Apple / Google Pay Card Select Then Return back
                if (isDefaultCardSelected || isOtherPaymentSelected) {
                    finishActivity()
                } else {
                    if (sessionManager.getPaymentMethod() == null) {
                        val arrayList = paymentMethodsList?.getGooglePayWithNonExpiredCardList()
                        if (arrayList != null && arrayList.size > 0) {
                            arrayList.first().let { paymentMethod ->
                                if (paymentMethod.id == "Bancontact" || paymentMethod.id == "iDeal Payment" || paymentMethod.id == "GCash") {
                                    finishActivity()
                                } else {
                                    sessionManager.setPaymentMethod(paymentMethod)
                                    RxBusObject.publish(RxBusEvent.SelectedPaymentMethod(paymentMethod))
                                    finishActivity()
                                }
                            }
                        }
                    } else {
                        // A stored method is republished before finishing. A null read at this
                        // point publishes an empty PaymentMethod.
                        RxBusObject.publish(RxBusEvent.SelectedPaymentMethod(sessionManager.getPaymentMethod() ?: PaymentMethod()))
                        finishActivity()
                    }
                }
            }
        }
    }

    /**
     * Two coroutines run on lifecycleScope, so both stop when the activity is destroyed. The
     * control is disabled after 10 ms and re-decided after 2 seconds, which keeps it unusable for
     * about two seconds after each call.
     */
    private fun manageAddPaymentMethodButton() {
        lifecycleScope.launch {
            delay(10)
            disableAddPaymentMethodView()
        }
        lifecycleScope.launch {
            delay(2000)

            // A false result disables the control and shows the warning. A true result hides the
            // warning and enables it.
            val state = paymentMethodsList.filterOnlyCardAndMaximumCardLimit(sessionManager)

            if (state.not()) {
                disableAddPaymentMethodView()
                binding.txtAddCardWarning.visible()
            } else {
                binding.txtAddCardWarning.gone()
                enableAddPaymentMethodView()
            }
        }
    }

    /**
     * Theme colour for text and drawable tint, then enables taps.
     */
    private fun enableAddPaymentMethodView() {
        binding.txtAddPaymentMethod.setTextColor(res.getThemeColor(R.color.firstColor))
        TextViewCompat.setCompoundDrawableTintList(
            binding.txtAddPaymentMethod,
            ColorStateList.valueOf(res.getThemeColor(R.color.firstColor))
        )
        binding.txtAddPaymentMethod.enable()
    }

    /**
     * Disables taps first, then greys the tint and text with the sub-text colour.
     */
    private fun disableAddPaymentMethodView() {
        binding.txtAddPaymentMethod.disable()
        TextViewCompat.setCompoundDrawableTintList(
            binding.txtAddPaymentMethod,
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorSubText))
        )
        binding.txtAddPaymentMethod.setTextColor(ContextCompat.getColor(this, R.color.colorSubText))
    }

    override fun onDestroy() {
        // Clear the cached Stripe customer
        PaymentSheet.resetCustomer(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Tag for the Log.d calls in onPaymentSheetResult.
         */
        const val TAG: String = "MyTag_Stripe_Enhance"
    }
}
