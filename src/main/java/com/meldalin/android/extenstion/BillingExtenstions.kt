/*
 * Fills vehicle-sheet text views with pricing. calculateReservation writes the reservation fee
 * line and reports whether one applies. showRangeAndFees shows range or battery, then the ride
 * fees, then the pause fees. Before each fee is shown it goes through the caller's calculateTaxes,
 * is rounded and gets the plan's currency code appended. Each view's visibility is switched along
 * with its text.
 */
package com.meldalin.android.extenstion

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.textview.MaterialTextView
import com.meldalin.android.R
import com.meldalin.android.view.CustomPlanFeaturesLayout
import com.meldalin.common.extensions.checkMileOkKm
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.isArabic
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.response.BillingPlan
import com.meldalin.common.repository.response.VehiclesItem

/**
 * Sets the text and returns true only when maxReservationAmount is positive. A missing plan or
 * amount counts as 0.0, so the text stays untouched and false is returned for the caller to act
 * on.
 */
fun MaterialTextView.calculateReservation(data: VehiclesItem): Boolean {
    val billing = data.billingPlan
    return if ((billing?.maxReservationAmount ?: 0.0) > 0.0) {
        val title = context.getString(R.string.ScanView_TimeFee_Title)
        val maxReservationDuration = billing?.maxReservationDuration?.toInt()
        // Arabic puts the currency code before the amount
        val formattedText = if (isArabic()) {
            String.format(
                title,
                "${billing?.currencyCode} ${billing?.maxReservationAmount.roundDecimal()}",
                "$maxReservationDuration"
            )
        } else {
            String.format(
                title,
                "${billing?.maxReservationAmount.roundDecimal()} ${billing?.currencyCode}",
                "$maxReservationDuration"
            )
        }
        text = formattedText
        true
    } else {
        false
    }
}

/* a vehicle's range (else its battery, where it reports one) and its billing plan's ride and pause fees, taxes
   included: the ride sheet and the main map's vehicle sheet show them alike */
fun showRangeAndFees(
    context: Context, sessionManager: SessionManager, range: Double?, battery: String?, isBatterySupported: Boolean,
    billingPlan: BillingPlan?, calculateTaxes: (Double) -> Double,
    llBattery: View, txtBatteryRange: TextView, imgBatteryAlert: View, txtFreeMin: TextView, txtAmountPerMin: TextView,
    txtFeatures1: CustomPlanFeaturesLayout, txtFeatures2: CustomPlanFeaturesLayout, llRidePricing: View?
) {
    // A known range takes priority over the battery reading. In that branch imgBatteryAlert's
    // visibility is left as it was.
    if (range != null) {
        txtBatteryRange.text = String.format(context.getString(R.string.Range), checkMileOkKm(range, sessionManager))
        visible(llBattery)
    } else if (isBatterySupported) {
        visible(llBattery)
        txtBatteryRange.text = battery
        gone(imgBatteryAlert)
    } else {
        gone(llBattery)
    }

    // Taxes are added before rounding, so the shown figure is the taxed amount.
    fun fee(amount: Double) = roundDecimal(calculateTaxes(amount)).toString() + " " + billingPlan?.currencyCode
    val initTimeFee = billingPlan?.activeRideCalcData?.initialTimeFee ?: 0.0
    val nextTimeFee = billingPlan?.activeRideCalcData?.nextTimeFee ?: 0.0
    val billingTimeInMin = billingPlan?.activeRideCalcData?.billingTimeInMin.toString()
    // When the initial and next ride fees differ, both lines show: initial in txtFreeMin and next
    // in txtAmountPerMin. Equal fees, including both missing as 0.0, collapse into one time-fee
    // line.
    if (initTimeFee != nextTimeFee) {
        txtAmountPerMin.text = String.format(context.getString(R.string.ScanView_NextTimeFee_Title), fee(nextTimeFee), billingTimeInMin)
        visible(txtAmountPerMin)
        txtFreeMin.text = String.format(context.getString(R.string.ScanView_InitialTimeFee_Title), fee(initTimeFee), billingTimeInMin)
    } else {
        txtFreeMin.text = String.format(context.getString(R.string.ScanView_TimeFee_Title), fee(initTimeFee), billingTimeInMin)
        gone(txtAmountPerMin)
    }

    billingPlan?.pauseRideCalcData?.let {
        val pauseInitTimeFee = it.initialTimeFee ?: 0.0
        val pauseNextTimeFee = it.nextTimeFee ?: 0.0
        val pauseTimeInMin = (it.billingTimeInMin ?: 0).toString()

        // The first pause line shows a positive initial fee. It is labelled as an initial fee when
        // a different next fee follows, or as a flat pause fee when both match. A zero initial fee
        // hides it.
        if (pauseInitTimeFee > 0.0 && pauseInitTimeFee != pauseNextTimeFee) {
            txtFeatures1.planSubTitleText(String.format(context.getString(R.string.ScanView_Pause_InitialTimeFee_Title), fee(pauseInitTimeFee), pauseTimeInMin))
            visible(txtFeatures1)
        } else if (pauseInitTimeFee > 0.0 && pauseInitTimeFee == pauseNextTimeFee) {
            txtFeatures1.planSubTitleText(String.format(context.getString(R.string.ScanView_Pause_TimeFee_Title), fee(pauseInitTimeFee), pauseTimeInMin))
            visible(txtFeatures1)
        } else {
            gone(txtFeatures1)
        }

        // Only a positive next fee that differs from the initial one shows here. For example,
        // initial 0.0 and next 0.2 hides the first line and shows this one.
        if (pauseNextTimeFee > 0.0 && pauseInitTimeFee != pauseNextTimeFee) {
            txtFeatures2.planSubTitleText(String.format(context.getString(R.string.ScanView_Pause_NextTimeFee_Title), fee(pauseNextTimeFee), pauseTimeInMin))
            visible(txtFeatures2)
        } else {
            gone(txtFeatures2)
        }

        // This block can only show the pricing container and never hides it. The container is
        // hidden only when the plan has no pause data at all.
        if (pauseInitTimeFee > 0.0 || pauseNextTimeFee > 0.0) {
            llRidePricing?.let { view -> visible(view) }
        }
    } ?: llRidePricing?.let { view -> gone(view) }
}
