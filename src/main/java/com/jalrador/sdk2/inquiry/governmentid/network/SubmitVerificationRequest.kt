/*
 * Defines a request body that nests an empty attributes object under data, with defaults at each
 * level so no arguments are needed.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class SubmitVerificationRequest(
    val data: Data = Data()
) {

    @JsonClass(generateAdapter = true)
    internal class Attributes

    @JsonClass(generateAdapter = true)
    internal class Data(
        val attributes: Attributes = Attributes()
    )
}
