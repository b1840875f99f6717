/*
 * Launches the app as Android would and prints each screen it reaches. It starts the API stub on
 * 8089 and gives the Robolectric application internet, location permissions and a current GPS fix.
 * It then builds the launcher activity from the package's launch intent and follows up to four
 * started activities. The stub is stopped in finally however the run ends.
 */
package com.meldalin.run

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.meldalin.stub.MeldalinApiStub
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

// The README's start command: Android's launch of the app under Robolectric, against the API stand-in
// on loopback; prints each screen shown (activity and visible texts). A runner, not a test:
//   mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dlink='https://app.example/?qrCode=MLD101&action=ride']
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        val stub = MeldalinApiStub.start(8089)
        try {
            val app = RuntimeEnvironment.getApplication()
            println("application: ${app.javaClass.name}")
            connectNetwork(app)
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.3702; longitude = 4.8952; time = System.currentTimeMillis() })
            // This is the manifest's launcher activity, and !! ends the run if the package
            // declares none.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            // -Dlink becomes the intent's data, as an opened link would, and without it the launch
            // carries no data.
            System.getProperty("link")?.let { launch.data = Uri.parse(it) }
            // setup() takes the activity through create, start, post-create, resume and visible,
            // so its views are attached before they are printed.
            var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
            // Each round lets 4 s of main-looper time pass so posted and delayed work runs, prints
            // the screen, then builds the next started activity. When no activity was started, the
            // run returns.
            repeat(4) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
                show(activity)
                val next: Intent = shadowOf(activity).nextStartedActivity ?: return
                println("  -> ${next.component?.className} extras=${next.extras?.keySet()?.associateWith { next.extras?.get(it) }}")
                // The earlier activity is not finished or destroyed, and only the started intent
                // is carried on.
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
        } finally {
            stub.stop()
        }
    }

    /**
     * Walks the view tree depth first from the decor view, keeping non-blank texts. A view that is
     * not VISIBLE is skipped along with all its children.
     */
    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        texts.forEach { println("   $it") }
    }

    companion object {
        // the device is on a network with internet, as a phone is
        fun connectNetwork(context: Context) {
            val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }
    }
}
