package com.jalrador.sdk2.inquiry.internal.fallbackmode

import com.jalrador.sdk2.inquiry.fallbackmode.FallbackModeManager
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

// The fallback mode of this build: the host may ask for it (shouldAutoFallback), but nothing switches
// the inquiry over to the fallback upload, so requests keep going to the inquiry server.
@Singleton
internal class RealFallbackModeManager @Inject constructor() : FallbackModeManager {
  override var shouldAutoFallback: Boolean = false

  override val isFallbackModeActive: Boolean
    get() = false

  override suspend fun transition(sessionToken: String, inquiryId: String, body: Any?): Response<*> =
    throw FallbackException("Fallback mode is not active for inquiry $inquiryId.")
}
