// Stand-in for Stripe PaymentSheet (com.stripe:paymentsheet 20.47.3 needs Compose, material 1.11 and play-services-wallet,
// which aapt v1 cannot package or the registry does not serve): a billing service that is not here. Presenting the sheet
// saves no card: the answer is Canceled, unless a test's own call sets `resultForTests`.
package com.stripe.android.paymentsheet

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.annotation.FontRes
import androidx.fragment.app.Fragment

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}

class PaymentSheet private constructor(
    private val isGone: () -> Boolean,
    private val callback: PaymentSheetResultCallback
) {
    constructor(activity: ComponentActivity, callback: PaymentSheetResultCallback) : this({ activity.isFinishing }, callback)

    constructor(fragment: Fragment, callback: PaymentSheetResultCallback) : this({ !fragment.isAdded }, callback)

    fun presentWithSetupIntent(setupIntentClientSecret: String, configuration: Configuration? = null) {
        presentedConfiguration = configuration
        val result = if (setupIntentClientSecret.isBlank()) {
            PaymentSheetResult.Failed(IllegalArgumentException("The setup intent client secret cannot be an empty string."))
        } else {
            resultForTests ?: PaymentSheetResult.Canceled
        }
        Handler(Looper.getMainLooper()).post {
            if (!isGone()) callback.onPaymentSheetResult(result)
        }
    }

    data class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)

    data class Configuration(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration? = null,
        val primaryButtonColor: ColorStateList? = null,
        val allowsDelayedPaymentMethods: Boolean = false,
        val allowsPaymentMethodsRequiringShippingAddress: Boolean = false,
        val appearance: Appearance = Appearance(),
        val primaryButtonLabel: String? = null
    )

    data class Appearance(
        val shapes: Shapes = Shapes.default,
        val typography: Typography = Typography.default,
        val primaryButton: PrimaryButton = PrimaryButton()
    )

    data class Shapes(val cornerRadiusDp: Float, val borderStrokeWidthDp: Float) {
        companion object {
            val default = Shapes(cornerRadiusDp = 6f, borderStrokeWidthDp = 1f)
        }
    }

    data class Typography(val sizeScaleFactor: Float, @FontRes val fontResId: Int?) {
        companion object {
            val default = Typography(sizeScaleFactor = 1f, fontResId = null)
        }
    }

    data class PrimaryButton(val shape: PrimaryButtonShape = PrimaryButtonShape())

    data class PrimaryButtonShape(val cornerRadiusDp: Float? = null, val borderStrokeWidthDp: Float? = null)

    companion object {
        // set by a test's own call; null: the sheet is dismissed without a card
        @JvmStatic
        var resultForTests: PaymentSheetResult? = null

        // the configuration the sheet was last presented with, for a test to read
        @JvmStatic
        var presentedConfiguration: Configuration? = null

        // forgets the customer the sheet remembered; this stand-in keeps none
        @JvmStatic
        fun resetCustomer(context: Context) {
        }
    }
}
