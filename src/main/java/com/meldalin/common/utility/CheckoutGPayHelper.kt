/*
 * Drives a Google Pay checkout. On construction it builds a PaymentsClient and asynchronously
 * records in isReadyToPay whether Google Pay can be used. The host activity forwards its activity
 * result to handleResult, which turns an approved PaymentData into a token through the Checkout
 * SDK's CheckoutAPIClient. It then publishes that token on RxBusObject, with paymentType choosing
 * the event. Cancellations, Google Pay status errors, tokenisation failures, network errors and
 * JSON errors are published as OnGPayError. Nothing is returned to callers; every outcome travels
 * over the bus.
 */
package com.meldalin.common.utility

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.checkout.android_sdk.CheckoutAPIClient
import com.checkout.android_sdk.Response.GooglePayTokenisationFail
import com.checkout.android_sdk.Response.GooglePayTokenisationResponse
import com.checkout.android_sdk.Utils.Environment
import com.checkout.android_sdk.network.NetworkError
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.meldalin.common.events.RxBusEvent
import com.meldalin.common.events.RxBusObject
import org.json.JSONException

class CheckoutGPayHelper {

    /**
     * Starts as false and is set only when the isReadyToPay task completes, so a read soon after
     * construction may still see false.
     */
    var isReadyToPay: Boolean = false

     /**
      * Replaced on each handleResult call, so the CheckoutAPIClient built in handlePaymentSuccess
      * uses the most recent activity.
      */
     var activity: AppCompatActivity

    private var paymentsClient: PaymentsClient

     constructor(activity: AppCompatActivity) {
        this.activity = activity
        paymentsClient = createPaymentsClient(activity)
        // Starts the readiness check; its result arrives later through the completion listener.
        possiblyShowGooglePayButton()
    }


    fun handleResult(
        activity: AppCompatActivity,
        publicKey: String,
        resultCode: Int,
        data: Intent?,
        paymentType: String
    ) {
        this.activity = activity
        // Any other resultCode publishes nothing. A RESULT_OK with null data or no PaymentData
        // publishes nothing either, and neither does a RESULT_ERROR whose intent carries no
        // status.
        when (resultCode) {
            Activity.RESULT_OK -> data?.let { intent ->
                PaymentData.getFromIntent(intent)?.let { handlePaymentSuccess(publicKey, it, paymentType) }
            }

            Activity.RESULT_CANCELED -> RxBusObject.publish(RxBusEvent.OnGPayError("RESULT_CANCELED"))


            AutoResolveHelper.RESULT_ERROR -> {
                AutoResolveHelper.getStatusFromIntent(data)?.let {
                    handleError(it.statusCode)
                }
            }
        }
    }

