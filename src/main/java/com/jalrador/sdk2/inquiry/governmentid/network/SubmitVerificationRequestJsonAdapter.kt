/*
 * Reads and writes SubmitVerificationRequest as a JSON object with one "data" member, handing that
 * member to Moshi's adapter for SubmitVerificationRequest.Data. Unknown names are skipped on read,
 * so extra members do not fail parsing.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubmitVerificationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitVerificationRequest>() {
  /**
   * selectName gives 0 for "data" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<SubmitVerificationRequest.Data> =
      moshi.adapter(SubmitVerificationRequest.Data::class.java, emptySet(), "data")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(")
      append("SubmitVerificationRequest")
      append(')')
     }

  override fun fromJson(reader: JsonReader): SubmitVerificationRequest {
    var data: SubmitVerificationRequest.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for "data" throws rather than falling back to the default.
        0 -> data = this.dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When "data" is absent the constructor's default is used, so {} reads the same as
    // SubmitVerificationRequest().
    return if (data == null) SubmitVerificationRequest() else SubmitVerificationRequest(data = data)
  }

  override fun toJson(writer: JsonWriter, `value`: SubmitVerificationRequest?) {
    // Null cannot be written here; a caller that needs it wraps the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
