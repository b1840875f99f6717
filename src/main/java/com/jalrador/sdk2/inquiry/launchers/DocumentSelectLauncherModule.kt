package com.jalrador.sdk2.inquiry.launchers

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import dagger.Module
import dagger.Provides

// Registers the activity's open-document launcher (before the activity starts) and hands the chosen
// document to the waiting document select worker.
@Module
class DocumentSelectLauncherModule(activity: ComponentActivity) {
  private val openDocumentResultLauncher: ActivityResultLauncher<Array<String>> =
    activity.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
      DocumentSelectWorker.onDocumentSelected(uri)
    }

  @Provides
  fun openDocumentResultLauncher(): ActivityResultLauncher<Array<String>> = openDocumentResultLauncher
}
