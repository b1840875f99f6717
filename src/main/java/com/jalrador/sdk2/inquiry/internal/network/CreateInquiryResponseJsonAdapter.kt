/*
 * A Moshi adapter for CreateInquiryResponse. Its only member, data, is optional: reading leaves it
 * null when the key is absent or set to null, and skips every other name.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CreateInquiryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateInquiryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableDataAdapter: JsonAdapter<CreateInquiryResponse.Data?> =
      moshi.adapter(CreateInquiryResponse.Data::class.java, emptySet(), "data")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreateInquiryResponse").append(')') }

  override fun fromJson(reader: JsonReader): CreateInquiryResponse {
    var data: CreateInquiryResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check follows here or after the loop, so {} reads as CreateInquiryResponse(data
        // = null) rather than failing.
        0 -> data = nullableDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateInquiryResponse(
        data = data,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateInquiryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The data name is always written. When the value is null, whether the name appears in the
    // output depends on the writer's serializeNulls setting.
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
