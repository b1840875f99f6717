/*
 * Helpers over saved payment methods: a display label, card expiry checks, list filters for usable
 * methods, a card-limit check and the reserve-button state of a vehicle. A method whose id is in
 * namedPaymentMethods counts as a named method, and every other method counts as a card.
 */
package com.meldalin.common.extensions

import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.PaymentMethodType
import com.meldalin.common.repository.response.PaymentMethod
import com.meldalin.common.repository.response.VehiclesItem
import com.meldalin.common.utility.ReserveButton
import java.util.Calendar

// Google Pay, Bancontact, iDeal and GCash are listed with their name as id
private val namedPaymentMethods = listOf("Google Pay", "Bancontact", "iDeal Payment", "GCash", "wallet")

fun PaymentMethod.setPaymentMethodName(sessionManager: SessionManager): String {
    // A named method is labelled by its id, with "wallet" capitalised. Any other method gets its
    // brand and last four digits: Visa and 4242 give "Visa **** 4242", and with neither value the
    // trim leaves "****".
    if (id in namedPaymentMethods) return id.setIdealPaymentMethodName()
    val brand = cardBrand?.displayName ?: scheme ?: type ?: ""
    return "$brand **** ${last4 ?: ""}".trim()
}

fun String?.setIdealPaymentMethodName(): String = when (this) {
    "wallet" -> "Wallet"
    null -> ""
    else -> this
}

// A card expires at the end of its expiry month
fun PaymentMethod.isPaymentMethodExpired(expiryMonth: Int, expiryYear: Int): Boolean {
    // Methods of any other type never expire here; a null type is still checked as a card.
    if (type != null && type != PaymentMethodType.Card.type) return false
    // A missing month or year, passed as 0, counts as not expired.
    if (expiryMonth == 0 || expiryYear == 0) return false
    val now = Calendar.getInstance()
    val year = now.get(Calendar.YEAR)
    val month = now.get(Calendar.MONTH) + 1
    // Calendar months start at 0, hence the +1. A card dated 5/2024 still passes in May 2024 and
    // is expired from June 2024.
    return expiryYear < year || (expiryYear == year && expiryMonth < month)
}

fun ArrayList<PaymentMethod>?.getNonExpiredPaymentList(): List<PaymentMethod> =
    this?.filter { !it.isPaymentMethodExpired(it.expiryMonth ?: 0, it.expiryYear ?: 0) } ?: emptyList()

fun ArrayList<PaymentMethod>?.getGooglePayWithNonExpiredCardList(): List<PaymentMethod> =
    getNonExpiredPaymentList().filter { it.id == "Google Pay" || it.id !in namedPaymentMethods }

// true while the rider may still add a card
fun ArrayList<PaymentMethod>?.filterOnlyCardAndMaximumCardLimit(sessionManager: SessionManager): Boolean {
    val cards = this?.count { it.id !in namedPaymentMethods } ?: 0
    // Without payment account data the limit is 5, so a rider with 5 cards gets false.
    val maximum = sessionManager.getPaymentAccountData()?.maximumCardAllowed ?: 5
    return cards < maximum
}

fun VehiclesItem.checkReserveButtonEnable(sessionManager: SessionManager, isUserVerificationRequired: Boolean): ReserveButton {
    // The order of checks matters: a plan without reservations hides the button even for
    // logged-out riders; otherwise being logged out, needing verification, or serviceFlag 1 each
    // disables it.
    if (billingPlan?.isReservationAllowed != 1) return ReserveButton.ReserveHide
    if (!sessionManager.isUserLogin() || isUserVerificationRequired) return ReserveButton.ReserveDisable
    if (serviceFlag == 1) return ReserveButton.ReserveDisable
    return ReserveButton.ReserveEnable
}
