/*
 * Request body pairing coordinates with a nested payment object that holds an account UUID.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class GetXenditCards(
    @field:Json(name = "latitude") var latitude: Double? = 0.0,
    @field:Json(name = "longitude") var longitude: Double? = 0.0,
    @field:Json(name = "payment") var payment: XenditCardsPayment? = null,
) {
    /**
     * Serialized under the payment key and defaults to null until assigned.
     */
    data class XenditCardsPayment(
        @field:Json(name = "account_uuid") var account_uuid: String? = null
    )
}
