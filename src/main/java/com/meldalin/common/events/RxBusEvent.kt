/*
 * Defines a closed set of immutable event payloads covering connectivity status, saved payment
 * method selection and Google Pay results. Stripe variants carry a payment method id and Checkout
 * variants carry a token, so one handler cannot mix the two up. Being data classes, events compare
 * equal when their fields match.
 */
package com.meldalin.common.events

import com.meldalin.common.repository.response.PaymentMethod

/**
 * Being sealed fixes the subclasses at compile time, so a `when` over RxBusEvent can be exhaustive
 * without an else branch.
 */
sealed class RxBusEvent {
    /**
     * Each flag is nullable, so consumers must handle null as well as true and false.
     */
    data class InternetConnectionChange(
        val isInternet: Boolean?,
        val isPermission: Boolean?,
        val isGPS: Boolean?
    ) : RxBusEvent()

    data class SelectedPaymentMethod(
        val paymentMethod: com.meldalin.common.repository.response.PaymentMethod
    ) : RxBusEvent()

    /**
     * The purchase and extend variants carry an extra flag that the renewal variant lacks.
     */
    data class SelectedPaymentMethodRidePassPurchase(
        val paymentMethod: PaymentMethod,
        val isAdditionalPaymentMethod: Boolean
    ) : RxBusEvent()

    data class SelectedPaymentMethodRidePassExtend(
        val paymentMethod: PaymentMethod,
        val isAdditionalPaymentMethod: Boolean
    ) : RxBusEvent()

    data class SelectedPaymentMethodRidePassRenewal(
        val paymentMethod: com.meldalin.common.repository.response.PaymentMethod
    ) : RxBusEvent()

    data class SelectStripeGPayMethod(
        val paymentMethodId: String
    ) : RxBusEvent()

    data class StripeGPayMethodWalletTopUp(
        val paymentMethodId: String
    ) : RxBusEvent()

    data class StripeGPayMethodPayDeposit(
        val paymentMethodId: String
    ) : RxBusEvent()

    data class StripeGPayMethodPurchaseRidePass(
        val paymentMethodId: String
    ) : RxBusEvent()

    data class StripeGPayMethodExtendRidePass(
        val paymentMethodId: String
    ) : RxBusEvent()

    data class StripeGPayUpdateMethodRenewRidePass(
        val paymentMethodId: String
    ) : RxBusEvent()

    data class StripeGPayMethodPurchasePromo(
        val paymentMethodId: String
    ) : RxBusEvent()

    data class SelectCheckoutGPayMethod(
        val paymentMethodToken: String
    ) : RxBusEvent()

    data class CheckoutGPayMethodWalletTopUp(
        val paymentMethodToken: String
    ) : RxBusEvent()

    data class CheckoutGPayMethodPayDeposit(
        val paymentMethodToken: String
    ) : RxBusEvent()

    data class CheckoutGPayMethodPurchaseRidePass(
        val paymentMethodToken: String
    ) : RxBusEvent()

    data class CheckoutGPayMethodExtendRidePass(
        val paymentMethodToken: String
    ) : RxBusEvent()

    data class CheckoutGPayMethodPurchasePromo(
        val paymentMethodToken: String
    ) : RxBusEvent()

    /**
     * The error is carried only as plain text, with no type or code.
     */
    data class OnGPayError(
        val error: String
    ) : RxBusEvent()
}
