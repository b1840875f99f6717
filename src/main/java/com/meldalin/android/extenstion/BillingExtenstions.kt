package com.meldalin.android.extenstion

import com.google.android.material.textview.MaterialTextView
import com.meldalin.android.R
import com.meldalin.common.extensions.isArabic
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.repository.response.VehiclesItem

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
