/*
 * Formats distances in miles or kilometres according to a session setting, turns Arabic-Indic
 * digits into ASCII digits, and adds a percentage tax to ride fees. The three calculateTaxes
 * overloads apply the same billingPlan rule to vehicles, rides and started rides.
 */
package com.meldalin.common.extensions

import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.response.Ride
import com.meldalin.common.repository.response.RideStartResponse
import com.meldalin.common.repository.response.VehiclesItem

import java.util.Locale

/**
 * The receiver is in metres and is divided by 1609.344 per mile or multiplied by 0.001 per
 * kilometre, then passed through roundDecimal and rounded to a whole number.
 */
fun Double.checkMileOkKm(sessionManager: SessionManager) =
    (if (sessionManager.getDistanceKmToMile())
        "${Math.round(roundDecimal(this / 1609.344).toDouble())} mi"
    else
        "${Math.round(roundDecimal(this * 0.001).toDouble())} km")

fun Double.checkMileOkKmTwoDecimal(sessionManager: SessionManager) =
    (if (sessionManager.getDistanceKmToMile())
        "${roundDecimal(this / 1609.344)} mi"
    else
        "${roundDecimal(this * 0.001)} km")

fun distanceConvertorKmToMile(sessionManager: SessionManager, distance: String): String {
    return if (sessionManager.getDistanceKmToMile()) {
        // Here the input is in kilometres. For example, "10" becomes 10 / 1.609 ≈ 6.215, which
        // formats as "6.22 mi". Locale.ENGLISH keeps a '.' decimal separator. Input that is not a
        // number throws NumberFormatException.
        val distance = String.format(Locale.ENGLISH, "%.02f", (distance.toDouble() / 1.609))
        "$distance mi"
    } else {
        "$distance km"
    }
}

fun convertNumberArabicToEnglish(input: String): String {
    var output = ""
    for (eachChar in input.toCharArray()) {
        val binaryCode = eachChar.code
        // Codes 1632 to 1641 shift down by 1584 to 48 to 57, which are '0' to '9'. For example,
        // 1635 becomes '3'. Every other character is copied unchanged.
        output += when (binaryCode) {
            in 1632..1641 -> {
                (binaryCode - 1584).toChar().toString()
            }
            else -> {
                binaryCode.toChar().toString()
            }
        }
    }
    return output
}


fun VehiclesItem.calculateTaxes(rideFees: Double): Double {
    // With no billingPlan, or with isTaxInclusive not equal to 1, the fee is returned unchanged.
    // For example, 100.0 with a taxCalculation of 15.0 becomes 100 + 0.15 × 100 = 115.0.
    var finalPrice = rideFees
    this.billingPlan?.run {
        if (isTaxInclusive == 1) {
            finalPrice += taxCalculation / 100 * finalPrice
        }
    }

    return finalPrice
}

fun Ride.calculateTaxes(rideFees: Double): Double {
    var finalPrice = rideFees
    this.billingPlan?.run {
        if (isTaxInclusive == 1) {
            finalPrice += taxCalculation / 100 * finalPrice
        }
    }

    return finalPrice
}

fun RideStartResponse.calculateTaxes(rideFees: Double): Double {
    var finalPrice = rideFees
    this.billingPlan?.run {
        if (isTaxInclusive == 1) {
            finalPrice += taxCalculation / 100 * finalPrice
        }
    }

    return finalPrice
}
