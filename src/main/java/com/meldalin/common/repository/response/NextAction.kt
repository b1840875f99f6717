/*
 * Carries a payment next-action payload decoded by Moshi from JSON keys and made Parcelable so it
 * can travel between Android components.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties. A missing JSON key keeps that
 * property's default, which is null except clientSecret's empty string. The JSON "id" key fills
 * otherPaymentIntentId.
 */
@Parcelize
data class NextAction(
    @Json(name = "bank_name")
    var bankName: String? = null,

    @Json(name = "payment_intent_id")
    val paymentIntentId: String? = null,

    @Json(name = "id")
    val otherPaymentIntentId: String? = null,

    @Json(name = "client_secret")
    val clientSecret: String? = "",

    @Json(name = "payment_method")
    val paymentMethod: String? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "redirect_link")
    val redirectLink: String? = null,

    @Json(name = "payment_method_types")
    val paymentMethodTypes: MutableList<String>? = null,

    @Json(name = "clientToken")
    val clientToken: String? = null,

    ) : Parcelable
