/*
 * A padded white vertical panel holding a close button from its inflated layout and, on first
 * demand, a WebView for a terms URL. bindStrings wires the close button so a tap reaches the
 * listener, if one is set. showAnimated and hideAnimated slide and fade the panel, or simply
 * switch its visibility when the resources provider reports animations disabled. The WebView is
 * created lazily and reused for every later URL.
 */
package com.garsavex.sdk.views.intro.ui

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.garsavex.R
import com.garsavex.sdk.internal.AnimationListener
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.Strings
import com.garsavex.sdk.internal.WebViewBinding
import com.garsavex.sdk.internal.color
import com.garsavex.sdk.internal.dimension
import com.garsavex.sdk.internal.inflater

internal class InternalWebView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  val binding = WebViewBinding.inflate(inflater(), this)

  private var webView: WebView? = null

  init {
    orientation = VERTICAL
    val margin = context.dimension(R.dimen.vrff_margin_l)
    setPadding(margin, margin, margin, margin)
    setBackgroundColor(context.color(R.color.vrffWhite))
  }

  var listener: OnCloseListener? = null

  fun bindStrings(strings: Strings) = binding.run {
    closeButton.run {
      contentDescription = strings.closeContentDescription()
      setOnClickListener { onCloseClicked(it) }
    }
  }

  fun showAnimated(resourcesProvider: ResourcesProvider) {

    if (resourcesProvider.isAnimationDisabled()) {
      visibility = View.VISIBLE
    } else {
      // Visibility turns VISIBLE when the animation starts, so the panel can be seen while it
      // slides back to translation 0 and alpha 1.
      animate()
        .translationY(0f)
        .alpha(1f)
        .setListener(object : AnimationListener() {
          override fun onAnimationStart(animation: Animator) {
            visibility = View.VISIBLE
          }
        })
    }
  }

  fun hideAnimated(resourcesProvider: ResourcesProvider) {
    if (resourcesProvider.isAnimationDisabled()) {
      visibility = View.GONE
    } else {
      // Slides down by the panel's own height while fading out; GONE is set only at the end so the
      // fade stays visible.
      animate()
        .translationY(height.toFloat())
        .alpha(0f)
        .setListener(object : AnimationListener() {
          override fun onAnimationEnd(animation: Animator) {
            visibility = View.GONE
          }
        })
    }
  }

  /**
   * The first call creates the WebView with JavaScript enabled and a plain WebViewClient, so
   * navigation stays inside it, and fills the panel; later calls reuse that same WebView.
   */
  fun loadTermsUrl(tosUrl: String) {
    if (webView == null) {
      webView = WebView(context).also {
        it.settings.run {
          javaScriptEnabled = true
        }
        it.webViewClient = WebViewClient()
        this@InternalWebView.addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
      }
    }

    webView?.loadUrl(tosUrl)
  }

  private fun onCloseClicked(v: View) {
    listener?.onClose()
  }

  interface OnCloseListener {
    fun onClose()
  }
}
