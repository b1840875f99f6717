package com.jalrador.sdk2.inquiry.launchers

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorker
import dagger.Module
import dagger.Provides

// Registers the activity's permission request launcher (before the activity starts) and hands the
// user's answers to the waiting permission request worker.
@Module
class PermissionsLauncherModule(activity: ComponentActivity) {
  private val requestPermissionResultLauncher: ActivityResultLauncher<String> =
    activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
      PermissionRequestWorker.onPermissionResult(granted)
    }

  @Provides
  fun requestPermissionResultLauncher(): ActivityResultLauncher<String> =
    requestPermissionResultLauncher
}
