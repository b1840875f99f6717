/*
 * Builds the store-card request body: coordinates plus a nested payment object that holds
 * account_uuid and token.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

data class StoreCKOCards(
    @field:Json(name = "latitude")
    var latitude: Double? = 0.0,

    @field:Json(name = "longitude")
    var longitude: Double? = 0.0,

    @field:Json(name = "payment")
    var payment: CKOPaymentType? = null

) {
    /**
     * Both values default to an empty string rather than null.
     */
    data class CKOPaymentType(

        @field:Json(name = "account_uuid")
        var account_uuid: String? = "",

        @field:Json(name = "token")
        var token: String? = ""

    )

}
