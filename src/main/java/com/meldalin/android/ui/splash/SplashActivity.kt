/*
 * Shows a splash screen, gathers launch data, then opens MainActivity after a fixed 3-second
 * delay. onCreate pulls a QR code and an action from the launch URI, either directly or from a
 * nested "link" parameter, into a Bundle stored on the MeldalinApp instance. It also turns on
 * delivery metrics export for campaign notifications and stores a referral code from a dynamic
 * link when that callback arrives. If fine location is granted and enabled, each location emission
 * schedules the hand-off with the position attached as JSON; otherwise the hand-off is scheduled
 * without a location. Location subscriptions go into a CompositeDisposable that onDestroy
 * disposes.
 */
package com.meldalin.android.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bugfender.sdk.Bugfender
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.meldalin.android.MeldalinApp
import com.meldalin.android.R
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.common.extensions.observeOnMainThread
import com.meldalin.common.extensions.schedulersIO
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.utility.PermissionUtils
import com.meldalin.common.utility.emulatordetector.DeviceState
import com.meldalin.common.utility.emulatordetector.EmulatorDetector
import com.meldalin.common.utility.locationhelper.RxLocation
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var paymentManager: PaymentManager

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Passes two lambdas to paymentInit: the first calls initPrimer with this activity, and the
     * second only writes a debug log.
     */
    private fun initStripe() {
        paymentManager.paymentInit(
            {
                paymentManager.initPrimer(this@SplashActivity)
            },
            {
                Bugfender.d("Primer Payment", "Splash: Init Stripe")
            }
        )
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * Registers a subscription with compositeDisposable so that onDestroy can dispose it; the
     * location subscription below uses it.
     */
    fun Disposable.collect() {
        compositeDisposable.add(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        FirebaseAnalytics.getInstance(this)
        // Payment setup runs only when the session reports a logged-in user.
        if (sessionManager.isUserLogin()) {
            initStripe()
        }
        sessionManager.setAppVersion("1.4")
        sessionManager.setAppVersionCode("5")


        val intent = intent
        var intentUri: Uri? = null
        if (intent != null) {
            intentUri = intent.data
        }
        val appLinksBundle = Bundle()
        if (intentUri != null) {
            Log.d("captioning", "intentUri:$intentUri")
            // Direct link case: a URI with ?qrCode=AB12&leapmobility=ride yields qrCode=AB12 and
            // action=ride. Without leapmobility=ride, the "action" parameter is copied as it is,
            // which may be null.
            if (intentUri.getQueryParameter("qrCode") != null) {
                appLinksBundle.putString("qrCode", intentUri.getQueryParameter("qrCode"))

                if (intentUri.getQueryParameter("leapmobility") != null && intentUri.getQueryParameter("leapmobility") == "ride") {
                    appLinksBundle.putString("action", "ride")
                } else {
                    appLinksBundle.putString("action", intentUri.getQueryParameter("action"))
                }
            } else {
                // Otherwise the QR data may sit inside a "link" parameter that holds another URI.
                // That URI is parsed and checked by the same rules, and if neither URI carries
                // qrCode the bundle stays empty.
                val imageDeepLink = intentUri.getQueryParameter("link")

                if (imageDeepLink != null) {
                    val uri = Uri.parse(imageDeepLink)
                    if (uri.getQueryParameter("qrCode") != null) {
                        appLinksBundle.putString("qrCode", uri.getQueryParameter("qrCode"))

                        if (uri.getQueryParameter("leapmobility") != null && uri.getQueryParameter("leapmobility") == "ride") {
                            appLinksBundle.putString("action", "ride")
                        } else {
                            appLinksBundle.putString("action", uri.getQueryParameter("action"))
                        }
                    }
                }
            }

        }

        if (intent.extras != null) {
            // Wraps the launch extras as a RemoteMessage so a launch opened from a notification
            // can be inspected by its data values.
            val remoteMessage = RemoteMessage(intent.extras!!)
            if (remoteMessage.data.isNotEmpty()) {
                for ((_, value) in remoteMessage.data) {
                    //if value is campaign_notification then export to big query
                    if (value == "campaign_notification") {
                        FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
                    }
                }
            }
        }

        // Runs asynchronously, so the referral code is set on the app instance whenever the
        // listener fires, independent of the delayed hand-off.
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                pendingDynamicLinkData?.let { pendingData ->
                    pendingData.link?.getQueryParameter("referral_code")?.let { referralCode ->
                        MeldalinApp.getInstance().referralCode = referralCode
                    }
                }
            }
            .addOnFailureListener { e -> Log.e("Splash_Firebase", "getDynamicLink:onFailure", e) }

        // Stored before any hand-off is scheduled, because the delayed lambdas read the bundle
        // back from the app instance.
        MeldalinApp.getInstance().deepLinkBundle = appLinksBundle

        if (PermissionUtils.isAccessFineLocationGranted(this)
            && PermissionUtils.isLocationEnabled(this)
        ) {


            var latitude: Double
            var longitude: Double



            // distinctUntilChanged drops repeated identical locations, and missing coordinates
            // fall back to 0.0.
            RxLocation.fromLocation(this)
                .distinctUntilChanged()
                .schedulersIO()
                .observeOnMainThread()
                .subscribe {
                    latitude = it.latitude ?: 0.0
                    longitude = it.longitude ?: 0.0
                    val latLng = LatLng(
                        latitude,
                        longitude
                    )
                    // The 3000 ms delay keeps the splash visible. The deep link bundle goes under
                    // "bundle" and the LatLng goes as a JSON string under "location", then finish
                    // removes the splash from the back stack.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val intent = Intent(this, MainActivity::class.java)
                        intent.putExtra("bundle", MeldalinApp.getInstance().deepLinkBundle)
                        intent.putExtra("location", Gson().toJson(latLng))
                        startActivity(intent)
                        finish()
                    }, 3000)
                }.collect()


        } else {
            // Without the location permission or with location disabled, the same delayed hand-off
            // runs but with no "location" extra.
            Handler(Looper.getMainLooper()).postDelayed({
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("bundle", MeldalinApp.getInstance().deepLinkBundle)
                startActivity(intent)
                finish()
            }, 3000)
        }
        // Checks sensors and system properties; the verdict is computed in lifecycleScope and is
        // only logged, so it never changes navigation.
        val detector: EmulatorDetector = EmulatorDetector.Builder(this)
            .checkSensors()
            .checkProperties()
            .build()

        lifecycleScope.launch {
            val state = detector.getState()
            if (state is DeviceState.Emulator){
                Log.e("MyTag_EMU",state.source.toString())
            }else{
                Log.e("MyTag_EMU","Verdict Not Emulator")
            }

        }
        val action: String? = intent.action
        val uri: Uri? = intent.data

    }

    /**
     * Disposes the location subscription registered through collect().
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }
}
