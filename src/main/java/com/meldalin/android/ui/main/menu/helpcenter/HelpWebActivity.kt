/*
 * Shows a web page inside the app. It hides the layout's snap card and get-started button, and
 * enables JavaScript and DOM storage before anything loads. A progress bar shows from each page
 * start until that page finishes. Back, close and skip events all close the screen, except that
 * back first steps through the web view's history while it has any.
 */
package com.meldalin.android.ui.main.menu.helpcenter

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityWebviewBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * A help, policy or verification page: the title and address come in the OBJ_TITLE bundle
 */
@AndroidEntryPoint
class HelpWebActivity : Hilt_HelpWebActivity<ActivityWebviewBinding, HelpViewModel>() {

    override val layoutId: Int = R.layout.activity_webview

    override fun init() {
        // Without this bundle the title is null and no URL is loaded, so the web view stays empty.
        val bundle = intent.getBundleExtra(BundleConstant.OBJ_TITLE)
        binding.includeAppbar.setTitle(bundle?.getString(BundleConstant.OBJ_TITLE))
        binding.includeAppbar.onBackClickListener { viewModel.onBackPressed() }
        binding.snapCard.gone()
        binding.btnGetStarted.gone()
        binding.webView.visible()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Set before loadUrl so that the first page's start already shows the progress bar; with a
        // client set, followed links also stay inside this web view.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visible()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.gone()
            }
        }
        bundle?.getString(BundleConstant.OBJ_URL)?.let { binding.webView.loadUrl(it) }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                HelpViewContract.OnBackEvent,
                HelpViewContract.OnCloseClickEvent,
                HelpViewContract.OnSkipEvent -> {
                    // Only back walks the history; close and skip finish at once, even
                    // mid-history.
                    if (binding.webView.canGoBack() && it == HelpViewContract.OnBackEvent) {
                        binding.webView.goBack()
                    } else {
                        finish()
                    }
                }

                else -> {}
            }
        }
    }
}
