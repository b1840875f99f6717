/*
 * Dagger module that gives singleton bindings for FallbackModeManager, backed by
 * RealFallbackModeManager, and for a FallbackModeService created from the injected Retrofit.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode

import com.jalrador.sdk2.inquiry.fallbackmode.FallbackModeManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal class FallbackModeModule {

    @Singleton
    @Provides
    fun fallbackModeManager(fallbackModeManager: RealFallbackModeManager): FallbackModeManager = fallbackModeManager

    @Singleton
    @Provides
    fun fallbackModeService(retrofit: Retrofit): FallbackModeService =
        retrofit.create(FallbackModeService::class.java)

}
