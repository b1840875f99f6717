/*
 * Reads and writes SubmitVerificationRequest.Attributes, which holds no fields. Any JSON object
 * reads as a fresh Attributes, and writing always yields {}.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNUSED_PARAMETER")
internal class SubmitVerificationRequest_AttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitVerificationRequest.Attributes>() {
  /**
   * With no names listed, selectName returns -1 for every key, so each member is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(")
      append("SubmitVerificationRequest.Attributes")
      append(')')
     }

  override fun fromJson(reader: JsonReader): SubmitVerificationRequest.Attributes {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubmitVerificationRequest.Attributes()
  }

  override fun toJson(writer: JsonWriter, `value`: SubmitVerificationRequest.Attributes?) {
    // A null value throws; wrap the adapter with nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
