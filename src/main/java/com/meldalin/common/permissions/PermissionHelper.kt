/*
 * Static permission queries for Android. Each single check wraps ContextCompat.checkSelfPermission
 * compared with PERMISSION_GRANTED, or ActivityCompat.shouldShowRequestPermissionRationale, for
 * one manifest permission. The companion object holds no state, so callers can use these checks
 * from any Activity or Context in any order. The batch helpers loop over an array the caller
 * supplies, and checkMediaAndCameraPermissions routes through hasMultiplePermissions.
 */
package com.meldalin.common.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionHelper {
    companion object {
        /**
         * The nullable Activity is forced with !!, so passing null throws NullPointerException
         * instead of returning false; the other checks that take Activity? follow the same rule.
         */
        fun checkFineLocation(act: Activity?): Boolean {
            return ContextCompat.checkSelfPermission(
                act!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }

        fun checkCoarseLocation(act: Activity?): Boolean {
            return ContextCompat.checkSelfPermission(
                act!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }

        fun checkCameraPermission(act: Activity?): Boolean {
            return ContextCompat.checkSelfPermission(
                act!!,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * True when the user has denied CAMERA before and the system suggests explaining why
         * before asking again; false before the first request.
         */
        fun checkCameraPermissionRationale(act: Activity): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(
                act, Manifest.permission.CAMERA
            )
        }

        fun checkReadMediaPermission(act: Activity?): Boolean {
            return ContextCompat.checkSelfPermission(
                act!!,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        }

        fun checkReadMediaPermissionRationale(act: Activity): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(
                act, Manifest.permission.READ_MEDIA_IMAGES
            )
        }

        fun checkBLEConnect(act: Activity?): Boolean {
            return ContextCompat.checkSelfPermission(
                act!!,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        }

        fun checkBLEScan(act: Activity?): Boolean {
            return ContextCompat.checkSelfPermission(
                act!!,
                Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED
        }

        fun checkPostNotificationPermission(act: Activity): Boolean {
            return ContextCompat.checkSelfPermission(
                act,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        }

        fun checkPostNotificationPermissionRationale(act: Activity): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(
                act, Manifest.permission.POST_NOTIFICATIONS
            )
        }

        /**
         * Checks only CAMERA: the API 33 (TIRAMISU) branch and the older-SDK branch both pass the
         * same one-element array, so the result equals hasMultiplePermissions(context,
         * arrayOf(CAMERA)), and a null context yields true.
         */
        fun checkMediaAndCameraPermissions(context: Context?): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (hasMultiplePermissions(
                        context,
                        arrayOf(Manifest.permission.CAMERA)
                    )
                ) return true
            } else {
                if (hasMultiplePermissions(
                        context,
                        arrayOf(Manifest.permission.CAMERA)
                    )
                ) return true
            }
            return false
        }

        /**
         * Returns false at the first permission that is not granted and true otherwise; a null
         * context, a null array or an empty array skips the loop and also yields true. Example:
         * [CAMERA granted, RECORD_AUDIO denied] returns false on the second entry.
         */
        fun hasMultiplePermissions(context: Context?, permissions: Array<String>?): Boolean {
            if (context != null && permissions != null) {
                for (permission in permissions) {
                    if (ActivityCompat.checkSelfPermission(
                            context,
                            permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * A null context, a null array or an empty array returns true without asking the system.
         */
        fun hasMultiplePermissionsRationale(context: Activity?, permissions: Array<String>?): Boolean {
            if (context != null && permissions != null) {
                for (permission in permissions) {
                    return ActivityCompat.shouldShowRequestPermissionRationale(
                        context, permission
                    )
                }
            }
            return true
        }
    }
}
