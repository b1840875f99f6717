/*
 * Declares the inquiry server's Retrofit endpoints and the JSON bodies they exchange, plus helpers
 * that build the create body and name error kinds. A caller creates an inquiry and reads its id
 * from data.id. It then opens a session on that id and reads the token from meta.sessionToken. The
 * later calls pass that token as the Authorization header. Every call suspends and returns the raw
 * Response, so checking the HTTP status is left to the caller. Nullable response fields let a
 * missing key decode as null instead of failing.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.jalrador.sdk2.inquiry.internal.InquiryField
import com.jalrador.sdk2.inquiry.internal.toJsonValue
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.squareup.moshi.JsonClass
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

// The inquiry server's endpoints for the inquiry itself.
internal interface InquiryService {
  @POST("inquiries")
  suspend fun createInquiry(@Body request: Map<String, @JvmSuppressWildcards Any?>): Response<CreateInquiryResponse>

  @POST("inquiries/{inquiryId}/sessions")
  suspend fun createInquirySession(@Path("inquiryId") inquiryId: String): Response<CreateInquirySessionResponse>

  /**
   * The token goes into the header exactly as given; nothing here adds a scheme prefix.
   */
  @GET("inquiries/{inquiryId}")
  suspend fun checkInquiry(
    @Header("Authorization") sessionToken: String,
    @Path("inquiryId") inquiryId: String,
  ): Response<CheckInquiryResponse>

  /**
   * The response has the same shape as checkInquiry's, so the caller receives the inquiry as it
   * stands after moving back.
   */
  @POST("inquiries/{inquiryId}/transition-back")
  suspend fun transitionBack(
    @Header("Authorization") sessionToken: String,
    @Path("inquiryId") inquiryId: String,
    @Body request: UpdateInquiryRequest,
  ): Response<CheckInquiryResponse>

  @POST("inquiry-sessions/cancel")
  suspend fun cancelCurrentInquirySession(@Header("Authorization") sessionToken: String): Response<Unit>

  @POST("inquiry-sessions/errors")
  suspend fun reportError(@Header("Authorization") sessionToken: String, @Body request: ErrorRequest): Response<Unit>
}

@JsonClass(generateAdapter = true)
class CreateInquiryResponse(val data: Data?) {
  @JsonClass(generateAdapter = true)
  class Data(val id: String?)
}

@JsonClass(generateAdapter = true)
class CreateInquirySessionResponse(val meta: Meta?) {
  @JsonClass(generateAdapter = true)
  class Meta(val sessionToken: String?)
}

// The body that moves the inquiry: the step it leaves.
@JsonClass(generateAdapter = true)
class UpdateInquiryRequest(val data: Data) {
  @JsonClass(generateAdapter = true)
  class Data(val fromStep: String)
}

/**
 * type holds one of toServerType's strings; json is any value the shared Moshi can write, or null.
 */
@JsonClass(generateAdapter = true)
class ErrorRequest(val type: String, val json: Any?)

// The error kind as the server names it.
internal fun InternalErrorInfo.toServerType(): String = when (this) {
  is InternalErrorInfo.NetworkErrorInfo -> "network_error"
  is InternalErrorInfo.ConnectionErrorInfo -> "connection_error"
  is InternalErrorInfo.CameraErrorInfo -> "camera_error"
  is InternalErrorInfo.PermissionErrorInfo -> "permission_error"
}

// The request that creates an inquiry from a template.
internal fun createInquiryRequest(
  templateId: String,
  referenceId: String?,
  fields: Map<String, InquiryField>,
): Map<String, Any?> = mapOf(
  "data" to mapOf(
    "attributes" to mapOf(
      "inquiryTemplateId" to templateId,
      "referenceId" to referenceId,
      "fields" to fields.mapValues { (_, field) -> field.toJsonValue() },
    ),
  ),
)
