/*
 * Top-level function form of PaymentMethod.isPaymentMethodExpired, which passes the month and year
 * through unchanged.
 */
package com.meldalin.common.extensions

import com.meldalin.common.repository.response.PaymentMethod

fun isPaymentMethodExpired(paymentMethod: PaymentMethod, expiryMonth: Int, expiryYear: Int): Boolean =
    paymentMethod.isPaymentMethodExpired(expiryMonth, expiryYear)
