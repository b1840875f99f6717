/*
 * Moshi request body pairing coordinates with a payment account UUID.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/**
 * Coordinates default to 0.0 rather than null, so Moshi writes them unless cleared.
 */
data class AddPaymentCard(
    @field:Json(name = "latitude")
    var latitude: Double? = 0.0,
    @field:Json(name = "longitude")
    var longitude: Double? = 0.0,
    @field:Json(name = "payment_account_uuid")
    var payment_account_uuid: String? = null

)
