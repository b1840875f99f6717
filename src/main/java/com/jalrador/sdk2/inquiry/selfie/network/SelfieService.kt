/*
 * Declares the Retrofit call that posts a multipart form to an inquiry's transition endpoint,
 * putting the inquiry id into the path and sending the session token as the Authorization header.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

internal interface SelfieService {
  @Headers("Accept: multipart/form-data")
  @Multipart
  @POST(value = "/api/internal/verify/v1/inquiries/{inquiryId}/transition")
  suspend fun transitionSelfieVerification(
    @Header("Authorization") sessionToken: String,
    @Path("inquiryId") inquiryId: String,
    @Part body: List<MultipartBody.Part>,
  ): Response<*>
}
