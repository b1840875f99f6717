/*
 * Immutable user record of email, profile, name and a SocialAuth value.
 */
package com.meldalin.common.model

data class UserData(
    val emailAddress: String,
    val profile: String,
    val name: String,
    val socialAuth: SocialAuth
)
