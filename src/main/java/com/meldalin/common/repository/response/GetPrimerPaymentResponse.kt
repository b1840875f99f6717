/*
 * Holds the payment status and the 3DS authentication status as raw, nullable strings.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetPrimerPaymentResponse(

    @Json(name="payment_status")
    val paymentStatus: String? = null,

    @Json(name="3ds_authentication_status")
    val ThreeDSAuthenticationStatus: String? = null

) : Parcelable
