/*
 * Sends one government-ID verification in two calls. The first is a multipart create carrying the
 * step name, the ID class, every captured frame and, when given, the passport chip's three files.
 * The second submits the verification id that the create returned. Each run emits one Response:
 * Success, a server rejection of an image, or an error. In fallback mode it emits an error without
 * calling the server. Step data reaches the DataCollector only after the submit succeeds.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.fallbackmode.FallbackModeManager
import com.jalrador.sdk2.inquiry.governmentid.GovernmentId
import com.jalrador.sdk2.inquiry.governmentid.IdConfig
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.enqueueRetriableRequestWithRetry
import com.jalrador.sdk2.inquiry.network.requestOnce
import com.jalrador.sdk2.inquiry.shared.data_collection.DataCollector
import com.jalrador.sdk2.inquiry.shared.data_collection.StepData
import com.jalrador.sdk2.inquiry.shared.image.ImageHelper
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.parcelize.Parcelize
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

// Uploads the captured sides of the ID (and the passport chip's files) as a verification, then submits it.
internal class SubmitVerificationWorker(
  private val sessionToken: String,
  private val inquiryId: String,
  private val fromStep: String,
  private val idConfig: IdConfig,
  private val ids: List<GovernmentId>,
  private val passportNfc: PassportNfcRequestArguments?,
  private val service: GovernmentIdService,
  private val dataCollector: DataCollector,
  private val fallbackModeManager: FallbackModeManager,
  private val imageHelper: ImageHelper,
) : Worker<SubmitVerificationWorker.Response> {

  /**
   * Every path through run emits exactly one of these and then completes.
   */
  sealed class Response {
    object Success : Response()

    // The server refused an image; its message is shown on the screen the image came from.
    class RejectedImage(val errorMessage: String) : Response()

    class Error(val cause: InternalErrorInfo) : Response()
  }

  /**
   * Holds the injected services; create adds the values for one upload.
   */
  class Factory @Inject constructor(
    private val service: GovernmentIdService,
    private val dataCollector: DataCollector,
    private val fallbackModeManager: FallbackModeManager,
    private val imageHelper: ImageHelper,
  ) {
    fun create(
      sessionToken: String,
      inquiryId: String,
      fromStep: String,
      idConfig: IdConfig,
      ids: List<GovernmentId>,
      passportNfc: PassportNfcRequestArguments?,
    ) = SubmitVerificationWorker(
      sessionToken, inquiryId, fromStep, idConfig, ids, passportNfc, service, dataCollector, fallbackModeManager, imageHelper,
    )
  }

  override fun run(): Flow<Response> = flow {
    if (fallbackModeManager.isFallbackModeActive) {
      // The fallback service takes transitions only; images wait for the inquiry server.
      emit(Response.Error(InternalErrorInfo.ConnectionErrorInfo("Government ID upload needs the inquiry server")))
      return@flow
    }
    // The first two form fields tell the server which step and which ID class the images belong
    // to.
    val parts = mutableListOf(
      MultipartBody.Part.createFormData("fromStep", fromStep),
      MultipartBody.Part.createFormData("idClass", idConfig.idClassKey),
    )
    // Every frame of every ID becomes one part named by its side key, so two front frames send two
    // "front" parts. The file sent is the one prepareForUpload returns, not the raw frame path.
    ids.forEach { id ->
      id.frames.forEach { frame ->
        val file = imageHelper.prepareForUpload(frame.absoluteFilePath)
        parts += MultipartBody.Part.createFormData(id.side.key, file.name, file.asRequestBody(frame.mimeType.toMediaType()))
      }
    }
    // Chip files go under bracketed names: a field key of passport gives passport[dg1],
    // passport[dg2] and passport[sod].
    passportNfc?.let { nfc ->
      listOf("dg1" to nfc.dg1, "dg2" to nfc.dg2, "sod" to nfc.sod).forEach { (name, file) ->
        parts += MultipartBody.Part.createFormData(
          "${nfc.fieldKeyNfcPassport}[$name]", file.name, file.asRequestBody("application/octet-stream".toMediaType()),
        )
      }
    }
    val created = requestOnce({ service.createVerification(sessionToken, inquiryId, parts) }) { it }
    // A failed create ends the run with its mapped response, and no submit is made.
    if (created is NetworkCallResult.Failure) {
      emit(created.errorInfo.toResponse())
      return@flow
    }
    // Only a success reaches this line, so the cast holds.
    val verificationId = (created as NetworkCallResult.Success).response.data.id
    // The submit goes through enqueueRetriableRequestWithRetry, while the create went through
    // requestOnce.
    when (val submitted = enqueueRetriableRequestWithRetry { service.submitVerification(sessionToken, verificationId, SubmitVerificationRequest()) }) {
      is NetworkCallResult.Success -> {
        dataCollector.onStepCompleted(GovernmentIdStepData(fromStep, idConfig.idClassKey, ids))
        emit(Response.Success)
      }
      is NetworkCallResult.Failure -> emit(submitted.errorInfo.toResponse())
    }
  }

  private fun InternalErrorInfo.toResponse(): Response {
    // A 422 network error with details becomes RejectedImage carrying that text. For example, code
    // 422 with details "blurry" gives RejectedImage("blurry"). A 422 without details, any other
    // code and any non-network error become Error.
    val message = (this as? InternalErrorInfo.NetworkErrorInfo)?.takeIf { it.code == 422 }?.responseError?.details
    return if (message != null) Response.RejectedImage(message) else Response.Error(this)
  }

  /**
   * Equal ids and chip files keep the running upload. Session token, inquiry and step are not
   * compared.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is SubmitVerificationWorker && otherWorker.ids == ids && otherWorker.passportNfc == passportNfc
}

// What the government-ID step collected, kept for the host.
@Parcelize
internal data class GovernmentIdStepData(
  override val stepName: String,
  val idClass: String,
  val ids: List<GovernmentId>,
) : StepData, Parcelable
