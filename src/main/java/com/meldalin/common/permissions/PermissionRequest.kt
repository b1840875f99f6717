package com.meldalin.common.permissions

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

// Permissions waiting for the rider to read why they are needed: proceed() asks for them, cancel() drops them
class PermissionRequest(
    private val activity: AppCompatActivity,
    val permissions: List<String>,
    private val requestCode: Int
) {
    fun proceed() {
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), requestCode)
    }

    fun cancel() {
        PermissionsMap.get(requestCode)
    }
}
