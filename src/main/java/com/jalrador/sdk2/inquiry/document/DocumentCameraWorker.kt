package com.jalrador.sdk2.inquiry.document

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import com.jalrador.sdk2.inquiry.shared.RealFileHelper
import com.squareup.workflow1.Worker
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Takes a photo with the device's camera app through the activity's launcher; emits the photo's file
// once the camera app saved it.
class DocumentCameraWorker @Inject constructor(
  private val pictureLauncher: ActivityResultLauncher<Uri>,
  private val applicationContext: Context,
) : Worker<DocumentCameraWorker.Output> {

  sealed class Output {
    class Success(val absoluteFilePath: String) : Output()

    object Cancel : Output()
  }

  private var pictureFile: File? = null

  // Starts the camera app on a new file; false, with the message shown, when it cannot be started.
  fun launchTakePicture(errorMessage: String): Boolean {
    val file = RealFileHelper().createFile(applicationContext, "photo.jpg")
    return try {
      val uri = FileProvider.getUriForFile(applicationContext, applicationContext.packageName + FILE_PROVIDER_SUFFIX, file)
      pendingResult = Channel(1)
      pictureLauncher.launch(uri)
      pictureFile = file
      true
    } catch (e: ActivityNotFoundException) {
      Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_LONG).show()
      false
    } catch (e: IllegalArgumentException) {
      Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_LONG).show()
      false
    }
  }

  override fun run(): Flow<Output> = flow {
    val file = pictureFile
    val saved = pendingResult?.receive() ?: false
    emit(if (saved && file != null && file.length() > 0) Output.Success(file.absolutePath) else Output.Cancel)
  }

  companion object {
    const val FILE_PROVIDER_SUFFIX = ".pi2.fileprovider"
    private var pendingResult: Channel<Boolean>? = null

    // Called by the activity's camera launcher with whether the camera app saved the photo.
    fun onPictureResult(saved: Boolean) {
      pendingResult?.trySend(saved)
    }
  }
}
