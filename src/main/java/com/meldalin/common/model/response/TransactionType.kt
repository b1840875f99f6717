/*
 * Transaction kinds, each pairing an upper-snake key with a readable label; constant names do not
 * always match keys, e.g. TopUp has key "TOP_UP" and label "Top up".
 */
package com.meldalin.common.model.response

enum class TransactionType(val key: String, val value: String) {
    TopUp("TOP_UP", "Top up"),
    Ride("RIDE", "Ride"),
    Reservation("RESERVATION", "Reservation"),
    PROMO_PURCHASE("PROMO_PURCHASE", "Promo purchase"),
    PENALTY("PENALTY", "Penalty"),
    CREDIT("CREDIT", "Credit"),
    DEPOSIT("DEPOSIT", "Deposit"),
    PROMO_CREDIT("PROMO_CREDIT", "Promo credit"),
    REFUND("REFUND", "Refund"),
    REFERRAL_CREDIT("REFERRAL_CREDIT", "Referral credit"),
    PASS_PURCHASE("PASS_PURCHASE", "Pass purchase"),
    PASS_SUBSCRIPTION("PASS_SUBSCRIPTION", "Pass subscription"),
}
