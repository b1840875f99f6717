/*
 * Loads a page named in the launching intent and reports each page start to the view model. It
 * closes once the view model recognises the success or failure address. The outcome goes back as a
 * boolean extra with RESULT_OK. A back tap finishes without setting a result, so the caller
 * receives RESULT_CANCELED.
 */
package com.meldalin.android.ui.main.menu.xenditpayment.web

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityXenditWebviewBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Xendit card or top-up verification page; its outcome goes back to the caller
 */
@AndroidEntryPoint
class XenditWebviewActivity : Hilt_XenditWebviewActivity<ActivityXenditWebviewBinding, XenditWebViewModel>() {

    override val layoutId: Int = R.layout.activity_xendit_webview

    override fun init() {
        // The title and the address both sit in a nested bundle stored under OBJ_URL; without that
        // bundle no page loads.
        val bundle = intent.getBundleExtra(BundleConstant.OBJ_URL)
        binding.includeAppbar.setTitle(bundle?.getString(BundleConstant.OBJ_TITLE))
        binding.includeAppbar.onBackClickListener { viewModel.onBackPressed() }
        binding.webViewXendit.settings.javaScriptEnabled = true
        // The client is set before loadUrl so that the first page start is checked too.
        binding.webViewXendit.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visible()
                viewModel.onPageStarted(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.gone()
            }
        }
        bundle?.getString(BundleConstant.OBJ_URL)?.let { binding.webViewXendit.loadUrl(it) }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                XenditWebViewContract.OnBackEvent -> finish()
                is XenditWebViewContract.OnFinished -> {
                    // true means the success address was reached, and false means the failure
                    // address was.
                    setResult(Activity.RESULT_OK, Intent().putExtra("XENDIT_FINISH_WITH_STATUS", it.isSuccess))
                    finish()
                }
            }
        }
    }
}
