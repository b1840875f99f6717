/*
 * Promo code response combining wallet balance, the promo item and a follow-up action.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so a response with no known keys still builds.
 */
@Parcelize
data class GetPromoCodeData(

    @Json(name="wallet_balance")
    val walletBalance: String? = null,

    @Json(name="promo")
    val promo: PurchasedPromosItem? = null,

    @Json(name="next_action")
    val nextAction: NextAction? = null,

) : Parcelable
