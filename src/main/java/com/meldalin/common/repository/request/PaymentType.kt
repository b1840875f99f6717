/*
 * Holds payment request details that Moshi converts to and from JSON; every property is nullable
 * and defaults to null.
 */
package com.meldalin.common.repository.request

import com.squareup.moshi.Json

/**
 * Moshi uses the JSON keys "methodType" and "sourceId" for method_type and source_id, while the
 * other keys match the property names.
 */
data class PaymentType(
    @field:Json(name = "account_uuid")
    var account_uuid: String? = null,
    @field:Json(name = "methodType")
    var method_type: String? = null,
    @field:Json(name = "sourceId")
    var source_id: String? = null,
    @field:Json(name = "cvv")
    var cvv: String? = null,
    @field:Json(name = "bin")
    var bin: String? = null
)
