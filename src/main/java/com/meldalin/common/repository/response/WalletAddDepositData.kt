/*
 * Holds deposit details that Moshi reads from snake_case JSON keys; unlike the neighbouring
 * response types, it is not Parcelable.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class WalletAddDepositData(
    @Json(name = "bank_name")
    var bankName: String? = null,
    @Json(name = "deposit_amount")
    val depositAmount: Double? = null,
    @Json(name = "currency_code")
    val currencyCode: String? = null,
    @Json(name = "next_action")
    val nextAction: NextAction? = null,

    )
