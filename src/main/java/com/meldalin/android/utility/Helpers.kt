/*
 * Collects stateless helpers that screens share. They cover unit conversion, debug logging of API
 * payloads as JSON, and icon choice for battery levels and transaction types. They also launch the
 * web, dialler and mail screens, and format names, durations, transaction labels and dates. Apart
 * from IS_EMAIL_VERIFY, which any caller can set and read, nothing is kept between calls.
 * sectionsHelper maps alphabet sections to positions in a sorted list of first letters.
 */
package com.meldalin.android.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.ui.main.menu.helpcenter.HelpWebActivity
import com.meldalin.common.extensions.isNetworkStatusAvailable
import com.meldalin.common.extensions.screenWidth
import com.meldalin.common.repository.response.GeofencesItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.meldalin.common.model.response.TransactionType

object Helpers {

    /**
     * One tag for every API log line, so all of them can be filtered together.
     */
    private const val TAG = "MyTag_API"

    /* set when the rider's e-mail has just been verified */
    var IS_EMAIL_VERIFY = false

    fun getScreenWidth(activity: Activity): Int = activity.screenWidth().toInt()

    fun dpToPx(context: Context, dp: Int): Int {
        // The float result is truncated: 10 dp at density 2.625 gives 26 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    fun getApiRequest(request: Any?) {
        // The whole object is serialised with a new Gson on each call, and null logs as "null".
        Log.d(TAG, "Request: ${Gson().toJson(request)}")
    }

    fun getApiResponse(response: Any?) {
        Log.d(TAG, "Response: ${Gson().toJson(response)}")
    }

    fun getApiResponse(tag: String, response: Any?) {
        // The caller's tag prefixes the JSON text, but the log tag stays TAG.
        Log.d(TAG, "$tag: ${Gson().toJson(response)}")
    }

    /**
     * Gives the same output as getApiResponse with a tag.
     */
    fun getJsonStringLog(tag: String, data: Any?) = getApiResponse(tag, data)

    /* battery level in percent to its icon */
    fun getBatteryImage(battery: Int?, context: Context): Drawable? {
        // A null level counts as 0 and so gets the low icon.
        val level = battery ?: 0
        // The bands are checked from the top down, so each one is a lower bound: 80 is full, 60
        // high, 30 half and 24 low.
        val drawable = when {
            level >= 75 -> R.drawable.ic_battery_full
            level >= 50 -> R.drawable.ic_battery_high
            level >= 25 -> R.drawable.ic_battery_half
            else -> R.drawable.ic_battery_low
        }
        return ContextCompat.getDrawable(context, drawable)
    }

    /* opens the page in the app's web screen */
    fun navigateWebView(url: String, title: String, context: Context) {
        val bundle = Bundle()
        // The title, the URL and the banner flag travel together in one bundle.
        bundle.putString(BundleConstant.OBJ_TITLE, title)
        bundle.putString(BundleConstant.OBJ_URL, url)
        bundle.putBoolean(BundleConstant.OBJ_IS_FROM_NOTIFICATION_BANNER, true)
        val intent = Intent(context, HelpWebActivity::class.java)
        // The bundle is stored under the title key, so the web screen must read that extra as a
        // Bundle.
        intent.putExtra(BundleConstant.OBJ_TITLE, bundle)
        // Android needs a new task when an activity is started from a context that is not an
        // activity, such as the application context.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun isNetworkAvailable(context: Context): Boolean = context.isNetworkStatusAvailable()

    fun openPhoneDialer(phone: String, context: Context) {
        // ACTION_DIAL opens the dialler with the number filled in; it places no call.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    fun openGmailCompose(email: String, subject: String, context: Context) {
        // SENDTO with a mailto address limits the choice to mail apps, and the chooser's title is
        // the address.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        context.startActivity(Intent.createChooser(intent, email))
    }

    /* the initials of a name, at most two letters */
    fun createNameThumbnail(context: Context, name: String?): String {
        // Text is split on single spaces and empty pieces are dropped, so " ada  lovelace king"
        // gives "AL"; null or blank input gives an empty string.
        return name.orEmpty().trim().split(" ")
            .filter { it.isNotEmpty() }
            .take(2)
            .joinToString("") { it.first().uppercase(Locale.getDefault()) }
    }

    /* a duration in milliseconds as h:mm:ss, or mm:ss under an hour */
    fun getTimerString(millis: Long): String {
        // Minutes and seconds wrap at 60: 3725000 ms is "1:02:05" and 125000 ms is "02:05".
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return if (hours > 0) String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }

    /* "wallet_top_up" -> "Wallet Top Up" */
    fun getTransactionType(type: String?): String {
        // A known key returns its enum's value first. Only unknown or null types fall through to
        // the word split, where null gives an empty string.
        TransactionType.values().firstOrNull { it.key == type }?.let { return it.value }
        return type.orEmpty().split("_", " ")
            .filter { it.isNotEmpty() }
            .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.getDefault()) } }
    }

    fun getTransactionTypeIcon(type: String?): Int {
        val value = type.orEmpty().lowercase(Locale.getDefault())
        // Order matters here: matching is on substrings of the lowercased type, so "wallet_ride"
        // matches the wallet test before the ride test.
        return when {
            value.contains("top") || value.contains("wallet") -> R.drawable.ic_wallet
            value.contains("promo") -> R.drawable.ic_promo
            value.contains("ride") -> R.drawable.ic_end_ride
            else -> R.drawable.ic_add_color
        }
    }

    /* for each alphabet section, the position of the nearest first letter at or before it */
    fun sectionsHelper(firstChars: ArrayList<String>, sections: ArrayList<String>): HashMap<Int, Int> {
        val translator = HashMap<Int, Int>()
        // This is a forward-only pointer walk, so both lists must be sorted ascending.
        var charIndex = 0
        for (sectionIndex in sections.indices) {
            // Strings compare lexicographically. For example, firstChars [A, C, F] and sections
            // [A, B, C, D] give 0, 0, 1, 1, and an empty firstChars maps every section to 0.
            while (charIndex + 1 < firstChars.size && firstChars[charIndex + 1] <= sections[sectionIndex]) {
                charIndex++
            }
            translator[sectionIndex] = charIndex
        }
        return translator
    }

    /* the static map address up to the key the configuration gives */
    fun staticMapImageSize(): String = "&size=600x300&scale=2&key="

    fun getGeoFencesIcon(geofence: GeofencesItem, context: Context): Drawable? {
        // Every geofence gets the same zones icon.
        return ContextCompat.getDrawable(context, R.drawable.ic_zones)
    }

    /* "Today", "Yesterday" or the date in the format given */
    fun date2DayTime(context: Context, millis: Long, format: String): String {
        return when {
            DateUtils.isToday(millis) -> context.getString(R.string.Date_Today)
            // Adding a day moves a time from yesterday into today, so this test catches yesterday.
            DateUtils.isToday(millis + DateUtils.DAY_IN_MILLIS) -> context.getString(R.string.Date_Yesterday)
            else -> SimpleDateFormat(format, Locale.getDefault()).format(Date(millis))
        }
    }

    /**
     * Gives the same result as date2DayTime.
     */
    fun getFormattedDate(context: Context, millis: Long, format: String): String =
        date2DayTime(context, millis, format)

    fun hideKeyboard(view: View, context: Context) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Closes the soft keyboard for the window that holds the given view.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
