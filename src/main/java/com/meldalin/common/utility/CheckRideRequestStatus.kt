/*
 * Lists ride-request check outcomes, each paired with a status string identical to its constant
 * name.
 */
package com.meldalin.common.utility

enum class CheckRideRequestStatus(val status: String) {
    None("None"),
    Ride("Ride"),
    TopUp("TopUp"),
    AddPaymentMethod("AddPaymentMethod"),
    PMWarningTopUp("PMWarningTopUp"),
    WarningTopUp("WarningTopUp"),


}
