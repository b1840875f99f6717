/*
 * A Moshi adapter for CreateInquirySessionResponse. Its only member, meta, is optional and handled
 * by the Meta adapter supplied by Moshi. Any other member is skipped.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CreateInquirySessionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateInquirySessionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta")

  private val nullableMetaAdapter: JsonAdapter<CreateInquirySessionResponse.Meta?> =
      moshi.adapter(CreateInquirySessionResponse.Meta::class.java, emptySet(), "meta")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CreateInquirySessionResponse").append(')') }

  override fun fromJson(reader: JsonReader): CreateInquirySessionResponse {
    var meta: CreateInquirySessionResponse.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent or null meta leaves the field null with no error, so {} reads as
        // CreateInquirySessionResponse(meta = null).
        0 -> meta = nullableMetaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateInquirySessionResponse(
        meta = meta,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateInquirySessionResponse?) {
    // A null response object is rejected; wrapping the adapter with nullSafe() lets null be
    // written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
