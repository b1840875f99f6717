package com.jalrador.sdk2.inquiry.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

enum class Permission(val manifestPermission: String) {
  Camera(Manifest.permission.CAMERA),
  RecordAudio(Manifest.permission.RECORD_AUDIO),
}

fun Context.hasPermission(permission: Permission): Boolean =
  ContextCompat.checkSelfPermission(this, permission.manifestPermission) ==
    PackageManager.PERMISSION_GRANTED

// The permissions of the list that the app has not been granted yet.
fun Context.getMissingPermissions(permissions: List<Permission>): List<Permission> =
  permissions.filterNot { hasPermission(it) }
