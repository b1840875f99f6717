/*
 * Immutable value holding a Klarna session's id, client token and web view title.
 */
package io.primer.android.internal

internal data class KlarnaSession(
    val webViewTitle: String,
    val sessionId: String,
    val clientToken: String
)
