/*
 * Holds short title-case labels as const Strings, such as "Ride Id" and "Stripe Payment", naming
 * values or events rather than full sentences like the lowercase texts in BugFinderLogs; like that
 * object it has no state or logic.
 */
package com.meldalin.android.utility

object BugfenderEvents {
    const val appStatus = "App Status"
    const val mobileNumber = "Mobile Number"
    const val emailAddress = "Email Address"
    const val verificationStatus = "User Verification Status"
    const val rideId="Ride Id"
    const val ride="Ride"
    const val flareSafety="Flare Safety Event"
    const val retrieveRidePassSubscription="Retrieve RidePass Renewal Subscription"
    const val removeRidePassSubscription="Remove RidePass Renewal Subscription"
    const val updatePaymentMethodForRidePassRenewal="Update Payment Method For RidePass Renewal"
    const val paymentStripe="Stripe Payment"
    const val WalletAPI="Wallet API"
    const val PromoStartPayment="PromoStart Payment"
}
