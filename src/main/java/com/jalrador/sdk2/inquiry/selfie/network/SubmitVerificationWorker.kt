/*
 * Uploads the step's selfies in one pass of run(), emitting exactly one Response. Each selfie
 * becomes a named file: images pass through the image helper first, and videos go as recorded. The
 * files go either to the fallback manager as base64 JSON or to the service as a multipart
 * transition, depending on the fallback mode. The data collector hears of the step only after a
 * successful upload.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import android.os.Parcelable
import android.util.Base64
import com.jalrador.sdk2.inquiry.fallbackmode.FallbackModeManager
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.transitionError
import com.jalrador.sdk2.inquiry.selfie.Selfie
import com.jalrador.sdk2.inquiry.shared.data_collection.DataCollector
import com.jalrador.sdk2.inquiry.shared.data_collection.StepData
import com.jalrador.sdk2.inquiry.shared.image.ImageHelper
import com.squareup.workflow1.Worker
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.parcelize.Parcelize
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

// Submits the selfie step: its images (each named by its pose, with how it was captured) and its
// video, if one was recorded, as one multipart transition of the inquiry.
internal class SubmitVerificationWorker(
  private val sessionToken: String,
  private val inquiryId: String,
  private val fromStep: String,
  private val selfies: List<Selfie>,
  private val service: SelfieService,
  private val dataCollector: DataCollector,
  private val fallbackModeManager: FallbackModeManager,
  private val imageHelper: ImageHelper,
) : Worker<SubmitVerificationWorker.Response> {

  /**
   * The workflow maps Success to finishing the step and Error to its own error output.
   */
  sealed class Response {
    object Success : Response()

    class Error(val cause: InternalErrorInfo) : Response()
  }

  /**
   * Holds the injected services so the workflow needs to pass only per-submission values to
   * create.
   */
  class Factory @Inject constructor(
    private val service: SelfieService,
    private val dataCollector: DataCollector,
    private val fallbackModeManager: FallbackModeManager,
    private val imageHelper: ImageHelper,
  ) {
    fun create(sessionToken: String, inquiryId: String, fromStep: String, selfies: List<Selfie>): SubmitVerificationWorker =
      SubmitVerificationWorker(sessionToken, inquiryId, fromStep, selfies, service, dataCollector, fallbackModeManager, imageHelper)
  }

  /**
   * Parcelable, so the step's selfies can be handed to the data collector; stepName is fromStep.
   */
  @Parcelize
  private class SelfieStepData(override val stepName: String, val selfies: List<Selfie>) : StepData, Parcelable

  override fun run(): Flow<Response> = flow {
    // A centre image is named "selfie_center", and a video is always named "selfie_video". Two
    // selfies of the same kind share a name: in the fallback map the later one wins, while the
    // multipart body keeps both.
    val files = selfies.map { selfie ->
      val name = when (selfie) {
        is Selfie.SelfieImage -> "selfie_${selfie.direction.name.lowercase()}"
        is Selfie.SelfieVideo -> "selfie_video"
      }
      // Images are uploaded from the File that prepareForUpload returns; videos are read from
      // their own path.
      val file = if (selfie is Selfie.SelfieImage) imageHelper.prepareForUpload(selfie.absoluteFilePath) else File(selfie.absoluteFilePath)
      Triple(name, selfie, file)
    }
    // transitionError runs the block and returns null when it completes, or the InternalErrorInfo
    // of its failure otherwise.
    val error = transitionError {
      if (fallbackModeManager.isFallbackModeActive) {
        // Offline: the step goes to the fallback upload as JSON, the files in base64.
        fallbackModeManager.transition(
          sessionToken,
          inquiryId,
          mapOf(
            "data" to mapOf(
              "fromStep" to fromStep,
              "files" to files.associate { (name, selfie, file) ->
                name to mapOf("captureMethod" to selfie.captureMethod.method, "content" to Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
              },
            ),
          ),
        )
      } else {
        // The part order is fromStep first, then for each selfie its file part and then its
        // capture-method part. For example: selfie_center (image/jpeg), then
        // selfie_center_capture_method.
        val parts = listOf(MultipartBody.Part.createFormData("fromStep", fromStep)) + files.flatMap { (name, selfie, file) ->
          val type = if (selfie is Selfie.SelfieVideo) "video/mp4" else "image/jpeg"
          listOf(
            MultipartBody.Part.createFormData(name, file.name, file.asRequestBody(type.toMediaType())),
            MultipartBody.Part.createFormData("${name}_capture_method", selfie.captureMethod.method),
          )
        }
        // A failure here surfaces through transitionError as a non-null error.
        service.transitionSelfieVerification(sessionToken, inquiryId, parts)
      }
    }
    // The data collector is called only after the upload succeeded.
    if (error == null) {
      dataCollector.onStepCompleted(SelfieStepData(fromStep, selfies))
      emit(Response.Success)
    } else {
      // On failure the data collector is not called; the error goes to the workflow.
      emit(Response.Error(error))
    }
  }

  /**
   * Two workers match when fromStep and the selfies list are equal, so re-rendering with the same
   * capture does not start a second upload.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is SubmitVerificationWorker && otherWorker.fromStep == fromStep && otherWorker.selfies == selfies
}
