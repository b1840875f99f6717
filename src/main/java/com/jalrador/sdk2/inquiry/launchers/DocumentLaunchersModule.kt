/*
 * Registers three activity-result launchers when the module is constructed and hands each to
 * Dagger. Results are delivered to static receivers on the workers. Multi-document picks and
 * photo-library picks reach DocumentsSelectWorker.onResult under their own keys. Camera results
 * reach DocumentCameraWorker as a boolean.
 */
package com.jalrador.sdk2.inquiry.launchers

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMedia
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.jalrador.sdk2.inquiry.document.DocumentCameraWorker
import dagger.Module
import dagger.Provides

// Registers the document step's launchers (before the activity starts): the document picker, the
// photo library and the camera app; their results go to the waiting workers.
@Module
class DocumentLaunchersModule(activity: ComponentActivity) {
  /**
   * The contract yields an empty list when the user backs out, which DocumentsSelectWorker reports
   * as Cancel.
   */
  private val openDocumentsResultLauncher: ActivityResultLauncher<Array<String>> =
    activity.registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
      DocumentsSelectWorker.onResult(DocumentsSelectWorker.DOCUMENTS_KEY, uris)
    }

  /**
   * A cancelled pick gives a null uri. listOfNotNull turns it into an empty list, which the worker
   * reads as Cancel.
   */
  private val selectFromPhotoLibraryLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
    activity.registerForActivityResult(PickVisualMedia()) { uri ->
      DocumentsSelectWorker.onResult(DocumentsSelectWorker.PHOTO_LIBRARY_KEY, listOfNotNull(uri))
    }

  /**
   * Comparing with true reports anything other than a confirmed save as false.
   */
  private val takePictureResultLauncher: ActivityResultLauncher<android.net.Uri> =
    activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
      DocumentCameraWorker.onPictureResult(saved == true)
    }

  /**
   * Each provider returns the single launcher registered at construction; it is not a new
   * registration per request.
   */
  @Provides
  fun openDocumentsResultLauncher(): ActivityResultLauncher<Array<String>> = openDocumentsResultLauncher

  @Provides
  fun selectFromPhotoLibraryLauncher(): ActivityResultLauncher<PickVisualMediaRequest> = selectFromPhotoLibraryLauncher

  @Provides
  fun takePictureResultLauncher(): ActivityResultLauncher<android.net.Uri> = takePictureResultLauncher
}
