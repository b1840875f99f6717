/*
 * Wraps the Primer Android SDK for two flows: saving a card through the headless universal
 * checkout, and paying with a token through the drop-in universal checkout. The card flow needs a
 * fixed call order. initPrimer starts the headless checkout and creates the event stream,
 * saveCardObserver builds the card raw data manager and returns that stream, and saveCard feeds in
 * the card fields. Every outcome of the card flow reaches callers as a PrimerPaymentEvent posted
 * to the shared SingleLiveEvent, while the payment flow reports through the lambdas it is given.
 * Two flags on the instance decide whether the checkout is started again and how a failure is
 * reported.
 */
package com.meldalin.common.utility

import androidx.appcompat.app.AppCompatActivity
import com.bugfender.sdk.Bugfender
import com.google.gson.Gson
import io.primer.android.Primer
import io.primer.android.PrimerCheckoutListener
import io.primer.android.completion.PrimerErrorDecisionHandler
import io.primer.android.completion.PrimerHeadlessUniversalCheckoutResumeDecisionHandler
import io.primer.android.components.PrimerHeadlessUniversalCheckout
import io.primer.android.components.PrimerHeadlessUniversalCheckoutListener
import io.primer.android.components.SdkUninitializedException
import io.primer.android.components.domain.core.models.PrimerHeadlessUniversalCheckoutPaymentMethod
import io.primer.android.components.domain.core.models.card.PrimerCardData
import io.primer.android.components.domain.error.PrimerInputValidationError
import io.primer.android.components.domain.exception.UnsupportedPaymentMethodManagerException
import io.primer.android.components.manager.raw.PrimerHeadlessUniversalCheckoutRawDataManager
import io.primer.android.components.manager.raw.PrimerHeadlessUniversalCheckoutRawDataManagerInterface
import io.primer.android.components.manager.raw.PrimerHeadlessUniversalCheckoutRawDataManagerListener
import io.primer.android.data.settings.PrimerPaymentMethodOptions
import io.primer.android.data.settings.PrimerSettings
import io.primer.android.data.settings.PrimerThreeDsOptions
import io.primer.android.domain.PrimerCheckoutData
import io.primer.android.domain.error.models.PrimerError
import io.primer.android.domain.exception.UnsupportedPaymentIntentException
import io.primer.android.domain.tokenization.models.PrimerPaymentMethodTokenData
import org.json.JSONObject

class PrimerHelper {
    /**
     * Guards the headless start so it runs once per instance until clearPrimerHelperData resets
     * it.
     */
    private var isPrimerInit: Boolean = false
    /**
     * Set by saveCard; tells the headless onFailed callback whether a failure belongs to card
     * saving or to initialisation.
     */
    private var isSaveCardFlow: Boolean = false
    /**
     * Created in saveCardObserver and null before that, so saveCard passes nothing to the SDK if
     * it is called first.
     */
    private var rawDataManager: PrimerHeadlessUniversalCheckoutRawDataManagerInterface? = null
    private var primerPaymentEventData: SingleLiveEvent<PrimerPaymentEvent>? = null

