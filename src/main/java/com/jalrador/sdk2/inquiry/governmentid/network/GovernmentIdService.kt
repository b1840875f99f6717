package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.JsonClass
import java.io.File
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

// The inquiry server's endpoints for the government-ID step: a verification is created with the ID's
// images (and the passport chip's data), then submitted.
internal interface GovernmentIdService {
  @Multipart
  @POST("inquiries/{inquiryId}/verifications/government-id")
  suspend fun createVerification(
    @Header("Authorization") sessionToken: String,
    @Path("inquiryId") inquiryId: String,
    @Part parts: List<MultipartBody.Part>,
  ): Response<SubmitVerificationResponse>

  @POST("verifications/{verificationId}/submit")
  suspend fun submitVerification(
    @Header("Authorization") sessionToken: String,
    @Path("verificationId") verificationId: String,
    @Body request: SubmitVerificationRequest,
  ): Response<SubmitVerificationResponse>
}

@JsonClass(generateAdapter = true)
class SubmitVerificationResponse(val data: Data) {
  @JsonClass(generateAdapter = true)
  class Data(val id: String)
}

// The passport chip's files, sent under the field the step names for them.
data class PassportNfcRequestArguments(
  val fieldKeyNfcPassport: String,
  val dg1: File,
  val dg2: File,
  val sod: File,
)
