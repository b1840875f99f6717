package com.meldalin.common.utility

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.CardRequirements
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.ShippingAddressRequirements
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Google Pay 支付工具类，用于封装常用的Google Pay支付相关API
 */
object GPayPaymentsUtil {
    /**
     * Read each time createPaymentsClient builds a client, so changing it only affects clients
     * created afterwards.
     */
    var ENVIRONMENT = WalletConstants.ENVIRONMENT_PRODUCTION
    /**
     * Used both by isReadyToPay and by the payment data request, so the readiness check and the
     * payment sheet allow the same methods.
     */
    val SUPPORTED_METHODS = listOf(
        WalletConstants.PAYMENT_METHOD_CARD,
        WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD
    )
    /**
     * Sent as the "gateway" tokenization parameter. Reassign it before checkout to change it for
     * later requests.
     */
    var GATEWAY_TOKENIZATION_NAME = "checkoutltd"
    /**
     * Each pair is added as a tokenization parameter after "gateway", in list order.
     */
    var GATEWAY_TOKENIZATION_PARAMETERS = listOf(
        "gatewayMerchantId" to "YOUR_GATEWAY_MERCHANT_ID",
    )

    private val SUPPORTED_NETWORKS = listOf(
        WalletConstants.CARD_NETWORK_AMEX,
        WalletConstants.CARD_NETWORK_DISCOVER,
        WalletConstants.CARD_NETWORK_VISA,
        WalletConstants.CARD_NETWORK_MASTERCARD
    )
    /**
     * Passed as the allowed shipping country codes, although the request marks the shipping
     * address as not required.
     */
    private val SHIPPING_SUPPORTED_COUNTRIES = listOf("US", "GB")

    fun createPaymentsClient(activity: Activity): PaymentsClient {
        val walletOptions =
            Wallet.WalletOptions.Builder().setEnvironment(ENVIRONMENT).build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    /**
     * Determine the user's ability to pay with a payment method supported by your app and display
     * a Google Pay payment button.
     *
     * @return a [Task] with a [Boolean] indicating whether to display the Google Pay button
     */
    fun isReadyToPay(client: PaymentsClient): Task<Boolean> {
        val request = IsReadyToPayRequest.newBuilder()
        SUPPORTED_METHODS.forEach {
            request.addAllowedPaymentMethod(it)
        }

        return client.isReadyToPay(request.build())
    }

    /**
     * Dividing by 10^6 always gives a terminating decimal, so divide() without a MathContext never
     * throws here.
     */
    private val MICROS = BigDecimal(1000000.0)
    /**
     * For example, 1234567 micros gives "1.23", and 1005000 gives "1.00" because HALF_EVEN rounds
     * the tie to the even digit.
     */
    fun microsToString(micros: Long): String {
        return BigDecimal(micros).divide(MICROS).setScale(2, RoundingMode.HALF_EVEN).toString()
    }

    /**
     * Provide Google Pay API with a payment price and currency code.
     *
     * @param price total price of the transaction
     * @param currencyCode ISO 4217 alphabetic currency code
     * @return information about the requested transaction
     */
    private fun createTransaction(price: String, currencyCode: String): TransactionInfo =
        TransactionInfo.newBuilder()
            .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
            .setTotalPrice(price)
            .setCurrencyCode(currencyCode)
            .build()

    /**
     * Create a Google Pay API payment data request object with the fields that will be used.
     *
     * @param transactionInfo Information about the requested transaction.
     * @return Google Pay API payment data request object.
     */
    private fun createPaymentDataRequest(transactionInfo: TransactionInfo): PaymentDataRequest {
        // The gateway tokenization type sends the card token to the named gateway using the
        // parameters added below.
        val params = PaymentMethodTokenizationParameters.newBuilder()
            .setPaymentMethodTokenizationType(WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY)
            .addParameter("gateway", GATEWAY_TOKENIZATION_NAME)
        GATEWAY_TOKENIZATION_PARAMETERS.forEach { (key, value) -> params.addParameter(key, value) }

        val tokenizationSpec = params.build()

        return createPaymentDataRequest(transactionInfo, tokenizationSpec)
    }

    private fun createPaymentDataRequest(
        transactionInfo: TransactionInfo,
        tokenizationParameters: PaymentMethodTokenizationParameters
    ): PaymentDataRequest {
        // Phone, email and a full billing address are required. The card networks and payment
        // methods come from the lists above.
        return PaymentDataRequest.newBuilder().setPhoneNumberRequired(true)
            .setEmailRequired(true)
            .setShippingAddressRequired(false)
            .setShippingAddressRequirements(
                ShippingAddressRequirements.newBuilder()
                    .addAllowedCountryCodes(SHIPPING_SUPPORTED_COUNTRIES).build()
            )
            .setTransactionInfo(transactionInfo)
            .addAllowedPaymentMethods(SUPPORTED_METHODS)
            .setCardRequirements(
                CardRequirements.newBuilder()
                    .addAllowedCardNetworks(SUPPORTED_NETWORKS)
                    .setAllowPrepaidCards(true)
                    .setBillingAddressRequired(true)
                    .setBillingAddressFormat(WalletConstants.BILLING_ADDRESS_FORMAT_FULL)
                    .build()
            )
            .setPaymentMethodTokenizationParameters(tokenizationParameters)
            .setUiRequired(true)
            .build()
    }

    /**
     * Builds a new client on each call. The price string is passed as the final total without
     * change, for example "12.50" from microsToString.
     */
    fun createPaymentDataRequestForCheckout(
        activity: AppCompatActivity,
        currencyCode: String,
        price: String
    ): Task<PaymentData> {
        val paymentsClient = createPaymentsClient(activity)
        return paymentsClient.loadPaymentData(createPaymentDataRequest(createTransaction(price, currencyCode)))
    }
}
