/*
 * Request body for adding money to a wallet, carrying location, amount and payment choice for
 * Moshi to serialize.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class WalletAddMoneyReqModel(
    @field:Json(name = "latitude")
    var latitude: Double? = 0.0,

    @field:Json(name = "longitude")
    var longitude: Double? = 0.0,

    @field:Json(name = "amount")
    var amount: Double? = 0.0,

    @field:Json(name = "payment")
    var payment: PaymentType? = null
)
