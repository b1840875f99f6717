/*
 * Connects a workflow to the activity-result launcher. run subscribes to a process-wide shared
 * flow, launches the reader, and waits for the output that the launcher's callback pushes through
 * onReaderOutput.
 */
package com.jalrador.sdk2.inquiry.nfc

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

// Starts the passport NFC reader with the chip's key and emits what it answered.
class ScanNfcWorker(
  private val passportNfcReaderLauncher: ActivityResultLauncher<PassportNfcReaderConfig>,
  private val context: Context,
  private val config: PassportNfcReaderConfig,
) : Worker<PassportNfcReaderOutput> {

  class Factory @Inject constructor(
    private val passportNfcReaderLauncher: ActivityResultLauncher<PassportNfcReaderConfig>,
    private val context: Context,
  ) {
    fun create(config: PassportNfcReaderConfig): ScanNfcWorker = ScanNfcWorker(passportNfcReaderLauncher, context, config)
  }

  override fun run(): Flow<PassportNfcReaderOutput> = flow {
    val output = coroutineScope {
      // UNDISPATCHED starts collecting before launch is called. The shared flow keeps no replay,
      // so an output sent before any collector waits would be lost.
      val result = async(start = CoroutineStart.UNDISPATCHED) { readerOutputs.first() }
      passportNfcReaderLauncher.launch(config)
      result.await()
    }
    emit(output)
  }

  /**
   * Equal configs compare the MrzKey and every string, so re-rendering with the same config keeps
   * this run instead of starting the reader again.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is ScanNfcWorker && otherWorker.config == config

  companion object {
    private val readerOutputs = MutableSharedFlow<PassportNfcReaderOutput>(extraBufferCapacity = 1)

    // Called by the activity's reader launcher with the reader's answer.
    fun onReaderOutput(output: PassportNfcReaderOutput) {
      // tryEmit does not suspend, so the result callback can call it directly; the buffer of one
      // lets the value through without waiting for the collector.
      readerOutputs.tryEmit(output)
    }
  }
}
