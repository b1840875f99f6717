/*
 * Dagger module that provides the activity's application context and one image loader built from
 * that context, with crossfade turned on.
 */
package com.jalrador.sdk2.inquiry.internal

import android.content.Context
import coil.ImageLoader
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class InquiryActivityModule(private val inquiryActivity: InquiryActivity) {
    @Provides
    fun context(): Context = inquiryActivity.applicationContext

    /**
     * Because this provider is scoped, the component reuses one loader instead of building a new
     * one for each injection.
     */
    @Provides
    @Singleton
    fun imageLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(context)
            .crossfade(true)
            .build()
    }
}
