/*
 * Signup options decoded from JSON; @Parcelize supplies its Parcelable methods, which cover all
 * three nullable constructor properties.
 */
package com.meldalin.common.repository.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignupFlow(
    @Json(name = "register_by") val registerBy: String? = null,
    @Json(name = "verify_email") val verifyEmail: Boolean? = null,
    @Json(name = "quick_onboarding") val quickOnboarding: Boolean? = null
) : Parcelable
