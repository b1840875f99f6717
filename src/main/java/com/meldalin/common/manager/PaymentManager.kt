/*
 * Coordinates the rider's payment account and the gateway it names. For each gateway it picks
 * which card screen opens, which saved-card request is made and how a payment's next step is
 * handled. paymentInit has to succeed first, because it stores the account in SessionManager and
 * almost every other method reads the gateway, keys and flags from there; with no account the
 * gateway checks fall to their defaults. Asynchronous results come back through callbacks,
 * LiveData, SingleLiveEvents or the RxBus. Xendit cards are added with a direct HTTP call to the
 * Xendit API instead of going through RemoteRepository.
 */
package com.meldalin.common.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meldalin.common.AppConstant
import com.meldalin.common.R
import com.meldalin.common.events.RxBusEvent
import com.meldalin.common.events.RxBusObject
import com.meldalin.common.extensions.safeCallCommon
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.AddPaymentCard
import com.meldalin.common.repository.request.GetCKOCards
import com.meldalin.common.repository.request.GetWalletReqModel
import com.meldalin.common.repository.request.GetXenditCards
import com.meldalin.common.repository.response.AddCardResponse
import com.meldalin.common.repository.response.NextAction
import com.meldalin.common.model.response.ClassNameEnum
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.common.repository.response.XenditAddCardRequestData
import com.meldalin.common.repository.response.XenditPaymentResponse
import com.meldalin.common.utility.CheckoutGPayHelper
import com.meldalin.common.utility.GPayPaymentsUtil
import com.meldalin.common.utility.PaymentGatewayType
import com.meldalin.common.utility.PaymentNextActionStatus
import com.meldalin.common.utility.PrimerHelper
import com.meldalin.common.utility.PrimerPaymentEvent
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.stripe.android.paymentsheet.PaymentSheet
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Locale
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// The rider's payment account and the gateway it runs on (Stripe, Checkout.com, Primer, Xendit),
// cards, Google Pay and the extra steps (3-D Secure, bank redirects) a payment may need
class PaymentManager(
    private val context: Context,
    private val sessionManager: SessionManager,
    private val remoteRepository: RemoteRepository
) {
    /**
     * A single helper is shared by initPrimer, savePrimerCard, its observer and handleNextAction.
     */
    private val primerHelper = PrimerHelper()
    /**
     * Null until googlePayPaymentMethodInit runs; handleGooglePayRequest treats a missing helper
     * as Google Pay being unavailable.
     */
    private var checkoutGPayHelper: CheckoutGPayHelper? = null
    /**
     * Set only when paymentInit stores an account; nothing in this class sets it back to false.
     */
    private var isStripeInit = false
    /**
     * Null until saveXenditCardObserver creates it, and the ?. calls in saveXenditCard drop
     * results while it is null, so the observer must be requested before saving a card.
     */
    private var xenditPaymentEvent: SingleLiveEvent<XenditPaymentEvent>? = null
    /**
     * A default OkHttpClient with no interceptors, created on first use and used only for the
     * Xendit request.
     */
    private val xenditClient by lazy { OkHttpClient() }
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * Used here only to resolve the themed primary button color of the payment sheet.
     */
    private val res = ResourceManger(context, context.resources, sessionManager)

    /**
     * Null when no account has been stored; each gateway switch below then takes its else branch.
     */
    private fun gatewayName(): String? = sessionManager.getPaymentAccountData()?.gatewayName

    // Reads the payment account (gateway, wallet balance, currency) into the session
    fun paymentInit(onSuccess: () -> Unit, onError: () -> Unit) {
        // A success that carries an account stores it and copies the balance and currency into
        // AppConstant. An error, a failure or a success without an account calls onError and keeps
        // any earlier account.
        remoteRepository.getWallet(GetWalletReqModel()).safeCallCommon {
            val account = (it as? Result.Success)?.data?.data?.paymentAccount
            if (account != null) {
                sessionManager.setPaymentAccountData(account)
                // A missing balance becomes 0.0, and a missing currency becomes an empty string.
                AppConstant.walletAmount = account.walletBalance ?: 0.0
                AppConstant.currencyCode = account.currencyCode ?: ""
                isStripeInit = true
                onSuccess()
            } else {
                onError()
            }
        }
    }

    fun initPrimer(activity: AppCompatActivity) {
        val account = sessionManager.getPaymentAccountData() ?: return
        // Primer is set up only when the gateway is Primer and a publishable key is present;
        // otherwise the call does nothing.
        if (account.gatewayName == PaymentGatewayType.PRIMER.gatewayName && !account.publishableKey.isNullOrEmpty()) {
            primerHelper.initPrimer(activity, account.publishableKey)
        }
    }

    // the payment account has been read (paymentInit succeeded)
    fun isStripeInit(): Boolean = isStripeInit

    // the account offers Google Pay
    fun isGooglePayInit(): Boolean = sessionManager.getPaymentAccountData()?.isGooglePayEnabled == 1

    // asks Google Pay whether this device can pay, for the screen that offers it
    fun googlePayPaymentMethodInit(activity: AppCompatActivity) {
        // A new helper replaces any earlier one, so the readiness checked later belongs to the
        // activity passed in last.
        checkoutGPayHelper = CheckoutGPayHelper(activity)
    }

    // type: WALLET_TOP_UP, PAY_DEPOSIT, PURCHASE_RIDE_PASS, ... ; the outcome arrives on the RxBus
    fun handleGooglePayRequest(activity: AppCompatActivity, amount: Double, type: String) {
        // Needs googlePayPaymentMethodInit first and a positive readiness answer; otherwise only
        // the error event is published.
        if (checkoutGPayHelper?.isReadyToPay != true) {
            RxBusObject.publish(RxBusEvent.OnGPayError("Google Pay is not available"))
            return
        }
        // Uses the stored account's currency first, then the one paymentInit cached in
        // AppConstant.
        val currencyCode = sessionManager.getPaymentAccountData()?.currencyCode ?: AppConstant.currencyCode
        // Locale.ENGLISH keeps the dot as the decimal separator, so 12.5 becomes "12.50" even on a
        // device that uses commas.
        val price = String.format(Locale.ENGLISH, "%.2f", amount)
        GPayPaymentsUtil.createPaymentDataRequestForCheckout(activity, currencyCode, price)
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // With no exception message, type goes into the fallback text, for example
                    // "Google Pay failed (PAY_DEPOSIT)".
                    RxBusObject.publish(RxBusEvent.OnGPayError(task.exception?.message ?: "Google Pay failed ($type)"))
                } else {
                    // The payment data is wrapped in an Intent and passed with RESULT_OK, together
                    // with the publishable key and type, to the helper's result handling.
                    val data = Intent().also { task.result.putIntoIntent(it) }
                    checkoutGPayHelper?.handleResult(activity, sessionManager.getPaymentAccountData()?.publishableKey ?: "", Activity.RESULT_OK, data, type)
                }
            }
    }

    // Opens the screen that adds a card on the account's gateway (cardActivity: the card form whose raw data Primer vaults)
    fun presentPaymentMethodSelection(
        activity: AppCompatActivity,
        checkoutActivity: Class<*>,
        cardActivity: Class<*>,
        xenditActivity: Class<*>
    ) {
        // Only CHECKOUT and XENDIT get their own screens; any other gateway, or none, opens
        // cardActivity.
        val screen = when (gatewayName()) {
            PaymentGatewayType.CHECKOUT.gatewayName -> checkoutActivity
            PaymentGatewayType.XENDIT.gatewayName -> xenditActivity
            else -> cardActivity
        }
        // Started with startActivity, so this method gets no result back from the screen.
        activity.startActivity(Intent(activity, screen))
    }

    // Generate setup intent token for a new payment method
    fun generateSetupIntentToken(
        addPaymentCard: AddPaymentCard,
        onSuccess: (AddCardResponse?) -> Unit,
        onError: (Throwable) -> Unit,
        onFailure: (ErrorResponse?) -> Unit
    ) {
        // Success passes on the inner data, which may be null; Error passes the throwable, and
        // Failure passes the parsed error model.
        remoteRepository.addPaymentCard(addPaymentCard).safeCallCommon {
            when(it){
                is Result.Success->{
                    onSuccess(it.data.data)
                }
                is Result.Error->{
                    onError(it.throwable)
                }
                is Result.Failure->{
                    onFailure(it.errorModel)
                }
            }
        }
    }

    // Appearance customization
    private val appearance = PaymentSheet.Appearance(
        shapes = PaymentSheet.Shapes(
            cornerRadiusDp = 10f,
            borderStrokeWidthDp = 0.5f,
        ),
        typography = PaymentSheet.Typography.default.copy(
            sizeScaleFactor = 1f,
            fontResId = R.font.gothambook,
        ),
        primaryButton = PaymentSheet.PrimaryButton(
            shape = PaymentSheet.PrimaryButtonShape(cornerRadiusDp = 10f),
        )
    )

    // Payment Sheet configuration a new payment method is saved through
    fun stripePaymentSheetConfiguration(customerConfiguration: PaymentSheet.CustomerConfiguration) =
        PaymentSheet.Configuration(
            merchantDisplayName = context.getString(R.string.app_name),
            customer = customerConfiguration,
            primaryButtonColor = ColorStateList.valueOf(res.getThemeColor(R.color.firstColor)),
            allowsDelayedPaymentMethods = true,
            allowsPaymentMethodsRequiringShippingAddress = false,
            appearance = appearance,
            primaryButtonLabel = context.getString(R.string.Card_Save_Title).uppercase(Locale.getDefault())
        )

    // The rider's saved cards on the account's gateway
    fun getPaymentCardsListData(openFrom: String? = null): LiveData<List<PaymentMethod>> {
        // Returned at once and filled when the request ends; a failed request still yields the
        // optional methods, with no saved cards.
        val cards = MutableLiveData<List<PaymentMethod>>()
        // Read when the request is built; a null uuid is still sent.
        val accountUuid = sessionManager.getPaymentAccountData()?.uuid
        // Primer and the default branch both use GetCKOCards, and only Xendit has its own request
        // type.
        val request: Observable<retrofit2.Response<com.meldalin.common.model.BaseResponseData<List<PaymentMethod>>>> =
            when (gatewayName()) {
                PaymentGatewayType.PRIMER.gatewayName ->
                    remoteRepository.getPrimerCards(GetCKOCards(payment = GetCKOCards.CKOGetCardsPayment(accountUuid)))
                PaymentGatewayType.XENDIT.gatewayName ->
                    remoteRepository.getXenditCards(GetXenditCards(payment = GetXenditCards.XenditCardsPayment(accountUuid)))
                else ->
                    remoteRepository.getCKOCards(GetCKOCards(payment = GetCKOCards.CKOGetCardsPayment(accountUuid)))
            }
        request.safeCallCommon {
            // Read again when the answer arrives, so the account current at that moment decides
            // which extra entries appear.
            val account = sessionManager.getPaymentAccountData()
            // Saved cards come first, then Google Pay, iDeal, Bancontact and GCash, each only when
            // its account flag is 1; Google Pay is also left out when opened from MainActivity.
            // For example, 2 cards with only Google Pay enabled, opened from another screen, give
            // 3 items.
            cards.value = ((it as? Result.Success)?.data?.data ?: emptyList()) +
                listOfNotNull(
                    PaymentMethod(id = "Google Pay", type = "google_pay")
                        .takeIf { account?.isGooglePayEnabled == 1 && openFrom != ClassNameEnum.MainActivity.className },
                    PaymentMethod(id = "iDeal Payment", type = "ideal").takeIf { account?.isIdealPaymentSupported == 1 },
                    PaymentMethod(id = "Bancontact", type = "bancontact").takeIf { account?.isBancontactPaymentSupported == 1 },
                    PaymentMethod(id = "GCash", type = "gcash").takeIf { account?.isGCashPaymentSupported == 1 }
                )
        }
        return cards
    }

    // Primer's headless checkout vaults the card form's raw data; the answer (or initPrimer's failure) arrives on savePrimerCardObserver()
    fun savePrimerCard(cardNumber: String, cardHolder: String, expiryDate: String, cvv: String) =
        primerHelper.saveCard(cardNumber, cardHolder, expiryDate, cvv)

    fun savePrimerCardObserver(): SingleLiveEvent<PrimerPaymentEvent>? = primerHelper.saveCardObserver()

    /**
     * Reads the account from the sessionManager argument, not from this instance's field.
     */
    fun isXenditPaymentGateway(sessionManager: SessionManager): Boolean =
        sessionManager.getPaymentAccountData()?.gatewayName == PaymentGatewayType.XENDIT.gatewayName

    // expiryDate as MM/YY; the answer arrives on saveXenditCardObserver()
    fun saveXenditCard(cardNumber: String, cardHolder: String, expiryDate: String, cvv: String) {
        val account = sessionManager.getPaymentAccountData()
        val month = expiryDate.substringBefore("/").trim()
        // "08/27" gives month "08" and year "2027", and a four-digit year is kept as it is;
        // without a slash the whole string becomes the month and the year is empty.
        val year = expiryDate.substringAfter("/", "").trim().let { if (it.length == 2) "20$it" else it }
        // The card number is sent with spaces and other non-digits removed; the card is stored for
        // repeated use, 3-D Secure is not skipped, and the return URLs come from AppConstant.
        val body = XenditAddCardRequestData(
            type = "CARD",
            reusability = "MULTIPLE_USE",
            reference_id = sessionManager.getRiderData()?.uuid,
            customer_id = account?.customerId,
            card = XenditAddCardRequestData.XenditCard(
                currency = account?.currencyCode,
                channel_properties = XenditAddCardRequestData.XenditCard.ChannelProperties(
                    skip_three_d_secure = false,
                    success_return_url = AppConstant.xenditSuccessUrl,
                    failure_return_url = AppConstant.xenditFailUrl
                ),
                card_information = XenditAddCardRequestData.XenditCard.CardInformation(
                    card_number = cardNumber.filter { it.isDigit() },
                    expiry_month = month,
                    expiry_year = year,
                    cvv = cvv,
                    cardholder_name = cardHolder
                )
            )
        )
        // Serialised before the Observable, so a serialisation error is thrown to the caller
        // instead of arriving as an event.
        val json = moshi.adapter(XenditAddCardRequestData::class.java).toJson(body)
        Observable.fromCallable {
            // Basic auth uses the publishable key as the user name and an empty password; the path
            // is appended directly to AppConstant.xenditBaseUrl, so that base must end with a
            // slash.
            val request = Request.Builder()
                .url(AppConstant.xenditBaseUrl + "v2/payment_methods")
                .header("Authorization", Credentials.basic(account?.publishableKey ?: "", ""))
                .post(json.toRequestBody("application/json".toMediaType()))
                .build()
            // execute() blocks, which is why it runs inside fromCallable on the IO scheduler; use
            // closes the response.
            xenditClient.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                // A 2xx body that parses gives AddCardSuccess, and a body that Moshi maps to null
                // gives AddCardError("Error_Add_Card").
                if (response.isSuccessful) {
                    moshi.adapter(XenditPaymentResponse::class.java).fromJson(text)
                        ?.let { XenditPaymentEvent.AddCardSuccess(it) }
                        ?: XenditPaymentEvent.AddCardError("Error_Add_Card")
                } else {
                    // A non-2xx answer uses the message field of the JSON error body when there is
                    // one, and "Error_Add_Card" otherwise.
                    XenditPaymentEvent.AddCardError(runCatching { org.json.JSONObject(text).getString("message") }.getOrElse { "Error_Add_Card" })
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ xenditPaymentEvent?.value = it }, {
                // Network exceptions and exceptions thrown while parsing end up here as
                // AddCardFailure, delivered on the main thread.
                xenditPaymentEvent?.value = XenditPaymentEvent.AddCardFailure(it.message)
            })
    }

    fun saveXenditCardObserver(): SingleLiveEvent<XenditPaymentEvent>? {
        // Creates the event once and returns the same instance on later calls, so every observer
        // shares it.
        if (xenditPaymentEvent == null) xenditPaymentEvent = SingleLiveEvent()
        return xenditPaymentEvent
    }

    // The step a payment asks for before it completes:
    // a Primer checkout, a page to open (bank or 3-D Secure), or nothing
    fun handleNextAction(
        activity: AppCompatActivity,
        primerClientToken: String?,
        nextAction: NextAction,
        checkoutActivity: Class<*>,
        stripeActivity: Class<*>,
        xenditActivity: Class<*>,
        launcher: ActivityResultLauncher<Intent>,
        selectedBank: String?,
        onSuccess: () -> Unit,
        onFailure: (String, String) -> Unit,
        onNoActionRequired: () -> Unit
    ) {
        // Falls back to the other intent id, then to an empty string; it is used only in the 3-D
        // Secure failure.
        val paymentId = nextAction.paymentIntentId ?: nextAction.otherPaymentIntentId ?: ""
        // A token passed in by the caller takes precedence over the one in nextAction.
        val clientToken = primerClientToken ?: nextAction.clientToken
        // Checks run in priority order: a client token sends the payment to Primer even when a
        // redirect link is also present.
        when {
            !clientToken.isNullOrEmpty() ->
                primerHelper.handlePaymentTokenForPayment(activity, clientToken,
                    { onSuccess() },
                    { message, id -> onFailure(message ?: "", id) })

            !nextAction.redirectLink.isNullOrEmpty() -> {
                // Xendit accounts open xenditActivity for the redirect, and every other gateway
                // opens checkoutActivity.
                val screen = if (isXenditPaymentGateway(sessionManager)) xenditActivity else checkoutActivity
                // The bank chosen on screen replaces nextAction's bankName, and the result arrives
                // through the caller's launcher.
                launcher.launch(Intent(activity, screen).putExtra(EXTRA_NEXT_ACTION, nextAction.copy(bankName = selectedBank ?: nextAction.bankName))
                    // Xendit's page (XenditWebviewActivity) reads its link from the bundle under BundleConstant.OBJ_URL
                    .putExtra("OBJ_URL", bundleOf("OBJ_URL" to nextAction.redirectLink)))
            }

            // Reached only when there is neither a client token nor a redirect link; paymentId
            // goes with the failure, as an empty string if no intent id was set.
            nextAction.status == PaymentNextActionStatus.RequiresAction.status ->
                // 3-D Secure of a Stripe payment intent: Stripe's SDK is not part of this app
                onFailure("3-D Secure is not available", paymentId)

            else -> onNoActionRequired()
        }
    }

    companion object {
        /**
         * Intent extra key under which handleNextAction passes the NextAction to the redirect
         * screen.
         */
        const val EXTRA_NEXT_ACTION = "next_action"
    }
}
