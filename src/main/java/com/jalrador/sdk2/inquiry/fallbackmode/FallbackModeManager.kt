/*
 * Declares fallback-mode flags and a suspending transition call that returns a Retrofit response.
 */
package com.jalrador.sdk2.inquiry.fallbackmode

import retrofit2.Response

interface FallbackModeManager {
    var shouldAutoFallback: Boolean
    val isFallbackModeActive: Boolean

    suspend fun transition(sessionToken: String, inquiryId: String, body: Any?): Response<*>
}
