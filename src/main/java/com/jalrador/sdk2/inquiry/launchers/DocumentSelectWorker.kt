package com.jalrador.sdk2.inquiry.launchers

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.jalrador.sdk2.inquiry.shared.RealFileHelper
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

// Lets the user pick one image or PDF through the activity's document picker; emits its copy in the
// device's cache.
class DocumentSelectWorker @Inject constructor(
  private val openDocumentLauncher: ActivityResultLauncher<Array<String>>,
  private val context: Context,
) : Worker<DocumentSelectWorker.Output> {

  sealed class Output {
    class Success(val absoluteFilePath: String) : Output()

    object Cancel : Output()
  }

  fun launchSelectDocument() {
    pendingResult = Channel(1)
    openDocumentLauncher.launch(arrayOf("image/*", "application/pdf"))
  }

  override fun run(): Flow<Output> = flow {
    val uri = pendingResult?.receive()
    val path = uri?.let { withContext(Dispatchers.IO) { RealFileHelper().copyToFile(context, it) } }
    emit(if (path != null) Output.Success(path) else Output.Cancel)
  }

  companion object {
    private var pendingResult: Channel<Uri?>? = null

    // Called by the activity's document picker with the picked file (null when the user backed out).
    fun onResult(uri: Uri?) {
      pendingResult?.trySend(uri)
    }
  }
}