    /**
     * PaymentData response object contains the payment information, as well as any additional
     * requested information, such as billing and shipping address.
     *
     * @param paymentData A response object returned by Google after a payer approves payment.
     */
    private fun handlePaymentSuccess(publicKey: String, paymentData: PaymentData, paymentType: String) {
        // Returns without publishing any event when the PaymentData carries no payment method
        // token.
        val tokenizationData = paymentData.paymentMethodToken ?: return
        try {
            Log.d("GooglePaymentToken", " --> received")

            // Token generation uses the Checkout SDK's LIVE environment, while the PaymentsClient
            // takes its environment from GPayPaymentsUtil.ENVIRONMENT.
            val environment = Environment.LIVE
            val apiClient = CheckoutAPIClient(activity, publicKey, environment)
            apiClient.setGooglePayListener(object : CheckoutAPIClient.OnGooglePayTokenGenerated {
                override fun onTokenGenerated(response: GooglePayTokenisationResponse?) {
                    Log.e("MyTag", "onTokenGenerated::$response")
                    // A null response or a null token publishes nothing, so subscribers receive
                    // neither a success event nor an OnGPayError.
                    if (response != null) {
                        if (response.token != null) {
                            // paymentType selects the event: for example, "WALLET_TOP_UP"
                            // publishes CheckoutGPayMethodWalletTopUp, and any string not listed
                            // falls through to SelectCheckoutGPayMethod.
                            when (paymentType) {

                                "PURCHASE_RIDE_PASS" -> {
                                    RxBusObject.publish(RxBusEvent.CheckoutGPayMethodPurchaseRidePass(response.token))
                                }
                                "RIDE_PASS_EXTEND_PURCHASE" -> {
                                    RxBusObject.publish(RxBusEvent.CheckoutGPayMethodExtendRidePass(response.token))
                                }
                                "PURCHASE_PROMO" -> {
                                    RxBusObject.publish(RxBusEvent.CheckoutGPayMethodPurchasePromo(response.token))
                                }
                                "WALLET_TOP_UP" -> {
                                    RxBusObject.publish(RxBusEvent.CheckoutGPayMethodWalletTopUp(response.token))
                                }
                                "PAY_DEPOSIT" -> {
                                    RxBusObject.publish(RxBusEvent.CheckoutGPayMethodPayDeposit(response.token))
                                }
                                else -> {
                                    RxBusObject.publish(RxBusEvent.SelectCheckoutGPayMethod(response.token))
                                }
                            }
                        }
                    }
                }

                override fun onError(error: GooglePayTokenisationFail?) {
                    Log.e("MyTag", "onError::$error")
                    // When error or its errorType is null, toString() on the nullable value yields
                    // the text "null" rather than throwing.
                    RxBusObject.publish(RxBusEvent.OnGPayError(error?.errorType.toString()))
                }

                override fun onNetworkError(error: NetworkError?) {
                    Log.e("MyTag", "onNetworkError::$error")
                    RxBusObject.publish(RxBusEvent.OnGPayError(error?.message.toString()))
                }
            })
            // The listener is registered before this call, since the token and any failure come
            // back only through its callbacks.
            apiClient.generateGooglePayToken(tokenizationData.token)

        } catch (e: JSONException) {
            Log.e("handlePaymentSuccess", "Error: $e")
            RxBusObject.publish(RxBusEvent.OnGPayError("Error: $e"))
        }
    }

    /**
     * Logs the failed status code and publishes it as a Google Pay error.
     */
    private fun handleError(statusCode: Int) {
        Log.w("loadPaymentData failed", String.format("Error code: %d", statusCode))
        // For a statusCode of 8, both the log line and the published event read "Error code: 8".
        RxBusObject.publish(RxBusEvent.OnGPayError(String.format("Error code: %d", statusCode)))
    }


    /**
     * Creating a PaymentsClient instance requires passing the context and a wallet options object
     * that specifies the environment to be used for processing payments.
     *
     * @param activity The host activity.
     * @return a configured PaymentsClient instance.
     */
    private fun createPaymentsClient(activity: Activity): PaymentsClient {
        val walletOptions =
            Wallet.WalletOptions.Builder().setEnvironment(GPayPaymentsUtil.ENVIRONMENT).build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }


    /**
     * Determine the viewer's ability to pay with a payment method supported by your app.
     */
    private fun possiblyShowGooglePayButton() {
        val request = IsReadyToPayRequest.newBuilder()
        // Every method in GPayPaymentsUtil.SUPPORTED_METHODS is added, so readiness is checked
        // against the full list of allowed methods.
        GPayPaymentsUtil.SUPPORTED_METHODS.forEach { request.addAllowedPaymentMethod(it) }

        // The call to isReadyToPay is asynchronous and returns a Task. We need to provide an
        // OnCompleteListener to be triggered when the result of the call is known.
        val readyToPayTask = paymentsClient.isReadyToPay(request.build())
        readyToPayTask.addOnCompleteListener { completedTask ->
            try {
                val result = completedTask.getResult(ApiException::class.java)
                // A null result leaves isReadyToPay unchanged, while a true or false result
                // overwrites it.
                result?.let {
                    isReadyToPay = it
                }
            } catch (exception: ApiException) {
                // An ApiException resets the flag to false and is logged instead of being
                // rethrown.
                isReadyToPay = false
                Log.w("isReadyToPay failed", exception)
            }
        }

    }

}
