/*
 * Serializes as a data object that wraps an empty attributes object, with every field taken from
 * constructor defaults.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class SubmitVerificationRequest(
  val data: Data = Data(),
) {
  @JsonClass(generateAdapter = true)
  class Attributes

  @JsonClass(generateAdapter = true)
  class Data(
    val attributes: Attributes = Attributes()
  )
}
