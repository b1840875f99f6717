package com.jalrador.sdk2.inquiry.internal.fallbackmode

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

// The fallback service: it opens a session on a template while the inquiry server is down and
// takes each request the inquiry would have sent, as an upload, to be replayed in order.
internal interface FallbackModeService {
  @POST("fallback/sessions")
  suspend fun createSession(@Body request: Map<String, @JvmSuppressWildcards Any?>): Response<SessionIdResponse>

  @POST("fallback/upload-urls")
  suspend fun acquireUploadUrl(
    @Header("Authorization") sessionToken: String,
    @Query("endpoint") endpoint: ProductionEndpoint,
    @Query("count") count: Int,
    @Body request: UploadUrlRequest,
  ): Response<UploadUrlResponse>

  @PUT
  suspend fun upload(@Url uploadUrl: String, @Body body: RequestBody): Response<UploadResponse>

  class SessionIdResponse(val sessionId: String, val inquiryId: String)

  class UploadUrlRequest(val contentLength: Long, val contentType: String)

  class UploadUrlResponse(val uploadUrl: String)

  class UploadResponse(val uploadId: String)
}

// The inquiry server endpoint whose request an upload stands for.
internal enum class ProductionEndpoint { Transition }

// An inquiry session opened by the fallback service.
internal class StaticTemplateSession(val sessionToken: String, val inquiryId: String)
