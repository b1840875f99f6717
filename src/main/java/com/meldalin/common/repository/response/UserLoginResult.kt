/*
 * Login response holding a token string and a Rider object, each nullable.
 */
package com.meldalin.common.repository.response

import com.squareup.moshi.Json

data class UserLoginResult(
    @Json(name = "token") val token: String? = null,
    @Json(name = "rider") val rider: Rider? = null
)
