/*
 * Pairs a permission with how its request ended: granted, rejected, or sent to settings.
 */
package com.jalrador.sdk2.inquiry.permissions

data class PermissionState(
  val permission: Permission,
  val result: PermissionResult,
)

enum class PermissionResult {
  PermissionGranted,
  PermissionRejected,
  SettingsLaunched,
}
