/*
 * Each constant's className string matches its constant name exactly, so name and className are
 * interchangeable; renaming a constant without its string breaks that match.
 */
package com.meldalin.common.model.response

enum class ClassNameEnum(val className: String) {
    TopUpBottomSheet("TopUpBottomSheet"),
    MainActivity("MainActivity"),
    WalletActivity("WalletActivity"),
    ScanActivity("ScanActivity"),
    PromoBottomSheet("PromoBottomSheet"),
    PayDepositBottomSheet("PayDepositBottomSheet"),
    RidePassBottomSheet("RidePassBottomSheet"),
    RidePassActivity("RidePassActivity"),
    RidePassRenewActivity("RidePassRenewActivity"),
}
