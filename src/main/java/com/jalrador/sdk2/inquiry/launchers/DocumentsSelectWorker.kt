package com.jalrador.sdk2.inquiry.launchers

import android.content.Context
import android.net.Uri
import com.jalrador.sdk2.inquiry.shared.RealFileHelper
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

// Lets the user pick files through one of the activity's pickers (launchPicker; its results come
// back under key) and copies them to the device's cache; emits their files.
class DocumentsSelectWorker @Inject constructor(
  private val key: String,
  private val context: Context,
  private val launchPicker: () -> Unit,
) : Worker<DocumentsSelectWorker.Output> {

  sealed class Output {
    class Success(val absoluteFilePaths: List<String>) : Output()

    // Some of the picked files could not be read: the ones that could.
    class Failure(val absoluteFilePaths: List<String>) : Output()

    object Cancel : Output()
  }

  override fun run(): Flow<Output> = flow {
    val result = Channel<List<Uri>>(1)
    pendingResults[key] = result
    launchPicker()
    val uris = result.receive()
    if (uris.isEmpty()) {
      emit(Output.Cancel)
      return@flow
    }
    val paths = withContext(Dispatchers.IO) { uris.mapNotNull { RealFileHelper().copyToFile(context, it) } }
    emit(if (paths.size == uris.size) Output.Success(paths) else Output.Failure(paths))
  }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is DocumentsSelectWorker && otherWorker.key == key

  companion object {
    const val PHOTO_LIBRARY_KEY = "photoLibrary"
    const val DOCUMENTS_KEY = "documents"
    private val pendingResults = mutableMapOf<String, Channel<List<Uri>>>()

    // Called by the activity's pickers with what the user picked (nothing when they backed out).
    fun onResult(key: String, uris: List<Uri>) {
      pendingResults.remove(key)?.trySend(uris)
    }
  }
}
