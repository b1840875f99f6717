package com.jalrador.sdk2.inquiry.nfc

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import dagger.Module
import dagger.Provides

// Registers the activity's launcher for the passport NFC reader (before the activity starts) and hands
// the reader's answers to the waiting scan worker.
@Module
class PassportNfcReaderLauncherModule(activity: ComponentActivity) {
  private val passportNfcReaderLauncher: ActivityResultLauncher<PassportNfcReaderConfig> =
    activity.registerForActivityResult(PassportNfcReaderContract()) { output ->
      ScanNfcWorker.onReaderOutput(output)
    }

  @Provides
  fun passportNfcReaderLauncher(): ActivityResultLauncher<PassportNfcReaderConfig> = passportNfcReaderLauncher
}
