/*
 * Shows onboarding content in one of three forms: a story carousel, a "how to ride" page in a
 * WebView, or that page as a PDF. init picks the carousel only when the saved stories match the
 * bitmaps collected by OnBoardingCoroutineWorker, and returns early in that case; otherwise it
 * loads the configured URL. View model events end the screen through callSkip, which marks
 * onboarding as shown. callSkip then either finishes back to the caller or opens MainActivity in a
 * fresh task.
 */
package com.meldalin.android.ui.onboarding

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import com.danjdt.pdfviewer.PdfViewer
import com.danjdt.pdfviewer.interfaces.OnErrorListener
import com.danjdt.pdfviewer.interfaces.OnPageChangedListener
import com.danjdt.pdfviewer.utils.PdfPageQuality
import com.danjdt.pdfviewer.view.PdfViewerRecyclerView
import com.meldalin.android.BundleConstant
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityOnboardingMainBinding
import com.meldalin.android.extenstion.isOnBoardingNotEmpty
import com.meldalin.android.manager.OnBoardingCoroutineWorker
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.view.customestoryview.view.SnappyStoryListener
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.isVisible
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.response.OnBoardingStories
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity<ActivityOnboardingMainBinding, OnBoardingViewModel>(),
        OnPageChangedListener,
        OnErrorListener {

    override val layoutId: Int = R.layout.activity_onboarding_main

    override fun init() {

        binding.includeAppbar.setBackButtonVisibility(false)
        binding.includeAppbar.setTitle(resources.getString(R.string.HowToRide_Title))

        binding.btnGetStarted.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnGetStarted.setTextColor(res.getThemeColor(R.color.buttonTitleColor))

        // SRC_ATOP keeps the spinner's own shape and alpha but replaces its colour with the theme
        // colour.
        binding.progressBar.indeterminateDrawable.setColorFilter(PorterDuffColorFilter(res.getThemeColor(R.color.firstColor), PorterDuff.Mode.SRC_ATOP))
        binding.webView.webViewClient = WebViewClient()
        val webSettings = binding.webView.settings
        // The WebViewClient below returns false from shouldOverrideUrlLoading, so links open
        // inside this WebView rather than in another app.
        webSettings!!.javaScriptEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // The story path needs the stored list to have exactly as many entries as
        // arrOnBoardingStoryBitmap; for example, 4 stories with 3 bitmaps hides the card and falls
        // through to the URL path.
        if (sessionManager.isOnBoardingNotEmpty()) {

            val bundleArgs = sessionManager.support
            val mOnBoardingStoryModelArrayList = bundleArgs?.getStoryList()


            if (bundleArgs == null || mOnBoardingStoryModelArrayList == null || mOnBoardingStoryModelArrayList.size != OnBoardingCoroutineWorker.arrOnBoardingStoryBitmap.size) {
                binding.snapCard.gone()
            } else {
                binding.snapCard.visible()
                binding.btnGetStarted.gone()
                snapStory()
                // Returning here skips all URL loading, so the story card is the only content, and
                // the start button stays hidden until the last story.
                return
            }

        }else{
            binding.snapCard.gone()

        }

        val support = sessionManager.config?.configuration?.support

        // A null or empty howToRideUrl sets isShowWebView to false and loads nothing.
        if (support != null && !support.howToRideUrl.isNullOrEmpty()){
            binding.isShowWebView = true

            val url = support.howToRideUrl

            // "https" or ".pdf" anywhere in the string counts. A PDF goes to the PDF viewer; any
            // other page shows the spinner until onPageFinished hides it.
            if (url != null && url.contains("https")) {
                if (url.contains(".pdf")) {
                    showPdfViewer(url)
                } else {
                    binding.webView.visible()
                    binding.progressBar.visible()
                    binding.webView.loadUrl(url)
                }
            } else if (url != null && url.startsWith("http")) {
                val newurl = url.replace("http", "https")
                if (newurl.contains(".pdf")) {
                    showPdfViewer(newurl)
                } else {
                    binding.webView.visible()
                    binding.progressBar.visible()
                    binding.webView.loadUrl(newurl)
                }
            }

        } else{
            binding.isShowWebView = false
        }
    }

    /**
     * removeAllViews clears any earlier viewer so a repeat call does not stack two. The spinner is
     * hidden here and not shown again for PDFs.
     */
    private fun showPdfViewer(url: String) {
        binding.rootView.visible()
        binding.rootView.removeAllViews()
        binding.progressBar.gone()

        // Pages render at QUALITY_1080 with zoom turned off. Load errors and page changes come
        // back through this activity's OnErrorListener and OnPageChangedListener methods.
        PdfViewer.Builder(binding.rootView)
                .view(PdfViewerRecyclerView(this))
                .setMaxZoom(3f)
                .setZoomEnabled(false)
                .quality(PdfPageQuality.QUALITY_1080)
                .setOnErrorListener(this)
                .setOnPageChangedListener(this)
                .build()
                .load(url)
    }


    override fun observeEvents() {
        // OnBackEvent calls the empty onBackPressed, so it has no effect; only OnSkipEvent leaves
        // the screen.
        viewModel.actionEvent.observe(this, { event ->

            if (event is IntroViewModelEvent.OnBackEvent) {
                onBackPressed()
            } else if (event == IntroViewModelEvent.OnSkipEvent) {
                callSkip()
            }
        })
    }


    /**
     * Left empty so the system back key cannot close onboarding; the screen is left only through
     * the skip event.
     */
    override fun onBackPressed() {}

    private fun callSkip() {
        // Set before choosing the exit route, so both routes record onboarding as shown.
        sessionManager.isOnBoardingShow = true
        var isRedirHelpActivity = false

        val bundleArgs = this.intent.extras

        if (bundleArgs != null) {

            // The caller's name is a nested Bundle stored under BUNDLE_OBJ_ACTIVITY_NAME, holding
            // a string under the same key. The value "HelpActivity" means this screen just
            // finishes, returning to that caller.
            val bundle = bundleArgs.getBundle(BundleConstant.BUNDLE_OBJ_ACTIVITY_NAME)
            if (bundle != null && bundle.containsKey(BundleConstant.BUNDLE_OBJ_ACTIVITY_NAME)) {
                isRedirHelpActivity = bundle.getString(BundleConstant.BUNDLE_OBJ_ACTIVITY_NAME)
                        .equals("HelpActivity")
            }
        }

        if (isRedirHelpActivity) {
            finish()
        } else {

            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the current task, so MainActivity becomes
            // its root and back cannot return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

            // A pending app-level deep-link bundle is forwarded under the "bundle" extra.
            if (MeldalinApp.getInstance().deepLinkBundle != null) {
                intent.putExtra("bundle", MeldalinApp.getInstance().deepLinkBundle)
            }

            startActivity(intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled only when the card is visible, which happens only on the story
        // path.
        if (binding.snapCard.isVisible()) {
            binding.snapCard.cancelTimer()
        }
    }

    private fun snapStory() {

        // Sorts the worker's shared bitmap list in place by storyName, so every later reader sees
        // it in that order.
        if (OnBoardingCoroutineWorker.arrOnBoardingStoryBitmap.size > 1)
            OnBoardingCoroutineWorker.arrOnBoardingStoryBitmap.sortBy { it.storyName }

        // A null story list skips loading the card.
        val bundleArgs = sessionManager.config?.configuration?.support?.getStoryList()

        bundleArgs?.let {
            bundleArgs.let { onBoardingStories ->
                binding.snapCard.load(onBoardingStories, object : SnappyStoryListener {
                    override fun onStart() {}
                    override fun onRight(index: Int) {}
                    override fun onFinished(index: Int) {}
                    override fun onLeft(index: Int) {}
                    override fun onAllFinished() {}
                    // Used here only to toggle the start button; with 5 stories it appears at
                    // index 4 and is hidden on indexes 0 to 3.
                    override fun setImageFor(
                            ordinalIndex: Int,
                            onBoardingStoryModel: OnBoardingStories?,
                            storiesImageIV: ImageView
                    ) {
                        // The start button is shown only on the last story
                        if (ordinalIndex == onBoardingStories.size - 1)
                            binding.btnGetStarted.visible()
                        else
                            binding.btnGetStarted.gone()
                    }
                })
            }
        }
    }

    /**
     * Shadows the platform class of the same name so that both assignments in init use this
     * subclass.
     */
    inner class WebViewClient : android.webkit.WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.progressBar.gone()
        }
    }

    /**
     * The PDF callbacks only log; errors print the stack trace and show nothing to the user.
     */
    override fun onPageChanged(currentPage: Int, numberOfPages: Int) {
        Log.d("OnBoardingActivity", "onPageChanged")
    }

    override fun onFileLoadError(exception: Exception) {
        exception.printStackTrace()
        Log.d("OnBoardingActivity", "onFileLoadError: ")
    }

    override fun onAttachViewError(exception: Exception) {
        exception.printStackTrace()
        Log.d("OnBoardingActivity", "onAttachViewError: ")
    }

    override fun onPdfRendererError(exception: IOException) {
        exception.printStackTrace()
        Log.d("OnBoardingActivity", "onPdfRendererError: ")
    }
}
