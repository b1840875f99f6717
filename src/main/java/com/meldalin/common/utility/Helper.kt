/*
 * Static helpers on a companion object for device ID, UI language choice, JSON logging of objects,
 * color alpha scaling and finding the Activity behind a Context. getConfigLanguage compares the
 * system language against the set that getAppLanguages builds and falls back to English.
 * getAppLanguages changes the locale on the context's own Configuration object while it probes,
 * then sets it back to the system locale.
 */
package com.meldalin.common.utility

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import com.google.gson.Gson
import com.meldalin.common.R
import java.util.HashSet
import java.util.Locale

class Helper {
    companion object {
        fun getDeviceId(context: Context): String {
            return Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }

        fun getDeviceLocalLanguage(): String {
            // Reads the system Resources rather than the app's, so this is the device locale; only
            // the first entry of the locale list is used.
            return Resources.getSystem().configuration.locales[0].language
        }

        fun getConfigLanguage(context: Context): String {
            val getCurrentLng = getDeviceLocalLanguage()
            Log.d("MyTag", "getCurrentLng:$getCurrentLng")
            val list = getAppLanguages(context, R.string.app_name)
            Log.d("MyTag", "list:$list")
            // Matches on the bare language code. For example, a device set to "fr" gets "fr" only
            // if French is in the set, and otherwise gets "en".
            val find = list.find {
                return@find it == getCurrentLng
            } ?: Locale.ENGLISH.language
            Log.d("MyTag", "find:$find")
            return find
        }

        // Collects the languages whose translation of the given string differs from English
        private fun getAppLanguages(ctx: Context, id: Int): Set<String> {
            val dm: DisplayMetrics = ctx.resources.displayMetrics
            val conf: Configuration = ctx.resources.configuration
            val systemLocale: Locale = conf.locale
            // This mutates the context's shared Configuration; each Resources built from it below
            // loads strings for that locale until the reset at the end.
            conf.locale = Locale.ENGLISH
            val engVal: String = Resources(ctx.assets, dm, conf).getString(id)
            val result = HashSet<String>()
            result.add(Locale.ENGLISH.language)
            for (index in ctx.assets.locales) {
                // Blank entries in the asset locale list are skipped.
                if (index.isNullOrEmpty()) continue
                val test = Locale.forLanguageTag(index)
                conf.locale = test
                val langVal: String = Resources(ctx.assets, dm, conf).getString(id)
                // A language counts only if its app_name text differs from the English one, so a
                // translation that keeps the English name is left out.
                if (engVal != langVal) result.add(test.language)
            }

            conf.locale = systemLocale
            return result
        }


        //..............get response log ......
        fun getResponseLog(apiResponse: Any) {
            // Serializes the whole object with a new Gson and sends it to Debug.e under a fixed
            // tag.
            val use = Gson().toJson(apiResponse)
            Debug.e("APi_Response", use.toString())
        }

        //..............get response log ......
        fun getResponseLog(responseName: String, apiResponse: Any) {
            val use = Gson().toJson(apiResponse)
            Debug.e(responseName, use.toString())
        }

        //..............get request log ......
        fun getRequestLog(apiResponse: Any) {
            val use = Gson().toJson(apiResponse)
            Debug.e("APi_Request", use.toString())
        }

        fun adjustAlpha(color: Int, factor: Float): Int {
            // Only alpha is scaled and rounded. For example, alpha 200 with factor 0.5 gives 100,
            // and the RGB values stay the same.
            val alpha: Int = Math.round(Color.alpha(color) * factor)
            val red: Int = Color.red(color)
            val green: Int = Color.green(color)
            val blue: Int = Color.blue(color)
            return Color.argb(alpha, red, green, blue)
        }

        fun scanForActivity(context: Context?) : Activity? {
            // Follows baseContext down through ContextWrapper layers until it reaches an Activity;
            // returns null for a null Context or one that is not a wrapper.
            return if (context is Activity) {
                context
            } else if (context is ContextWrapper) {
                scanForActivity(context.baseContext)
            } else null
        }
    }

}
