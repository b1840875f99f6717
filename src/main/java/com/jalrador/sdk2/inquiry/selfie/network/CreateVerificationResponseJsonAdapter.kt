/*
 * Converts between JSON and CreateVerificationResponse with Moshi, reading and writing a single
 * "data" field. fromJson walks the object's names, passes the "data" value to the nested Data
 * adapter taken from the Moshi instance, and skips every other name. toJson writes the same
 * one-field object through that adapter.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Code generated from CreateVerificationResponse.
internal class CreateVerificationResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<CreateVerificationResponse>() {
  /**
   * selectName returns 0 when the name is "data" and -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  private val dataAdapter: JsonAdapter<CreateVerificationResponse.Data> = moshi.adapter(
    CreateVerificationResponse.Data::class.java, emptySet(), "data"
  )

  override fun toString(): String = "GeneratedJsonAdapter(CreateVerificationResponse)"

  override fun fromJson(reader: JsonReader): CreateVerificationResponse {
    var _reader = reader
    var data: CreateVerificationResponse.Data? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when(_reader.selectName(options)) {
        -1 -> { // Unknown name, skip it
          _reader.skipName()
          _reader.skipValue()
        }
        0 -> {
          // A JSON null for "data" fails here; if "data" appears twice, the later value replaces
          // the earlier one.
          data = dataAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("data_", "data",
            _reader)
        }
      }
    }
    _reader.endObject()
    // An object with no "data" key, such as {}, fails only after the whole object has been
    // consumed.
    if (data == null) throw Util.missingProperty("data_", "data", _reader)
    return CreateVerificationResponse(data = data)
  }

  override fun toJson(writer: JsonWriter, value_: CreateVerificationResponse?) {
    var _writer = writer
    // Nullable values must be wrapped with nullSafe, because this adapter rejects null itself.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    _writer.beginObject()
    _writer.name("data")
    dataAdapter.toJson(_writer, value_.data)
    _writer.endObject()
  }
}