    fun initPrimer(activity: AppCompatActivity, primerToken: String){

        // A new stream is made on every call, even when the checkout is already started; the
        // listener reads this field when it fires, so its events go to the newest stream.
        primerPaymentEventData = SingleLiveEvent()

        if (!isPrimerInit) {
            isPrimerInit = true
            val primerSettings = PrimerSettings(
                paymentMethodOptions = PrimerPaymentMethodOptions(
                    threeDsOptions = PrimerThreeDsOptions(
                        completeUrl = "https://storage-host.example"
                    )
                )
            )

            // Loading the payment methods counts as a successful init; later tokenization and
            // checkout results arrive through this same listener.
            PrimerHeadlessUniversalCheckout.current.start(activity, primerToken, primerSettings, object : PrimerHeadlessUniversalCheckoutListener{
                override fun onTokenizeSuccess(
                    paymentMethodTokenData: PrimerPaymentMethodTokenData,
                    decisionHandler: PrimerHeadlessUniversalCheckoutResumeDecisionHandler
                ) {
                    // The decision handler is not used; only the token string is handed to
                    // observers.
                    primerPaymentEventData?.postValue(PrimerPaymentEvent.AddCardTokenCreated(paymentMethodTokenData.token))
                    Bugfender.d("Primer Payment", "OnTokenizeSuccess Called")
                }

                override fun onAvailablePaymentMethodsLoaded(paymentMethods: List<PrimerHeadlessUniversalCheckoutPaymentMethod>) {
                    primerPaymentEventData?.postValue(PrimerPaymentEvent.InitSuccess)
                    Bugfender.d("Primer Payment", "OnAvailablePaymentMethodsLoaded Called")
                }

                override fun onCheckoutCompleted(checkoutData: PrimerCheckoutData) {
                    Bugfender.d("Primer Payment", "OnCheckoutCompleted Called")
                    primerPaymentEventData?.postValue(PrimerPaymentEvent.AddCardSuccess(checkoutData))
                }

                override fun onFailed(error: PrimerError, checkoutData: PrimerCheckoutData?) {
                    // The error is serialised with Gson so that its "a" property can be read back
                    // from the JSON.
                    val errorJson = Gson().toJson(error)

                    // Error code taken from the serialized error; values longer than 8 characters are dropped
                    val errorCode = if ("${JSONObject(errorJson).optString("a")}".length > 8) {
                        ""
                    } else {
                        "${JSONObject(errorJson).optString("a")}"
                    }

                    // For example, a code "abc" is passed on as is, while a nine-character value
                    // becomes an empty string. In the card flow the raw data manager is cleaned up
                    // before the error is posted; any other failure is reported as InitError.
                    if (isSaveCardFlow) {
                        rawDataManager?.cleanup()
                        primerPaymentEventData?.postValue(PrimerPaymentEvent.AddCardTokenError(error.description, errorCode))
                        Bugfender.d("Primer Payment", "OnFailed Called: ${error.description} : ${errorJson}")
                    } else {
                        primerPaymentEventData?.postValue(PrimerPaymentEvent.InitError)
                        Bugfender.d("Primer Payment", "Primer Init Error")
                    }
                }
            })
        } else {
            // Already started: there is no new start, just an InitSuccess on the fresh stream so
            // that observers carry on.
            primerPaymentEventData?.postValue(PrimerPaymentEvent.InitSuccess)
            Bugfender.d("Primer Payment", "Primer Init Success")
        }

    }

    fun saveCard(cardNumber: String, cardHolder: String, expiryDate: String, cvv: String) {
        try {
            // PrimerCardData takes number, expiry, CVV and then holder, so the arguments are
            // reordered from this method's signature.
            val rawData =
                PrimerCardData(
                    cardNumber,
                    expiryDate,
                    cvv,
                    cardHolder
                )
            // Set before the data is handed over, so any later onFailed is reported as a card
            // error.
            isSaveCardFlow = true
            // The manager reports validation through the listener set in saveCardObserver, which
            // submits once the data is valid.
            rawDataManager?.setRawData(rawData)
            Bugfender.d("Primer Payment", "PrimerCardData Save")
        } catch (e: Exception) {
            Bugfender.d("Primer Payment", "SaveCardError: ${e.cause} : ${e.message}")
            // The error code is null because the exception carries none.
            primerPaymentEventData?.postValue(PrimerPaymentEvent.AddCardTokenError(e.message.toString(), null))
        }
    }

