/*
 * Enumerates the two social sign-in providers, Google and Facebook.
 */
package com.meldalin.common.model

enum class SocialAuth {
    GOOGLE, FACEBOOK
}
