/*
 * Converts SubmitVerificationResponse.Data to and from a JSON object with one required string
 * "id", using Moshi's String adapter. Reading accepts keys in any order, ignores unknown ones, and
 * throws if "id" is null or missing, so a returned Data always has an id. Writing emits {"id":
 * ...} and rejects a null Data.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubmitVerificationResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubmitVerificationResponse.Data>() {

  private val options = JsonReader.Options.of("id")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): SubmitVerificationResponse.Data {
    var idValue: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        // A JSON null id, as in {"id": null}, is rejected here rather than treated as missing.
        0 -> idValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "id",
          "id",
          reader
        )

        -1 -> {
          // Both the name and its value must be consumed so that the reader is positioned at the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    if (idValue == null) {
      throw Util.missingProperty("id", "id", reader)
    }

    return SubmitVerificationResponse.Data(
      idValue
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitVerificationResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("SubmitVerificationResponse.Data").append(')')
  }
}
