/*
 * Request body for buying a promo, carrying location, promo identifiers and a nested Payment.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/**
 * Unset coordinates default to 0.0 rather than null, so they always hold a number.
 */
data class PurchasePromoReqModel (
    @field:Json(name = "latitude")
    var  latitude: Double? = 0.0,

    @field:Json(name = "longitude")
    var longitude: Double? = 0.0,

    @field:Json(name = "promo_uuid")
    var promo_uuid: String? = null,

    @field:Json(name = "promo_code")
    var promo_code: String? = null,

    @field:Json(name = "payment")
    var payment: Payment? = null
    )
