package com.meldalin.android.manager

import android.content.Context
import android.content.pm.PackageManager

/**
 * The app's configuration values that are not part of the rider's session: the key the static map
 * images of past rides are signed with is the app's Google Maps key (manifest meta-data).
 */
class FirebaseConfigurationManager(private val context: Context) {

    val staticMapKey: String? by lazy {
        try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString(MAPS_API_KEY)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    companion object {
        private const val MAPS_API_KEY = "com.google.android.geo.API_KEY"
    }
}
