package com.garsavex.sdk.internal

// An intro line sent by the verification server in place of the default ones
internal class IntroItem(private val text: String) {
  fun text() = text
}
