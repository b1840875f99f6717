package com.meldalin.common.repository.response

import com.squareup.moshi.Json

// Xendit's answer to a new card: "REQUIRES_ACTION" with the 3-D Secure page in actions, or its final status
data class XenditPaymentResponse(
    @Json(name = "status") val status: String? = null,
    @Json(name = "actions") val actions: List<ActionsItem>? = null
)
