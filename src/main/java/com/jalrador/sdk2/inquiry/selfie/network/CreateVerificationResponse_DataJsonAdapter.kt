/*
 * Maps the Data part of a create-verification response to and from a JSON object holding one
 * string "id". Unknown keys are skipped while reading, so {"id":"x","type":"y"} yields Data(id =
 * "x"). The string adapter comes from the Moshi instance and is used in both directions.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Code generated from CreateVerificationResponse.Data.
internal class CreateVerificationResponse_DataJsonAdapter(moshi: Moshi) :
  JsonAdapter<CreateVerificationResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(), "id"
  )

  override fun toString(): String = "GeneratedJsonAdapter(CreateVerificationResponse.Data)"

  override fun fromJson(reader: JsonReader): CreateVerificationResponse.Data {
    var _reader = reader
    var id: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when(_reader.selectName(options)) {
        -1 -> { // Unknown name, skip it
          _reader.skipName()
          _reader.skipValue()
        }
        0 -> {
          // A null id throws at once instead of being kept, and a repeated id key keeps the last
          // value read.
          id = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("id", "id", _reader)
        }
      }
    }
    _reader.endObject()
    // A missing id raises a missing-property error instead of building Data with no id.
    if (id == null) throw Util.missingProperty("id", "id", _reader)
    return CreateVerificationResponse.Data(id = id)
  }

  override fun toJson(writer: JsonWriter, value_: CreateVerificationResponse.Data?) {
    var _writer = writer
    // Callers that need null output must wrap this adapter with nullSafe.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    _writer.beginObject()
    _writer.name("id")
    stringAdapter.toJson(_writer, value_.id)
    _writer.endObject()
  }
}
