package com.meldalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The app's web view: pages open inside it with JavaScript and storage on
 */
class AdvancedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : WebView(context, attrs, defStyle) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
