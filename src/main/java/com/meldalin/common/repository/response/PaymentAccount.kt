/*
 * Holds one payment account record that Moshi reads from JSON, where each `@Json` name maps a
 * snake_case key onto a Kotlin property. The class is also Parcelable, so the same object can
 * travel between Android components. Every property is nullable, and the flags are typed as Int
 * rather than Boolean.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentAccount(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "gateway_name") var gatewayName: String? = null,
    @Json(name = "wallet_balance") var walletBalance: Double? = null,
    @Json(name = "deposit") var deposit: Double? = null,
    @Json(name = "currency_code") var currencyCode: String? = null,
    @Json(name = "publishable_key") val publishableKey: String? = null,
    @Json(name = "customer_id") val customerId: String? = null,
    @Json(name = "is_apple_pay_enabled") val isApplePayEnabled: Int? = null,
    @Json(name = "apple_pay_merchant_id") val applePayMerchantId: String? = null,
    @Json(name = "is_google_pay_enabled") val isGooglePayEnabled: Int? = null,
    @Json(name = "is_cvv_required") val isCvvRequired: Int? = null,
    @Json(name = "is_ideal_payment_supported") val isIdealPaymentSupported: Int? = null,
    @Json(name = "is_bancontact_payment_supported") val isBancontactPaymentSupported: Int? = null,
    @Json(name = "is_gcash_payment_supported") val isGCashPaymentSupported: Int? = 1,
    @Json(name = "min_topup_amount") val minTopupAmount: Double? = null,
    @Json(name = "max_topup_amount") val maxTopupAmount: Double? = null,
    @Json(name = "deposit_required") var depositRequired: Double? = null,
    @Json(name = "quick_top_up_amount") val quickTopUpAmount: List<Int?>? = null,
    @Json(name = "check_balance_if_card_added") var CheckBalanceIfCardAdded: Int? = null,
    @Json(name = "maximum_card_allowed") var maximumCardAllowed: Int? = 5
) : Parcelable