    fun saveCardObserver(): SingleLiveEvent<PrimerPaymentEvent>? {
        // Stops when the stream's current value is InitError. With no stream the value is null, so
        // this branch still runs and null is returned.
        if (primerPaymentEventData?.value != PrimerPaymentEvent.InitError) {
            try {
                primerPaymentEventData?.postValue(PrimerPaymentEvent.InitSuccess)
                // Each call replaces the manager with a new card manager that has a fresh
                // listener.
                rawDataManager =
                        PrimerHeadlessUniversalCheckoutRawDataManager.newInstance(
                            "PAYMENT_CARD"
                        )
                rawDataManager?.setListener(
                    object : PrimerHeadlessUniversalCheckoutRawDataManagerListener
                    {
                        override fun onValidationChanged(
                            isValid: Boolean,
                            errors: List<PrimerInputValidationError>
                        )
                        {
                            // Valid data is submitted for tokenization; the result comes back
                            // through onTokenizeSuccess or onFailed in initPrimer's listener.
                            if (isValid) {
                                rawDataManager?.submit()
                                Bugfender.d("Primer Payment", "OnValidationChanged: Primer CardData Submitted")
                            } else {
                                // Only the first validation error is reported. Its code is read
                                // from the "a" property of its Gson JSON, without the length limit
                                // used in onFailed.
                                val errorMessage = errors.firstOrNull()?.description.toString()
                                val errorJson = Gson().toJson(errors.firstOrNull())
                                val errorCode = JSONObject(errorJson).optString("a")
                                primerPaymentEventData?.postValue(PrimerPaymentEvent.AddCardTokenError(errorMessage, errorCode))
                                Bugfender.d("Primer Payment", "OnValidationChanged: $errorMessage : $errorJson")
                            }
                        }
                    }
                )
            } catch (e: SdkUninitializedException) {
                // These SDK exceptions are posted without logging; only the generic catch below
                // also logs.
                primerPaymentEventData?.postValue(PrimerPaymentEvent.AddCardTokenError(e.message.toString(), null))
            } catch (e: UnsupportedPaymentIntentException) {
                primerPaymentEventData?.postValue(PrimerPaymentEvent.AddCardTokenError(e.message.toString(), null))
            } catch (e: UnsupportedPaymentMethodManagerException) {
                primerPaymentEventData?.postValue(PrimerPaymentEvent.AddCardTokenError(e.message.toString(), null))
            } catch (e: Exception) {
                Bugfender.d("Primer Payment", "Save Card Observer Error: ${e.cause} : ${e.message}")
                primerPaymentEventData?.postValue(PrimerPaymentEvent.AddCardTokenError(e.message.toString(), null))
            }
        } else {
            primerPaymentEventData?.postValue(PrimerPaymentEvent.InitError)
            Bugfender.d("Primer Payment", "Save Card Observer Init Error")
        }
        // Null when initPrimer has not been called yet.
        return primerPaymentEventData
    }

    /**
     * Uses the drop-in Primer instance rather than the headless checkout, and touches neither the
     * card-flow state nor the event stream.
     */
    fun handlePaymentTokenForPayment(
        activity: AppCompatActivity, paymentToken: String,
        onCheckoutCompletedSuccess: (receiptId: String?) -> Unit,
        onCheckoutCompletedError: (message: String?, paymentId: String) -> Unit,
    )
    {
        // The listener is configured before showUniversalCheckout so that results of this checkout
        // reach the callbacks.
        Primer.instance.configure(
            primerCheckoutListener = object : PrimerCheckoutListener
            {
                override fun onCheckoutCompleted(checkoutData: PrimerCheckoutData)
                {
                    // Both outcomes dismiss the checkout UI before calling back.
                    Primer.instance.dismiss(true)
                    onCheckoutCompletedSuccess.invoke(checkoutData.payment.id)
                    Bugfender.d("Primer Payment", "OnCheckoutCompleted Called")
                }

                override fun onFailed(
                    error: PrimerError,
                    checkoutData: PrimerCheckoutData?,
                    errorHandler: PrimerErrorDecisionHandler
                )
                {
                    Primer.instance.dismiss(true)
                    // The payment id is the string "null" when checkoutData or its payment is
                    // absent, because toString is called on a nullable value.
                    onCheckoutCompletedError.invoke(error.description, checkoutData?.payment?.id.toString())
                    Bugfender.d("Primer Payment", "PaymentToken onFailed: ${error.description}")
                }
            }
        )
        Primer.instance.showUniversalCheckout(activity,  paymentToken)
    }

    /**
     * Resets only the flags, so the next initPrimer starts the headless checkout again; the raw
     * data manager and event stream are kept.
     */
    fun clearPrimerHelperData() {
        isPrimerInit = false
        isSaveCardFlow = false
    }

}
