/*
 * A Moshi adapter for CreateInquirySessionResponse.Meta, whose only member is sessionToken. The
 * token may be absent or null, and every other name is skipped.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CreateInquirySessionResponse_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<CreateInquirySessionResponse.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sessionToken")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "sessionToken")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CreateInquirySessionResponse.Meta").append(')') }

  override fun fromJson(reader: JsonReader): CreateInquirySessionResponse.Meta {
    var sessionToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or null sessionToken is not rejected, so {"sessionToken": null} and {} both
        // produce Meta(sessionToken = null).
        0 -> sessionToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateInquirySessionResponse.Meta(
        sessionToken = sessionToken,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateInquirySessionResponse.Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionToken")
    // A null token is still passed to the writer; whether "sessionToken" then appears depends on
    // its serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.sessionToken)
    writer.endObject()
  }
}
