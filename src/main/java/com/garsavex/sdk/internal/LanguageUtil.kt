package com.garsavex.sdk.internal

import android.content.Context

internal class LanguageUtil(private val context: Context) {

    // The language the device shows, as the verification server expects it ("en", "et", ...)
    val language: String
        get() = context.resources.configuration.locales[0].language
}
