/*
 * A Moshi adapter for ErrorRequest. It reads a required string member, type, and an optional
 * member, json, that can hold any JSON value. Unknown names are skipped. Writing always emits both
 * members in that order.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ErrorRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "json")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Moshi's adapter for Any reads objects as Maps, arrays as Lists, numbers as Doubles, and
   * strings and booleans as themselves, so json can hold any shape.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "json")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ErrorRequest").append(')') }

  override fun fromJson(reader: JsonReader): ErrorRequest {
    var type: String? = null
    var json: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for type throws at once; a missing type throws missingProperty once the
        // object has been read.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // A json value that is absent and one that is explicitly null both leave json as null.
        1 -> json = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorRequest(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        json = json,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("json")
    // Writing json uses the same Any adapter, so a Map or List read earlier is written back as an
    // object or array.
    nullableAnyAdapter.toJson(writer, value_.json)
    writer.endObject()
  }
}
