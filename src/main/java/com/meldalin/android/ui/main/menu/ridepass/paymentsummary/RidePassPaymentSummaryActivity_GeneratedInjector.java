/*
 * Hilt's component implements this; Hilt_RidePassPaymentSummaryActivity calls it to inject fields.
 */
package com.meldalin.android.ui.main.menu.ridepass.paymentsummary;

public interface RidePassPaymentSummaryActivity_GeneratedInjector {
  void injectRidePassPaymentSummaryActivity(RidePassPaymentSummaryActivity ridePassPaymentSummaryActivity);
}
