package com.jalrador.sdk2.inquiry.internal.fallbackmode

import com.jalrador.sdk2.inquiry.fallbackmode.FallbackModeManager
import com.jalrador.sdk2.inquiry.internal.InquiryField
import com.jalrador.sdk2.inquiry.internal.network.CheckInquiryResponse
import com.jalrador.sdk2.inquiry.internal.network.NextStep
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

// Fallback mode: when the inquiry server cannot be reached as the inquiry is created, and the host
// asked for it (shouldAutoFallback) with a static copy of the template's steps, the inquiry goes on
// from that copy in a fallback session, each step's submission uploaded through the fallback service.
@Singleton
internal class RealFallbackModeManager @Inject constructor(
  private val apiController: FallbackModeApiController,
) : FallbackModeManager {
  override var shouldAutoFallback: Boolean = false

  // The template's steps in order, as the host handed them in (STATIC_INQUIRY_TEMPLATE).
  var staticTemplate: List<NextStep>? = null

  private var session: StaticTemplateSession? = null
  private var fields: Map<String, InquiryField> = emptyMap()
  private var stepIndex = 0

  override val isFallbackModeActive: Boolean
    get() = session != null

  val sessionToken: String?
    get() = session?.sessionToken

  suspend fun startFallback(templateId: String, referenceId: String?, fields: Map<String, InquiryField>): StaticTemplateSession? {
    if (!shouldAutoFallback || staticTemplate == null) return null
    return apiController.createSession(templateId, referenceId, fields).getOrNull()?.also {
      session = it
      this.fields = fields
      stepIndex = 0
    }
  }

  // The inquiry as the static template has it: on its current step, complete after the last one.
  fun checkInquiry(): CheckInquiryResponse {
    val step = staticTemplate!!.getOrNull(stepIndex)
    return CheckInquiryResponse(
      CheckInquiryResponse.Data(
        session!!.inquiryId,
        "inquiry",
        CheckInquiryResponse.Attributes(
          null, if (step == null) "completed" else "pending", step ?: NextStep.Complete("completed"), fields, false, null,
        ),
      ),
    )
  }

  override suspend fun transition(sessionToken: String, inquiryId: String, body: Any?): Response<*> {
    val response = apiController.transitionWithRequestBody(sessionToken, body.toString().toRequestBody("application/json".toMediaType()))
      ?: throw FallbackException("The fallback upload for inquiry $inquiryId failed.")
    stepIndex++
    fields = fields + enteredFields(body.toString())
    return response
  }

  // The values the step's submission carries (its componentParams), as the inquiry's fields.
  private fun enteredFields(body: String): Map<String, InquiryField> {
    val json = Moshi.Builder().build().adapter(Any::class.java)
    val params = ((json.fromJson(body) as? Map<*, *>)?.get("data") as? Map<*, *>)?.get("componentParams") as? Map<*, *>
    return params.orEmpty().entries.associate { (name, param) ->
      name.toString() to when (val value = (param as? Map<*, *>)?.get("value")) {
        is Boolean -> InquiryField.BooleanField(value)
        is Number -> InquiryField.FloatField(value.toDouble())
        is Map<*, *> -> InquiryField.StringField(json.toJson(value))
        else -> InquiryField.StringField(value as? String)
      }
    }
  }
}
