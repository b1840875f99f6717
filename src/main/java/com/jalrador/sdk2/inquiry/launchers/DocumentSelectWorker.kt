package com.jalrador.sdk2.inquiry.launchers

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import com.squareup.workflow1.Worker
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

// Lets the user pick one image from the device's documents; emits it copied into the app's cache,
// or that the picker was closed without a choice.
class DocumentSelectWorker @Inject constructor(
  private val openDocumentLauncher: ActivityResultLauncher<Array<String>>,
  private val context: Context,
) : Worker<DocumentSelectWorker.Response> {

  sealed class Response {
    class Success(val absoluteFilePath: String) : Response()

    object Canceled : Response()
  }

  fun launchSelectDocument() {
    openDocumentLauncher.launch(arrayOf("image/*"))
  }

  override fun run(): Flow<Response> = flow {
    val uri = selectedDocuments.first()
    if (uri == null) {
      emit(Response.Canceled)
      return@flow
    }
    val extension = context.contentResolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
    val file = File(context.cacheDir, "persona_selected_document_${System.currentTimeMillis()}.$extension")
    context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
      ?: return@flow emit(Response.Canceled)
    emit(Response.Success(file.absolutePath))
  }

  companion object {
    private val selectedDocuments = MutableSharedFlow<Uri?>(extraBufferCapacity = 1)

    // Called by the activity's open-document launcher with the chosen document (null: none).
    fun onDocumentSelected(uri: Uri?) {
      selectedDocuments.tryEmit(uri)
    }
  }
}
