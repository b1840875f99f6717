/*
 * Converts SubmitVerificationResponse to and from a JSON object with one required "data" field,
 * handing the nested value to a Data adapter obtained from the Moshi instance. fromJson matches
 * each key against a prebuilt name table, skips unknown keys, and throws if "data" is null or
 * absent. toJson writes the same one-field shape and refuses a null response.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubmitVerificationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubmitVerificationResponse>() {

  /**
   * selectName returns 0 for "data" and -1 for any other key.
   */
  private val options = JsonReader.Options.of("data")

  private val dataAdapter = moshi.adapter<SubmitVerificationResponse.Data>(
    SubmitVerificationResponse.Data::class.java,
    emptySet(),
    "data",
  )

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): SubmitVerificationResponse {
    var dataValue: SubmitVerificationResponse.Data? = null
    reader.beginObject()

    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        // An explicit "data": null throws here instead of leaving dataValue unset.
        0 -> dataValue = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "data_",
          "data",
          reader
        )

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // Catches input such as {}, where the key never appeared.
    if (dataValue == null) {
      throw Util.missingProperty("data_", "data", reader)
    }

    return SubmitVerificationResponse(
      dataValue
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitVerificationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("SubmitVerificationResponse").append(')')
  }
}
