/*
 * Shows the user's wallet balance with a carousel of quick top-up amounts, and runs a top-up or a
 * pay-off of a negative balance through the chosen payment method. Start-up data comes from an
 * intent bundle that holds either a PaymentAccount (when its top-up flag is set) or a WalletData.
 * The payment method comes from the session, from a fetch of all methods, or from RxBus selection
 * events. Top-up and pay-off clicks arrive as view-model actions and are routed by paymentMethodId
 * to Google Pay, bank selection, a CVV sheet or addTopUpMoney. The view model's result then
 * finishes at once, opens a Xendit web view, or goes to the payment manager's next-action flow,
 * and ends in a success or failure bottom sheet.
 */
package com.meldalin.android.ui.main.menu.payment.wallet

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.meldalin.android.BundleAppConstant
import com.meldalin.android.BundleConstant
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.adapter.WalletTopUpAdapter
import com.meldalin.android.databinding.ActivityWalletBinding
import com.meldalin.android.model.BankListModel
import com.meldalin.android.ui.main.menu.addnewcard.AddNewCardActivity
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SuccessBottomSheetDialog
import com.meldalin.android.ui.main.menu.payment.PaymentActivity
import com.meldalin.android.ui.main.menu.payment.bankselection.BankSelectionActivity
import com.meldalin.android.ui.main.menu.payment.checkout.CheckoutPaymentActivity
import com.meldalin.android.ui.main.menu.payment.dialog.CVVAuthorizationBottomSheet
import com.meldalin.android.ui.main.menu.xenditpayment.XenditAddNewCardActivity
import com.meldalin.android.ui.main.menu.xenditpayment.web.XenditWebviewActivity
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnBottomSheetClickListener
import com.meldalin.common.AppConstant
import com.meldalin.common.events.RxBusEvent
import com.meldalin.common.events.RxBusObject
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.extensions.isArabic
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.extensions.setIdealPaymentMethodName
import com.meldalin.common.extensions.setPaymentMethodName
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.ClassNameEnum
import com.meldalin.common.model.response.ErrorTypeForBottomSheet
import com.meldalin.common.model.response.PaymentMethodType
import com.meldalin.common.repository.request.PaymentType
import com.meldalin.common.repository.request.WalletAddMoneyReqModel
import com.meldalin.common.repository.response.PaymentAccount
import com.meldalin.common.repository.response.WalletData
import com.meldalin.common.repository.response.WalletTopUpBalanceResponseData
import com.meldalin.common.utility.DataStatus
import com.meldalin.common.utility.PaymentGatewayType
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import kotlin.math.abs

/**
 * Acts as the carousel adapter's click and count callback and as the listener for both bottom
 * sheets it opens, so the CVV sheet and the result sheet report back through onBottomSheetClick.
 */
