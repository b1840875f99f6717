/*
 * Two constants whose apiCall string equals each constant's own name.
 */
package com.meldalin.common.model.response

enum class ProfileApiEnum(val apiCall: String) {
    PROFILE_API_CALL("PROFILE_API_CALL"),
    PROFILE_API_CALL_ERROR("PROFILE_API_CALL_ERROR"),
}
