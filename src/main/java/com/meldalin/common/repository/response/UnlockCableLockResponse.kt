/*
 * Response carrying is_locked as a nullable int rather than a boolean.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class UnlockCableLockResponse(
    @Json(name = "is_locked") val isLocked: Int? = null
)
