/*
 * Shows a ride's pre-ride safety page in a WebView and reports the rider's consent back to the
 * caller. init reads the Ride from the intent, styles the widgets, configures the WebView,
 * registers a JavaScript bridge, takes the consent type and uuid from the URL query, and loads the
 * page. The web client records whether the current page shares the configured URL's origin, and
 * only then injects a listener that forwards a 'consent_submitted' event through the bridge to the
 * view model. observeEvents turns view model events into a result intent and finishes, or shows an
 * error dialog.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.preridesafety

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import com.google.android.material.checkbox.MaterialCheckBox
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityPrerideSafetyBinding
import com.meldalin.android.extenstion.showErrorDialog
import com.meldalin.common.extensions.disableButton
import com.meldalin.common.extensions.enableButton
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.request.RideConsentRequest
import com.meldalin.common.repository.response.Ride
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreRideSafetyActivity : Hilt_PreRideSafetyActivity<ActivityPrerideSafetyBinding, PreRideSafetyViewModel>() {

    override val layoutId: Int = R.layout.activity_preride_safety

    /**
     * Read from the intent extras in init; if it is missing, no page is loaded.
     */
    private var rideRequestDetails: Ride? = null

    /**
     * Origin of the configured pre-ride URL, set in init; while null, no page counts as matching.
     */
    private var preRideOrigin: String? = null

    /**
     * Written by the WebViewClient callbacks and read by consentSubmitted, which WebView calls on
     * its own background thread, so the write must be visible across threads.
     */
    @Volatile
    private var pageMatchesPreRideOrigin = false

    private fun originOf(url: String?): String? {
        if (url == null) return null
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase() ?: return null
        val host = uri.host?.lowercase() ?: return null
        return "$scheme://$host:${uri.port}"
    }

    override fun init() {
        // The typed getParcelable overload exists only from API 33; older versions fall back to
        // the deprecated one.
        rideRequestDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable(BundleConstant.OBJ_RIDE_REQUEST_DETAILS, Ride::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getParcelable(BundleConstant.OBJ_RIDE_REQUEST_DETAILS)
        }

        binding.btnContinue.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnContinue.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.progressBar.indeterminateDrawable.colorFilter =
            PorterDuffColorFilter(
                res.getThemeColor(R.color.firstColor),
                PorterDuff.Mode.SRC_ATOP
            )

        // When checked or pressed, the check icon is drawn over the unchecked square, inset 4px
        // horizontally and 6px vertically.
        val landArray = arrayOf(
            res.getThemeDrawable(R.drawable.ic_square_unchecked),
            res.getThemeDrawable(R.drawable.ic_radio_check)
        )
        val landLayer = LayerDrawable(landArray)
        landLayer.setLayerInset(0, 0, 0, 0, 0)
        landLayer.setLayerInset(1, 4, 6, 4, 6)

        // StateListDrawable uses the first state that matches, so checked and pressed come before
        // the plain not-pressed square.
        val stateList = StateListDrawable()
        stateList.addState(
            intArrayOf(android.R.attr.state_checked),
            landLayer
        )
        stateList.addState(
            intArrayOf(android.R.attr.state_pressed),
            landLayer
        )
        stateList.addState(
            intArrayOf(-android.R.attr.state_pressed),
            res.getThemeDrawable(R.drawable.ic_square_unchecked)
        )
        binding.chkBoxUrl.buttonDrawable = stateList

        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.allowFileAccess = false
        binding.webView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true

        binding.webView.settings.pluginState = WebSettings.PluginState.ON

        //To support autoplay of videos
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false

        //For better fitting of web in WebView
        binding.webView.settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING)

        // Exposed to pages as window.JSInterface, the name the script injected in onPageFinished
        // calls.
        val jsi = JavaScriptInterface(viewModel)
        binding.webView.addJavascriptInterface(jsi, "JSInterface")

        // Every level must be non-null; otherwise the WebView stays empty and the button stays
        // disabled.
        if (rideRequestDetails != null &&
            rideRequestDetails!!.configurations != null &&
            rideRequestDetails!!.configurations!!.preRideSafety != null &&
            rideRequestDetails!!.configurations!!.preRideSafety!!.preRideUrl != null) {
            val preRideUrl = rideRequestDetails!!.configurations!!.preRideSafety!!.preRideUrl
            val uri = Uri.parse(preRideUrl)
            // For "...?consent_type=preride_safety&consent_uuid=..." the view model receives
            // consentType "preride_safety" and the given uuid.
            preRideOrigin = originOf(preRideUrl)
            viewModel.consentType = uri.getQueryParameter("consent_type")
            viewModel.consentUuid = uri.getQueryParameter("consent_uuid")

            // In survey mode the checkbox and button are hidden, so the page's consent event is
            // what completes the flow.
            if (viewModel.consentType != null && viewModel.consentType == "preride_safety") {
                binding.chkBoxUrl.gone()
                binding.btnContinue.gone()
                binding.includeAppbar.setTitle(getString(R.string.Rider_Skills_Survey))
            } else {
                binding.chkBoxUrl.visible()
                binding.btnContinue.visible()
            }

            binding.displayText =
                rideRequestDetails!!.configurations!!.preRideSafety!!.displayText.toString()
            binding.webView.loadUrl(rideRequestDetails!!.configurations!!.preRideSafety!!.preRideUrl.toString())
        }

        // Disable Button by default
        binding.btnContinue.disableButton()

        binding.chkBoxUrl.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.btnContinue.enableButton()
            } else {
                binding.btnContinue.disableButton()
            }
        }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {

                is PreRideSafetyContract.OnBackEvent -> {
                    // Back and continue both return result 1001 with the checkbox's current state.
                    Intent().apply {
                        putExtra(BundleConstant.OBJ_IS_CHECK_URL, binding.chkBoxUrl.isChecked)
                        setResult(1001, this)
                    }
                    finish()
                }

                is PreRideSafetyContract.OnContinue -> {
                    Intent().apply {
                        putExtra(BundleConstant.OBJ_IS_CHECK_URL, binding.chkBoxUrl.isChecked)
                        setResult(1001, this)
                    }
                    finish()
                }

                is PreRideSafetyContract.OnConsentRequestSuccess -> {
                    // A successful consent request reports both flags as true, whatever the
                    // checkbox shows.
                    Intent().apply {
                        putExtra(BundleConstant.OBJ_IS_CHECK_URL, true)
                        putExtra(BundleConstant.OBJ_IS_PRE_RIDE_SAFETY, true)
                        setResult(1001, this)
                    }
                    finish()
                }

                is PreRideSafetyContract.OnConsentRequestError -> {
                    // The activity stays open after an error.
                    showErrorDialog(getString(R.string.Failed_Title), it.error, res)
                }
            }
        }
    }

    inner class WebViewClient : android.webkit.WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: WebResourceRequest?
        ): Boolean {
            // Any URL containing ".pdf" anywhere is opened through an embedded online viewer, with
            // the original URL as a query parameter. Other URLs load in the same WebView.
            // Returning true tells WebView this client has handled the navigation.
            if (url?.url.toString().contains(".pdf")) {
                binding.webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=${url?.url}")
            } else {
                view?.loadUrl(url?.url.toString())
            }
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Updated as soon as a page starts loading, so navigating to another origin blocks
            // bridge calls before that page finishes.
            pageMatchesPreRideOrigin = preRideOrigin != null && originOf(url) == preRideOrigin
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Hidden after the first page finishes loading and stays hidden on later pages.
            binding.progressBar.gone()
            pageMatchesPreRideOrigin = preRideOrigin != null && originOf(url) == preRideOrigin
            // The listener forwards the event type as a JSON string such as
            // "\"consent_submitted\"". consentSubmitted does not read it.
            if (pageMatchesPreRideOrigin) {
                binding.webView.evaluateJavascript(
                    "window.addEventListener('consent_submitted', function (e) { window.JSInterface.consentSubmitted(JSON.stringify(e.type)) });",
                    null
                )
            }
        }
    }

    inner class JavaScriptInterface(private val viewModel: PreRideSafetyViewModel) {
        @JavascriptInterface
        fun consentSubmitted(message: String) {
            // Ignores calls from pages whose origin differs from preRideOrigin.
            if (!pageMatchesPreRideOrigin) {
                return
            }
            // The view model flag makes repeated events send only one consent request.
            if (!viewModel.isRiderConsentAPICall) {
                viewModel.isRiderConsentAPICall = true
                viewModel.riderConsent(
                    RideConsentRequest(
                        consentUuid = viewModel.consentUuid,
                        consentType = viewModel.consentType
                    )
                )
            }
        }
    }


    /**
     * With back ignored, the result is set only by the events handled in observeEvents.
     */
    override fun onBackPressed() {
        // Back press is ignored on this screen
    }

}
