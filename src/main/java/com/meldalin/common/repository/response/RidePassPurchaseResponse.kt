/*
 * Models the result of a pass purchase: wallet balance, the passes list and a next_action object,
 * each nullable and null by default.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class RidePassPurchaseResponse(

    @Json(name = "wallet_balance")
    val walletBalance: Double?=null,

    @Json(name = "passes")
    val passes: List<Passes?>? = null,

    @Json(name = "next_action")
    val nextAction: NextAction? = null

) : Parcelable
