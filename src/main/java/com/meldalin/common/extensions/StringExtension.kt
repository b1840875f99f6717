/*
 * Collects string and number helpers for trimming, name checks, duration text, an age check,
 * Base64 conversion, and removing a locale-specific phrase from a policy text.
 */
package com.meldalin.common.extensions

import android.util.Log
import com.meldalin.common.utility.Helper
import java.util.Base64
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

fun removeDelimiter(s:String):String{

    // Drops the last character, so s must be non-empty or deleteCharAt throws.
    return StringBuilder(s).deleteCharAt(s.length-1).toString()

}


val String.isValidName: Boolean
    get() {
        // Whole-string match of 2 to 32 characters from a fixed set of letters, digits,
        // apostrophe, space and hyphen.
        val regx = Pattern.compile("^[\\u0600-\\u06FF\u0410-\u042f\u0430-\u044fa-zA-Z0-9àáâäãåąčćęèéêëėįìíîïłńòóôöõøùúûüųūÿýżźñçšžÀÁÂÄÃÅĄĆČĖĘÈÉÊËÌÍÎÏĮŁŃÒÓÔÖÕØÙÚÛÜŲŪŸÝŻŹÑßÇŒÆŠŽ∂ð' -]{2,32}$")
        return regx.matcher(this).matches()
    }

/**
 * Durations over one hour include hours, for example 3,723,000 ms gives "01h:02m:03s". Shorter
 * ones give minutes and seconds, for example 125,000 ms gives "02m:05s".
 */
fun Long.toHoursFormat(): String {
    var text = ""
    text = if (this > 1000 * 60 * 60) {
        val s = String.format(
                Locale.ENGLISH, "%02dh:%02dm:%02ds",
                TimeUnit.MILLISECONDS.toHours(this),
                TimeUnit.MILLISECONDS.toMinutes(this) % 60,
                TimeUnit.MILLISECONDS.toSeconds(this) % 60
        )
        "$s"
    } else {
        val s = String.format(
                Locale.ENGLISH, "%02dm:%02ds",
                TimeUnit.MILLISECONDS.toMinutes(this) % 60,
                TimeUnit.MILLISECONDS.toSeconds(this) % 60
        )
        "$s"
    }
    return text
}

fun Long.toDaysDifference(): Boolean {
    // The receiver is read as epoch seconds, so 2,592,000 seconds ago is 30 days and returns
    // false.
    val timeDiff = System.currentTimeMillis() / 1000 - this
    val days = timeDiff / 60 / 60 / 24
    Log.d("myTag:", "days:$days")
    return if (days < 30) {
        true
    } else false
}
fun String.toBase64String():String{
    return Base64.getEncoder().encodeToString(this.toByteArray())
}
fun String.base64Decoded():String{
    return String(Base64.getDecoder().decode(this))
}

fun String.manipulatePrivacyPolicyString(rideAgreement:String):String{
    val containingStr = ", $rideAgreement"
    val strIndex = containingStr.length
    // Removes ", " plus the device language's article and rideAgreement, ignoring case; other
    // languages remove ", rideAgreement" with no article.
    return when(Helper.getDeviceLocalLanguage()) {
        "de" ->this.replace(", der $rideAgreement","",true)
        "es" ->this.replace(", el $rideAgreement","",true)
        "el" -> this.replace(", τη $rideAgreement",  "", true)
        "nl" -> this.replace(", de $rideAgreement", "", true)
        else -> this.replace(", $rideAgreement","",true)
    }
}
