/*
 * Holds two fixed path prefixes, plus Build_Type computed once on first access.
 */
package com.meldalin.common.repository

import com.meldalin.common.extensions.getClientNameFirstChar

internal object MidUrl {
    val Build_Type =getClientNameFirstChar()
    const val User_Testing = "user/frogscooters"
    const val Ride_Testing = "ride/frogscooters"
}
