/*
 * A request body with coordinates that default to 0.0 and a nested payment carrying account_uuid
 * and payment_id, each bound by field-targeted Json annotations to snake_case keys.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class GetPrimerPayment (
        @field:Json(name = "latitude")
        var latitude: Double? = 0.0,
        @field:Json(name = "longitude")
        var longitude : Double? = 0.0,
        @field:Json(name = "payment")
        var payment: PrimerGetCardsPayment? = null
) {

        data class PrimerGetCardsPayment (
                @field:Json(name = "account_uuid")
                var account_uuid : String? = null,
                @field:Json(name = "payment_id")
                var payment_id : String? = null
        )
}
