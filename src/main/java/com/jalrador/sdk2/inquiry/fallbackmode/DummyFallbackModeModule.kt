/*
 * Provides a Dagger singleton FallbackModeManager that never enters fallback mode: the active flag
 * stays false and transition returns an empty successful response.
 */
package com.jalrador.sdk2.inquiry.fallbackmode

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Response

@Module
class DummyFallbackModeModule {
    @Provides
    @Singleton
    fun fallbackModeManager(): FallbackModeManager {
        return object : FallbackModeManager {
            /**
             * Nothing in the object assigns this, so isFallbackModeActive reads false for the
             * object's whole lifetime.
             */
            private var fallbackActive: Boolean = false
            override var shouldAutoFallback: Boolean = false
            override val isFallbackModeActive: Boolean
                get() = fallbackActive

            override suspend fun transition(sessionToken: String, inquiryId: String, body: Any?): Response<*> {
                // Not implemented in Dummy mode
                return Response.success(null)
            }

        }
    }
}
