// Stands in for the passport NFC reader module of the com.jalrador.sdk2 SDK (its reader activity and the
// launcher's contract), which is not served: there is no chip here, so the reader answers as its contract
// says a reader without one does: an error when the device has no NFC (or it is off), a cancel when the
// user leaves the reader.
package com.jalrador.sdk2.inquiry.nfc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

class PassportNfcReaderContract : ActivityResultContract<PassportNfcReaderConfig, PassportNfcReaderOutput>() {
  override fun createIntent(context: Context, input: PassportNfcReaderConfig): Intent =
    Intent(context, PassportNfcReaderActivity::class.java).putExtra(CONFIG, input)

  override fun parseResult(resultCode: Int, intent: Intent?): PassportNfcReaderOutput = when {
    resultCode != Activity.RESULT_OK || intent == null -> PassportNfcReaderOutput.Cancel
    else -> PassportNfcReaderOutput.Error(
      PassportNfcReaderOutput.ErrorType.valueOf(intent.getStringExtra(ERROR) ?: PassportNfcReaderOutput.ErrorType.Unknown.name)
    )
  }

  companion object {
    const val CONFIG = "passport_nfc_reader_config"
    const val ERROR = "passport_nfc_reader_error"
  }
}

// Waits for the passport's chip; without NFC it answers an error at once, and leaving it cancels.
class PassportNfcReaderActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val adapter = NfcAdapter.getDefaultAdapter(this)
    if (adapter == null || !adapter.isEnabled) {
      setResult(RESULT_OK, Intent().putExtra(PassportNfcReaderContract.ERROR, PassportNfcReaderOutput.ErrorType.Unknown.name))
      finish()
    }
  }

  @Deprecated("the platform's back")
  override fun onBackPressed() {
    setResult(RESULT_CANCELED)
    finish()
  }
}
