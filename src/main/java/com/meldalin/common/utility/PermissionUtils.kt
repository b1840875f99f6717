package com.meldalin.common.utility

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.meldalin.common.R

/**
 * isLocationEnabled reports true when either the GPS provider or the network provider is on.
 */
object PermissionUtils {
    fun requestAccessFineLocationPermission(activity: AppCompatActivity, requestId: Int) {
        // The result is asynchronous and arrives in the activity's permission result callback
        // under requestId.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            requestId
        )
    }

    /**
     * Check to see that the Access Fine Location permission has been granted
     */

    fun isAccessFineLocationGranted(context: Context): Boolean {
        //check permission granted or not
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Check to see if the GPS is enabled
     */
    fun isLocationEnabled(context: Context): Boolean {
        // get a handle to the location manager
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // is the GPS enabled
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Show a dialog indicating that GPS is not enabled and option to User to enable GPS
     */
    fun showGPSNotEnabledDialog(context: Context) {
        // Pass an Activity context, because the dialog needs a window and the settings Intent has
        // no new-task flag. The dialog cannot be cancelled, so only the button closes it.
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.Generic_Enable_TITLE))
            .setMessage(context.getString(R.string.Generic_Enable_GPS))
            .setCancelable(false)
            .setPositiveButton(
                context.getString(R.string.Generic_Now),
                { _, _ ->
                    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                })
            .show()
    }

}
