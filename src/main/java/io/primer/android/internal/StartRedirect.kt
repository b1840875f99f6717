/*
 * A RedirectDecision that carries the data for a payment redirect: payment and merchant
 * identifiers, amount and reference, optional currency, country, customer and remark fields, and
 * the status, backend callback and deeplink URLs.
 */
package io.primer.android.internal

data class StartRedirect(
    val paymentMethodType: String,
    val statusUrl: String,
    val iPayPaymentId: String,
    val iPayMethod: Int,
    val merchantCode: String,
    val actionType: String,
    val amount: String,
    val referenceNumber: String,
    val prodDesc: String,
    val currencyCode: String?,
    val countryCode: String?,
    val customerName: String?,
    val customerEmail: String?,
    val remark: String?,
    val backendCallbackUrl: String,
    val deeplinkUrl: String
) : RedirectDecision()
