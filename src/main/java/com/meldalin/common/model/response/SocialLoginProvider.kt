/*
 * Two constants whose provider string is the lowercase form of the name.
 */
package com.meldalin.common.model.response

enum class SocialLoginProvider(val provider: String) {
    Google("google"),
    Facebook("facebook"),
}
