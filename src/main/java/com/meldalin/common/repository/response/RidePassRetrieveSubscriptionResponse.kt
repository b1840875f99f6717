/*
 * Parcelable wrapper around a single nullable default_payment_method string read from JSON.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class RidePassRetrieveSubscriptionResponse(

    @Json(name = "default_payment_method")
    val defaultPaymentMethod: String?=null
) : Parcelable
