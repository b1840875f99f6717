/*
 * Small Android helpers: rendering a drawable into a bitmap, checking connectivity, opening
 * settings and activities, loading a remote image into an ImageView, blending alpha into a color,
 * and formatting times and dates with English names and the device time zone.
 */
package com.meldalin.common.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.meldalin.common.utility.RxBitmap
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun getDrawableBitmap(context: Context, @DrawableRes drawableId: Int): Bitmap? {
    val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
    // coerceAtLeast(1) covers drawables without an intrinsic size, which report -1, because
    // createBitmap rejects zero or negative dimensions.
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth.coerceAtLeast(1),
        drawable.intrinsicHeight.coerceAtLeast(1),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // The bounds must be set before draw(), otherwise the drawable paints into empty default
    // bounds.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

fun Context.isNetworkStatusAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A missing active network or missing capabilities counts as offline; INTERNET means the
    // network claims internet access, not that it has been validated.
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

fun Context.navigateToBatteryOptimizationsSettings() {
    startActivity(
        Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:$packageName"))
    )
}

fun Context.screenWidth(): Float = resources.displayMetrics.widthPixels.toFloat()

/**
 * The reified T lets T::class.java build an explicit intent; block sets extras or flags before the
 * launch.
 */
inline fun <reified T : Activity> Context.startNewActivity(block: Intent.() -> Unit = {}) {
    startActivity(Intent(this, T::class.java).apply(block))
}

fun ImageView.loadUrlImage(url: String?) {
    // A null or empty URL returns before any download starts and leaves the current image; a
    // failed download only prints its stack trace.
    if (url.isNullOrEmpty()) return
    RxBitmap.downloadBitMap(url, context).schedulersIO().observeOnMainThread()
        .subscribe({ setImageBitmap(it) }, { it.printStackTrace() })
}

/**
 * Alpha 0 to 1 is scaled to 0 to 255, truncated and clamped: 0.5 gives 127, and 1.4 gives 255.
 */
fun applyAlpha(context: Context, color: Int, alpha: Float): Int =
    ColorUtils.setAlphaComponent(color, (alpha * 255).toInt().coerceIn(0, 255))

// "18:30:00" or "18:30" -> "06:30 PM"
fun convertTime12HourFormat(time: String): String {
    // Exactly two colons selects the pattern with seconds; lenient parsing also accepts
    // single-digit parts, so "7:05" gives "07:05 AM".
    val pattern = if (time.count { it == ':' } == 2) "HH:mm:ss" else "HH:mm"
    return try {
        // Input that cannot be parsed comes back unchanged, whether parse returns null or throws.
        val date = SimpleDateFormat(pattern, Locale.ENGLISH).parse(time) ?: return time
        SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date)
    } catch (e: Exception) {
        time
    }
}

// seconds since the epoch -> "12 Dec 2026, 06:30 PM"
fun getDateTime(timestamp: Long?): String {
    timestamp ?: return ""
    // The value is multiplied by 1000 because Date expects milliseconds; null gives an empty
    // string.
    return SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(Date(timestamp * 1000))
}

/**
 * The formatter uses the default time zone, not the Calendar's own zone.
 */
fun Calendar.convertDateFormat(): String =
    SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(time)

// first letter of the client the app is built for (path segment of MidUrl)
fun getClientNameFirstChar(): String = "frogscooters".first().uppercase()

/**
 * Evaluated on each read, so it follows a locale change made while the app runs.
 */
val isArabic: Boolean
    get() = Locale.getDefault().language == "ar"
