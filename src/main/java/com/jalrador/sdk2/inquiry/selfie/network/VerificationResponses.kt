package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonClass

// The verification the server made for the selfie step, by its id.
@JsonClass(generateAdapter = true)
internal class CreateVerificationResponse(val data: Data) {
  @JsonClass(generateAdapter = true)
  class Data(val id: String)
}

// The verification the selfie step submitted, by its id.
@JsonClass(generateAdapter = true)
internal class SubmitVerificationResponse(val data: Data) {
  @JsonClass(generateAdapter = true)
  class Data(val id: String)
}
