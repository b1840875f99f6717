/*
 * Converts JSON objects to and from InconsistentTransitionError through Moshi, covering only its
 * "title" and "details" strings. Reading walks the object key by key, sends known keys through a
 * single nullable string adapter and discards everything else. Writing emits both keys in fixed
 * order.
 */
package com.jalrador.sdk2.inquiry.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ErrorResponse_Error_InconsistentTransitionErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ErrorResponse.Error.InconsistentTransitionError>() {
  /**
   * A name's position in this list is the index selectName reports, so reordering it would swap
   * title and details in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "details")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("ErrorResponse.Error.InconsistentTransitionError").append(')') }

  public override
      fun fromJson(reader: JsonReader): ErrorResponse.Error.InconsistentTransitionError {
    var title: String? = null
    var details: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> details = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, even a nested object or array, so parsing resumes
          // at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields absent from the input stay null, and for a duplicated key the last value wins.
    return ErrorResponse.Error.InconsistentTransitionError(
      title = title,
      details = details,
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: ErrorResponse.Error.InconsistentTransitionError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("details")
    nullableStringAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