@AndroidEntryPoint
class WalletActivity : Hilt_WalletActivity<ActivityWalletBinding, WalletViewModel>(),
    WalletTopUpAdapter.OnItemClick, WalletTopUpAdapter.IFragmentCommunicator,
    OnBottomSheetClickListener {

    /**
     * Assigned in getWalletTopUpAmount, which init runs before initCircularIndicator and before
     * any carousel callback can fire. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var walletTopUpAdapter: WalletTopUpAdapter
    override val layoutId: Int = R.layout.activity_wallet
    /**
     * Filled only when the bundle's OBJ_IS_TOP_UP flag is true. It is then the source of the
     * balance label, the currency and the pay-off amount.
     */
    private var walletData: PaymentAccount? = null
    /**
     * Filled only when the top-up flag is false. Its paymentAccount then supplies the balance, the
     * currency and the quick amounts instead of walletData.
     */
    private var objWalletData: WalletData? = null
    /**
     * The amount addTopUpMoney sends. Carousel moves set it, a top-up click reads the adapter's
     * current value into it, and a pay-off sets it to abs(balance): for example, -25.5 becomes
     * 25.5.
     */
    private var topUpAmount: Double = 0.0
    private var walletAmount: SpannableStringBuilder? = null
    /**
     * Either a stored method's id as text or one of the literals "Google Pay", "iDeal Payment",
     * "Bancontact", "GCash". Routing, CVV, BIN, method_type and source_id are all chosen by
     * comparing against these literals, and any other value is treated as a card.
     */
    private var paymentMethodId: String? = null
    /**
     * Token from the Google Pay RxBus events. It is sent as source_id only while paymentMethodId
     * is "Google Pay".
     */
    private var gPayPaymentMethodId: String? = null
    private var isTopUp: Boolean = false
    /**
     * Last successful top-up response. The Xendit return and 3-D Secure success read it later for
     * the balance update and the dialog message, so it must be stored before those flows start.
     */
    private var walletResult: BaseResponseData<WalletTopUpBalanceResponseData>? = null
    /**
     * Display name of the bank chosen in BankSelectionActivity. It is handed to
     * paymentManager.handleNextAction when the top-up response needs a further step.
     */
    private var selectedBank: String? = null

    companion object {
        const val TAG = "WalletActivity"
    }

    /**
     * Order matters here. getWalletTopUpAmount sets isTopUp, which setPaymentMethod reads, and it
     * builds the adapter the indicator needs. The RxBus listener is subscribed before any Google
     * Pay request can emit a token.
     */
    override fun init() {
        binding.includeAppbar.setRightButtonDrawableAndTextColor(
            res.getThemeDrawable(R.drawable.button_bg)!!,
            res.getThemeColor(R.color.buttonTitleColor)
        )
        binding.btnTopUp.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnTopUp.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.btnPayOff.background = res.getThemeDrawable(R.drawable.button_bg_5dp)
        binding.btnPayOff.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        getWalletTopUpAmount()
        setPaymentMethod()
        listenSelectedPaymentMethod()

        // Google Pay method setup is tied to this activity only when the payment manager reports
        // Google Pay as initialised.
        if (paymentManager.isGooglePayInit()) {
            paymentManager.googlePayPaymentMethodInit(activity = this@WalletActivity)
        }

        // Receives the Xendit web view's outcome. The boolean extra XENDIT_FINISH_WITH_STATUS
        // marks a completed top-up, so the balance is refreshed from the walletResult saved
        // earlier. This launcher ignores any result code other than RESULT_OK.
        launchXenditVerificationActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    if (result.data?.getBooleanExtra("XENDIT_FINISH_WITH_STATUS", false) == true) {
                        updateWalletBalanceAfterTopUp()
                        showSuccessFailedDialog(
                            DataStatus.SUCCESS.toString(),
                            walletResult?.message.toString(),
                            "Wallet_TopUp_Success"
                        )
                    } else {
                        // addTopUpMoney disabled both action buttons, so they are re-enabled here
                        // to allow a retry.
                        enableButton()
                        showSuccessFailedDialog(
                            DataStatus.EXCEPTION.toString(),
                            getString(R.string.Error_Payment),
                            "Wallet_TopUp_Fail"
                        )
                    }
                }
            }
    }

    /**
     * Receives the bank picked for iDeal. The top-up request goes out only when a BankListModel
     * comes back under OBJ_BANK, so cancelling the picker sends nothing.
     */
    private val launchSelectBankActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val bankData = result.data?.let {
                // From API 33 the type-safe getParcelableExtra overload is used. Older versions
                // fall back to the reified generic form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra(BundleConstant.OBJ_BANK, BankListModel::class.java)
                } else {
                    it.getParcelableExtra<BankListModel>(BundleConstant.OBJ_BANK)
                }
            }
            bankData?.let {
                // Stored before addTopUpMoney so that a next-action response can pass the bank on
                // to handleNextAction.
                selectedBank = it.displayName.toString()
                addTopUpMoney()
            }
        }
    }

    /**
     * Outcome of the Checkout 3-D Secure screen. Anything but RESULT_OK counts as failure, with
     * CHECKOUT_RESULT_DATA as the message. If that extra is missing, toString on null yields the
     * text "null".
     */
    private val checkoutPaymentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultData = result.data?.getStringExtra("CHECKOUT_RESULT_DATA")
            if (result.resultCode == RESULT_OK) {
                on3DSecureSuccess()
            } else {
                on3DSecureFailure(resultData.toString(), "")
            }
        }

    /**
     * The same key, OBJ_WALLET_AMOUNT, names both the bundle extra and the parcelable inside it.
     * With no bundle at all, isTopUp stays false and objWalletData stays null, so the else branch
     * runs with walletData null.
     */
    private fun getWalletTopUpAmount() {
        val bundle = intent.getBundleExtra(BundleConstant.OBJ_WALLET_AMOUNT)
        isTopUp = bundle?.getBoolean(BundleConstant.OBJ_IS_TOP_UP) ?: false
        if (isTopUp) {
            walletData = bundle?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(BundleConstant.OBJ_WALLET_AMOUNT, PaymentAccount::class.java)
                } else {
                    it.getParcelable(BundleConstant.OBJ_WALLET_AMOUNT)
                }
            }
        } else {
            objWalletData = bundle?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(BundleConstant.OBJ_WALLET_AMOUNT, WalletData::class.java)
                } else {
                    it.getParcelable(BundleConstant.OBJ_WALLET_AMOUNT)
                }
            }
        }
        walletTopUpAdapter =
            WalletTopUpAdapter(this, this, this, binding.rvWalletTopUp, res)
        // The WalletData path needs both a non-null object and the flag off. Otherwise the
        // PaymentAccount path runs, and it takes quick amounts from the session rather than from
        // the intent.
        if (objWalletData != null && !isTopUp) {
            setWalletAmount(objWalletData?.paymentAccount)
            walletTopUpAdapter.setDataList(
                (if (isArabic) {
                    objWalletData?.paymentAccount?.quickTopUpAmount?.reversed()?.let { ArrayList(it) }
                } else {
                    objWalletData?.paymentAccount?.quickTopUpAmount
                }) as ArrayList<Int>, objWalletData?.paymentAccount?.currencyCode
            )
        } else {
            // The currency comes from walletData, but the quick amounts come from the session's
            // PaymentAccount.
            setWalletAmount(walletData)
            walletTopUpAdapter.setDataList(
                (if (isArabic) {
                    sessionManager.getPaymentAccountData()?.quickTopUpAmount
                        ?.reversed()?.let { ArrayList(it) }
                } else {
                    sessionManager.getPaymentAccountData()?.quickTopUpAmount
                }) as ArrayList<Int>, walletData?.currencyCode
            )
        }
        binding.rvWalletTopUp.adapter = walletTopUpAdapter
        // Opens the carousel on the second amount. The !! requires a layout manager already
        // attached to rvWalletTopUp, since none is assigned here.
        binding.rvWalletTopUp.layoutManager!!.scrollToPosition(1)
        // Runs after the adapter has its list, because the indicator draws one dot per amount.
        initCircularIndicator()
    }

    /**
     * A null account leaves the label, its colour and the pay-off flag untouched. The label puts
     * the currency, shown in superscript at 0.75 size, next to the balance at 1.5 size. The order
     * is swapped for Arabic.
     */
    private fun setWalletAmount(walletAmount: PaymentAccount?) {
        walletAmount?.let {
            val currency =
                SpannableString(it.currencyCode).apply {
                    // The superscript covers the whole currency code: for example, "EUR" spans 0
                    // to 3.
                    setSpan(SuperscriptSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            if (isArabic) {
                // Arabic layout shows the amount first, then the currency
                this.walletAmount = SpannableStringBuilder()
                    .also { sb ->
                        val startMain = sb.length
                        // A missing balance is displayed as a rounded 0.0.
                        sb.append(
                            (it.walletBalance ?: 0.0).roundDecimal().toString()
                        )
                        // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start inherit the
                        // 1.5x size, while text appended after it does not.
                        sb.setSpan(
                            RelativeSizeSpan(1.5f),
                            startMain,
                            sb.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }.append(" ")
                    .append(
                        SpannableStringBuilder()
                            .also { sb ->
                                val start = sb.length
                                // start is 0 because sb is a fresh builder, so both spans cover
                                // exactly the currency text.
                                sb.append(currency).setSpan(
                                    SuperscriptSpan(),
                                    0,
                                    currency.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                sb.setSpan(RelativeSizeSpan(0.75f), start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                    )
            } else {
                this.walletAmount = SpannableStringBuilder()
                    .also { sb ->
                        val start = sb.length
                        sb.append(currency).setSpan(
                            SuperscriptSpan(),
                            0,
                            currency.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        sb.setSpan(RelativeSizeSpan(0.75f), start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }.append(" ")
                    .append(
                        SpannableStringBuilder()
                            .also { sb ->
                                val startMain = sb.length
                                sb.append(
                                    (it.walletBalance ?: 0.0).roundDecimal().toString()
                                )
                                sb.setSpan(
                                    RelativeSizeSpan(1.5f),
                                    startMain,
                                    sb.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                    )
            }
            binding.txtWalletAmount.text = this.walletAmount
            // Pay-off visibility and text colour change only when a balance is present. A null
            // balance keeps whatever state they had.
            it.walletBalance?.let { balance ->
                val walletBalance = balance
                val minTopUpAmount = it.minTopupAmount ?: 0.0
                val maxTopUpAmount = it.maxTopupAmount ?: 0.0
                // A negative balance becomes a positive debt: -30 gives 30.
                val payOffAmount = (0 - balance)
                // Pay-off is shown only for a debt inside the top-up limits. With min 10 and max
                // 500, a balance of -30 shows the button and a red label, while -5 hides it. A
                // missing max defaults to 0.0, which hides pay-off for every negative balance.
                if (walletBalance < 0 && payOffAmount >= minTopUpAmount && payOffAmount <= maxTopUpAmount) {
                    binding.isShowPayOff = true
                    binding.txtWalletAmount.setTextColor(
                        ContextCompat.getColor(applicationContext, R.color.colorError)
                    )
                } else {
                    binding.isShowPayOff = false
                    binding.txtWalletAmount.setTextColor(
                        ContextCompat.getColor(applicationContext, R.color.colorText)
                    )
                }
            }
        }
    }

    /**
     * Centres the dot row under a carousel whose items are 80% of the screen width. A width of
     * 1080 gives items of 864 and padding of 108, so the left margin is 100 with a bottom margin
     * of 32.
     */
    private fun initCircularIndicator() {
        val screenWidth = Helpers.getScreenWidth(this)
        val itemWidth = (screenWidth * 0.8f).toInt()
        val padding = (screenWidth - itemWidth) / 2
        val params =
            binding.llImageIndicator.layoutParams as? FrameLayout.LayoutParams
        params?.setMargins(padding - 8, 0, 0, 32)
        binding.llImageIndicator.requestLayout()
        // Old dots are removed before new ones are created, so re-running this does not stack
        // indicators.
        binding.llImageIndicator.removeAllViews()
        binding.llImageIndicator.createPageIndicator(
            walletTopUpAdapter.walletTopUpArrayList.size,
            R.drawable.selected_black_item_indicator,
            0,
            res
        )
        binding.llImageIndicator.handleViewPagerScroll(
            walletTopUpAdapter.walletTopUpArrayList.size,
            0,
            R.drawable.selected_pink_item_indicator, 0
        )
    }

    /**
     * A method saved in the session wins. Otherwise all methods are fetched and one is picked by
     * setAdditionalPaymentMethod. If that picks null, the button keeps its current state.
     */
    private fun setPaymentMethod() {
        sessionManager.getPaymentMethod()?.let { paymentMethod ->
            paymentMethodId = paymentMethod.id.toString()
            binding.btnPaymentMethodCard.enableButton()
            binding.btnPaymentMethodCard.setButtonTextColor(
                ContextCompat.getColor(
                    applicationContext, R.color.colorText
                )
            )
            binding.btnPaymentMethodCard.setButtonText(
                paymentMethod.setPaymentMethodName(sessionManager)
            )
            if (isTopUp) {
                binding.btnPaymentMethodCard
                    .setButtonDrawable(sessionManager.getPaymentMethod()!!, true, false)
            } else{
                binding.btnPaymentMethodCard
                    .setButtonDrawable(sessionManager.getPaymentMethod()!!, true, false)
            }
        } ?: run {
            MeldalinApp.instance.getAllPaymentMethods { paymentMethodData, isSuccess ->
                if (isSuccess == true && (paymentMethodData?.size ?: 0) > 0) {
                    val paymentMethod =
                        MeldalinApp.instance.setAdditionalPaymentMethod(paymentMethodData)
                    paymentMethod?.let {
                        paymentMethodId = it.id.toString()
                        binding.btnPaymentMethodCard.enableButton()
                        binding.btnPaymentMethodCard.setButtonTextColor(
                            ContextCompat.getColor(
                                applicationContext, R.color.colorText
                            )
                        )
                        binding.btnPaymentMethodCard.setButtonText(
                            it.id.setIdealPaymentMethodName()
                        )
                        if (isTopUp) {
                            binding.btnPaymentMethodCard
                                .setButtonDrawable(it, true, false)
                        } else {
                            binding.btnPaymentMethodCard
                                .setButtonDrawable(it, true, false)
                        }
                    }
                } else {
                    // With no methods, or a failed fetch, the button becomes an "Add Payment
                    // Method" prompt and stays clickable. Top-up and pay-off are disabled. A later
                    // SelectedPaymentMethod event re-enables only the top-up button.
                    binding.btnPaymentMethodCard.setButtonText(resources.getString(R.string.Add_Payment_Method))
                    binding.btnPaymentMethodCard
                        .setButtonTextColor(res.getThemeColor(R.color.firstColor))
                    binding.btnPaymentMethodCard
                        .setButtonDrawable(res.getThemeDrawable(R.drawable.ic_add_color))
                    binding.btnPaymentMethodCard.enableButton()
                    disableButton()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // the card the button named was removed in Payment: it shows what it shows before a card is chosen
        if (sessionManager.getPaymentMethod() == null && paymentMethodId != null &&
            paymentMethodId != "Bancontact" && paymentMethodId != "iDeal Payment" && paymentMethodId != "GCash"
        ) {
            // The old id, text and icon are cleared first, so the removed card's label is not
            // shown while setPaymentMethod runs its fetch path.
            paymentMethodId = null
            binding.btnPaymentMethodCard.setButtonText(null)
            binding.btnPaymentMethodCard.setButtonDrawable(null)
            setPaymentMethod()
        }
    }

    /**
     * One subscription handles every RxBusEvent type and filters by subclass. The disposable is
     * handed to collect.
     */
    private fun listenSelectedPaymentMethod() {
        val disposable: Disposable = RxBusObject.listen(RxBusEvent::class.java)
            .subscribe { key ->
                if (key is RxBusEvent.SelectedPaymentMethod) {
                    // A method chosen elsewhere, such as in PaymentActivity, updates the id the
                    // routing reads and re-enables the top-up button.
                    paymentMethodId = key.paymentMethod.id.toString()
                    binding.btnPaymentMethodCard.enableButton()
                    binding.btnTopUp.enableButton()
                    binding.btnPaymentMethodCard
                        .setButtonTextColor(
                            ContextCompat.getColor(
                                applicationContext, R.color.colorText
                            )
                        )
                    binding.btnPaymentMethodCard.setButtonText(
                        key.paymentMethod.setPaymentMethodName(sessionManager)
                    )
                    if (isTopUp) {
                        binding.btnPaymentMethodCard
                            .setButtonDrawable(key.paymentMethod, true, false)
                    } else  {
                        binding.btnPaymentMethodCard
                            .setButtonDrawable(key.paymentMethod, true, false)
                    }
                } else if (key is RxBusEvent.StripeGPayMethodWalletTopUp) {
                    // The token is stored before addTopUpMoney because source_id reads it when
                    // paymentMethodId is "Google Pay". topUpAmount was already set when the Google
                    // Pay request was made.
                    this.gPayPaymentMethodId = key.paymentMethodId
                    addTopUpMoney()
                } else if (key is RxBusEvent.CheckoutGPayMethodWalletTopUp) {
                    this.gPayPaymentMethodId = key.paymentMethodToken
                    addTopUpMoney()
                } else if(key is RxBusEvent.OnGPayError) {
                    // Re-enables the buttons that the Google Pay branch disabled before the
                    // request.
                    enableButton()
                    showSuccessFailedDialog(DataStatus.ERROR.toString(), key.error)
                }
            }
        collect(disposable)
    }

    override fun observeEvents() {
        // Click actions from the view model. Each top-up and pay-off route fixes topUpAmount
        // before any request or dialog.
        viewModel.actionEvent.observe(this) {
            when (it) {
                is WalletViewContract.OnBackEvent -> finish()
                is WalletViewContract.OnTopUpEvent -> {
                    // A CVV prompt is needed only for a stored card on the Checkout gateway when
                    // isCvvRequired is 1. The pay-off path checks isCvvRequired without the
                    // gateway condition.
                    if ((sessionManager.getPaymentAccountData()?.gatewayName == PaymentGatewayType.CHECKOUT.gatewayName) &&
                        sessionManager.getPaymentAccountData()?.isCvvRequired == 1 &&
                        (paymentMethodId != "iDeal Payment"
                                && paymentMethodId != "Bancontact"
                                && paymentMethodId != "GCash"
                                && paymentMethodId != "Google Pay")
                    ) {
                        // Captured before the sheet opens, because the CVV callback sends the
                        // request with whatever topUpAmount holds.
                        topUpAmount = walletTopUpAdapter.getCurrentSelectedValue()
                        showCvvAuthDialog()
                    } else {
                        topUpAmount = walletTopUpAdapter.getCurrentSelectedValue()
                        when (paymentMethodId) {
                            "Google Pay" -> {
                                // Buttons stay disabled until a token event triggers addTopUpMoney
                                // or OnGPayError re-enables them.
                                disableButton()
                                paymentManager.handleGooglePayRequest(
                                    this,
                                    topUpAmount,
                                    "WALLET_TOP_UP"
                                )
                            }
                            "GCash" -> {
                                addTopUpMoney()
                            }
                            "iDeal Payment" -> startBankSelectionActivity()
                            else -> addTopUpMoney()
                        }
                    }
                }
                is WalletViewContract.OnPaymentSelectEvent -> {
                    // Marks WalletActivity as the opener. When the user returns, onResume
                    // re-checks whether the chosen card still exists.
                    val bundle = Bundle()
                    bundle.putString(
                        BundleConstant.OBJ_PAYMENT_SCREEN_OPEN_FROM,
                        ClassNameEnum.WalletActivity.className
                    )
                    val intent = Intent(this, PaymentActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                is WalletViewContract.OnPayOffEvent -> {
                    // Pay-off uses the same source object as the balance label and sends the
                    // absolute balance: -42.75 becomes 42.75. A null balance sends nothing.
                    if (objWalletData != null && !isTopUp) {
                        objWalletData?.paymentAccount?.walletBalance?.let {
                            topUpAmount = abs(it)
                            makeTopUpUsingPayOff()
                        }
                    } else {
                        walletData?.walletBalance?.let {
                            topUpAmount = abs(it)
                            makeTopUpUsingPayOff()
                        }
                    }
                }
            }
        }
        // Top-up results. Only the pay-off button is re-enabled on every emission. The error paths
        // re-enable both buttons.
        viewModel.callAddTopUpWallet.observe(this) { result ->
            binding.btnPayOff.enableButton()
            when (result.status) {
                DataStatus.SUCCESS -> {
                    // Kept for the later balance update and success message after a web view or
                    // 3-D Secure step.
                    walletResult =
                        result?.data as BaseResponseData<WalletTopUpBalanceResponseData>?
                    if (sessionManager.getPaymentAccountData()?.gatewayName == PaymentGatewayType.XENDIT.gatewayName) {
                        if (walletResult?.data?.nextAction != null) {
                            val bundle = Bundle()
                            bundle.putString(BundleConstant.OBJ_TITLE, "Your Wallet")
                            bundle.putString(BundleConstant.OBJ_URL, result?.data?.data?.nextAction?.redirectLink)
                            val intent = Intent(this, XenditWebviewActivity::class.java)
                            intent.putExtra(BundleConstant.OBJ_URL, bundle)
                            launchXenditVerificationActivityResult.launch(intent)
                        } else {
                            updateWalletBalanceAfterTopUp()
                            showSuccessFailedDialog(
                                DataStatus.SUCCESS.toString(),
                                walletResult?.message.toString(),
                                "Wallet_TopUp_Success"
                            )
                        }
                    } else {
                        // Other gateways hand any nextAction to the payment manager together with
                        // the screens it may open, the Checkout launcher, the chosen bank and both
                        // 3-D Secure callbacks. The Primer client token is always null here.
                        val nextAction = walletResult?.data?.nextAction
                        if (nextAction != null) {
                            val primerClientToken = null
                            paymentManager.handleNextAction(
                                this,
                                primerClientToken,
                                nextAction,
                                CheckoutPaymentActivity::class.java,
                                AddNewCardActivity::class.java,
                                XenditAddNewCardActivity::class.java,
                                checkoutPaymentResult,
                                selectedBank,
                                ::on3DSecureSuccess,
                                ::on3DSecureFailure,
                                WalletActivityObserveEventsClosure2x3x3(this, result),
                            )
                        } else {
                            // No further step is needed: the balance is saved and the server's
                            // message is shown as a success.
                            updateWalletBalanceAfterTopUp()
                            showSuccessOrErrorMessage(result?.data?.message)
                        }
                    }
                }
                DataStatus.ERROR -> {
                    enableButton()
                    showSuccessFailedDialog(
                        DataStatus.ERROR.toString(),
                        result.errorMessage
                    )
                }
                DataStatus.EXCEPTION -> {
                    enableButton()
                    // Only a 400 response tags the failure dialog with "Wallet_TopUp_Fail". Other
                    // exception codes show an untagged failure.
                    if (result.code == 400) {
                        showSuccessFailedDialog(
                            DataStatus.EXCEPTION.toString(),
                            result.errorMessage,
                            "Wallet_TopUp_Fail"
                        )
                    } else {
                        showSuccessFailedDialog(
                            DataStatus.EXCEPTION.toString(),
                            result.errorMessage
                        )
                    }
                }
                else -> {
                    showSuccessFailedDialog(
                        DataStatus.ERROR.toString(),
                        BundleAppConstant.Something_Went_Wrong
                    )
                    enableButton()
                }
            }
        }
    }

    /**
     * The same routing as a top-up click, but run with the pay-off amount already in topUpAmount.
     */
    private fun makeTopUpUsingPayOff() {
        if (sessionManager.getPaymentAccountData()?.isCvvRequired == 1 &&
            (paymentMethodId != "iDeal Payment"
                    && paymentMethodId != "Bancontact"
                    && paymentMethodId != "GCash"
                    && paymentMethodId != "Google Pay")
        ) {
            showCvvAuthDialog()
        } else {
            when (paymentMethodId) {
                "Google Pay" -> {
                    disableButton()
                    paymentManager.handleGooglePayRequest(
                        this,
                        topUpAmount,
                        "WALLET_TOP_UP"
                    )
                }
                "GCash" -> {
                    addTopUpMoney()
                }
                "iDeal Payment" -> startBankSelectionActivity()
                else -> addTopUpMoney()
            }
        }
    }

    /**
     * The sheet reports the entered CVV through onBottomSheetClick as CvvSuccessDialog, which
     * calls addTopUpMoney with it.
     */
    private fun showCvvAuthDialog() {
        val cvvAuthorizationBottomSheet = CVVAuthorizationBottomSheet(this)
        cvvAuthorizationBottomSheet.show(supportFragmentManager, "javaClass")
    }

    /**
     * Copies the response's balance and currency into the session PaymentAccount, edited in place
     * and saved back, and into the AppConstant globals. With no session account, only the globals
     * change. A null currency becomes the text "null", and a null balance becomes 0.0.
     */
    private fun updateWalletBalanceAfterTopUp() {
        walletResult?.let { wResult ->
            wResult.data?.let { data ->
                sessionManager.getPaymentAccountData()?.apply {
                    this.walletBalance = data.walletBalance
                    this.currencyCode = data.currencyCode
                }?.let { paymentAccount ->
                    sessionManager.setPaymentAccountData(paymentAccount)
                }
                AppConstant.walletAmount = data.walletBalance ?: 0.0
                AppConstant.currencyCode = data.currencyCode.toString()
            }
        }
    }

    /**
     * Always shows the success sheet tagged "Wallet_TopUp_Success", with the given message.
     */
    fun showSuccessOrErrorMessage(message: String? = "") {
        showSuccessFailedDialog(
            DataStatus.SUCCESS.toString(),
            message,
            "Wallet_TopUp_Success"
        )
    }

    /**
     * Depends on walletResult having been stored by the result observer before the 3-D Secure
     * step.
     */
    private fun on3DSecureSuccess() {
        updateWalletBalanceAfterTopUp()
        showSuccessFailedDialog(
            DataStatus.SUCCESS.toString(),
            walletResult?.message.toString(),
            "Wallet_TopUp_Success"
        )
    }

    private fun on3DSecureFailure(errorMessage: String, id: String) {
        showSuccessFailedDialog(DataStatus.ERROR.toString(), errorMessage)
    }

    /**
     * Titles are compared with the DataStatus names. SUCCESS gets the success title, and ERROR or
     * EXCEPTION get the failure title with a warning type. Any other title sends only the message.
     * The API tag is passed on so the sheet can tell which call it reports.
     */
    private fun showSuccessFailedDialog(
        title: String?,
        message: String?,
        apiCallType: String = ""
    ) {
        val bundle = Bundle()
        bundle.putBoolean(BundleConstant.Show_Indicator, false)
        if (title == DataStatus.SUCCESS.name) {
            bundle.putString(BundleConstant.Title, getString(R.string.Success_Title))
            bundle.putString(BundleConstant.API_Call, apiCallType)
        } else if (title == DataStatus.ERROR.name || title == DataStatus.EXCEPTION.name) {
            bundle.putString(BundleConstant.Title, getString(R.string.Failed_Title))
            bundle.putString(BundleConstant.Type, ErrorTypeForBottomSheet.WARNING.errorType)
            bundle.putString(BundleConstant.API_Call, apiCallType)
        }
        bundle.putString(BundleConstant.Message, message)
        val successBottomSheetDialog = SuccessBottomSheetDialog(this@WalletActivity)
        successBottomSheetDialog.arguments = bundle
        successBottomSheetDialog.show(supportFragmentManager, successBottomSheetDialog.tag)
    }

    /**
     * A tap scrolls the tapped amount to the centre and then applies the same update as a scroll.
     */
    override fun clickItem(pos: Int, amount: Int) {
        binding.rvWalletTopUp.smoothScrollToPosition(pos)
        updateCount(pos, amount.toDouble())
    }

    /**
     * count is the carousel position. The selected dot, the cover-flow styling and topUpAmount all
     * follow it.
     */
    override fun updateCount(count: Int, amount: Double) {
        topUpAmount = amount
        binding.switchTopUp.setText("Allow the auto top-up $${amount}", "Placeholder Text")
        val maxCount = walletTopUpAdapter.walletTopUpArrayList.size
        binding.llImageIndicator.handleViewPagerScroll(
            maxCount,
            count,
            R.drawable.selected_pink_item_indicator, 0
        )
        walletTopUpAdapter.updateCoverFlowView(count)
    }

    /**
     * OnDismiss re-enables the buttons, then closes the screen with RESULT_OK and an empty intent.
     */
    override fun onBottomSheetClick(itemClick: BottomSheetEnum, data: Any?) {
        when (itemClick) {
            BottomSheetEnum.PaymentMethodSelect -> setPaymentMethod()
            // The CVV sheet delivers the CVV as a String in data.
            BottomSheetEnum.CvvSuccessDialog -> addTopUpMoney(data as String)
            BottomSheetEnum.OnDismiss -> {
                enableButton()
                setResult(RESULT_OK, Intent())
                finish()
            }
            else -> {}
        }
    }

    /**
     * Buttons are disabled first, so repeated taps cannot send a second request while one is in
     * flight.
     */
    private fun addTopUpMoney(cvvNumber: String? = null) {
        disableButton()

        // A BIN is sent only on the Checkout gateway, taken from the session's stored card, for
        // any paymentMethodId other than Bancontact, iDeal or GCash.
        val paymentMethodBIN =
            if (paymentMethodId != "Bancontact" &&
                paymentMethodId != "iDeal Payment" &&
                paymentMethodId != "GCash"
            ) {
                if (sessionManager.getPaymentAccountData()?.gatewayName == PaymentGatewayType.CHECKOUT.gatewayName)
                    sessionManager.getPaymentMethod()?.bin
                else null
            }else null

        // When offline, no request is built: the buttons are simply re-enabled.
        if (isNetworkAvailable) {
            val walletAddMoney = WalletAddMoneyReqModel().apply {
                // The amount is rounded before sending, so the request carries the rounded figure,
                // not the raw carousel value.
                amount = topUpAmount.roundDecimal().toDouble()
                payment = PaymentType(
                    account_uuid = sessionManager.getPaymentAccountData()?.uuid.toString(),
                    method_type =
                    when {
                        // The literal method names are checked before the gateway, so Google Pay
                        // on Primer still sends the Google Pay type. Only a card on Primer sends
                        // the lowercase gateway name.
                        paymentMethodId == "Bancontact" -> PaymentMethodType.BanContact.type
                        paymentMethodId == "iDeal Payment" -> PaymentMethodType.IdealPayment.type
                        paymentMethodId == "GCash" -> PaymentMethodType.GCash.type
                        paymentMethodId == "Google Pay" -> PaymentMethodType.GooglePay.type
                        sessionManager.getPaymentAccountData()?.gatewayName == PaymentGatewayType.PRIMER.gatewayName -> PaymentGatewayType.PRIMER.gatewayName.lowercase(Locale.getDefault())
                        else -> PaymentMethodType.Card.type
                    },
                    source_id =
                    if (paymentMethodId == "Bancontact" ||
                        paymentMethodId == "iDeal Payment" ||
                        paymentMethodId == "GCash"
                    ) null
                    else {
                        // Google Pay sends the token from the RxBus event. A card sends the stored
                        // method's id, while bank-redirect methods send no source.
                        if (paymentMethodId == "Google Pay") this@WalletActivity.gPayPaymentMethodId else sessionManager.getPaymentMethod()?.id
                    },
                    cvv = if (paymentMethodId == "Bancontact" ||
                        paymentMethodId == "iDeal Payment" ||
                        paymentMethodId == "Google Pay" ||
                        paymentMethodId == "GCash"
                    ) null else cvvNumber,
                    bin = paymentMethodBIN
                )
            }
            Helpers.getApiResponse("walletAddTopUp", walletAddMoney)
            // The outcome arrives at the callAddTopUpWallet observer in observeEvents.
            viewModel.walletAddTopUp(walletAddMoney)
        } else {
            enableButton()
        }
    }

    /**
     * The chosen bank comes back to launchSelectBankActivityResult, which then sends the top-up.
     */
    private fun startBankSelectionActivity() {
        val intent = Intent(this, BankSelectionActivity::class.java)
        launchSelectBankActivityResult.launch(intent)
    }

    /**
     * Covers only pay-off and top-up. The payment-method button keeps its own state.
     */
    private fun disableButton() {
        binding.btnPayOff.disableButton()
        binding.btnTopUp.disableButton()
    }

    private fun enableButton(){
        binding.btnPayOff.enableButton()
        binding.btnTopUp.enableButton()
    }

    /**
     * Assigned in init rather than at declaration, so init must run before the result observer can
     * launch the Xendit web view.
     */
    private lateinit var launchXenditVerificationActivityResult: ActivityResultLauncher<Intent>
}
