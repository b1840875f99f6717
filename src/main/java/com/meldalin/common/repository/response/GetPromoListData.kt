/*
 * Holds the purchased, available and past promo lists plus an optional referral promo, read from
 * JSON through Moshi names and Parcelable for passing between components.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Each list defaults to an empty ArrayList when a caller omits it but may still be null; the two
 * var lists can be replaced after construction.
 */
@Parcelize
data class GetPromoListData(
    @Json(name = "purchased_promos") val purchasedPromos: List<PurchasedPromosItem>? = ArrayList(),
    @Json(name = "available_promos") var availablePromos: List<PurchasedPromosItem>? = ArrayList(),
    @Json(name = "past_promos") var pastPromos: List<PurchasedPromosItem>? = ArrayList(),
    @Json(name = "referral_promo") val referralPromo: ReferralPromo?= null
) : Parcelable
