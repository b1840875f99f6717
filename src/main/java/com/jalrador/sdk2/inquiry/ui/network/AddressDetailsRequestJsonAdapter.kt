/*
 * Converts AddressDetailsRequest to and from a JSON object with the single key id. fromJson
 * ignores every other key and leaves id null when it is absent. toJson names id every time and
 * passes even a null id to the nullable String adapter.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddressDetailsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddressDetailsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Capacity 43 is 21 prefix chars, 21 for the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AddressDetailsRequest").append(')') }

  override fun fromJson(reader: JsonReader): AddressDetailsRequest {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressDetailsRequest(
        id = id,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressDetailsRequest?) {
    if (value_ == null) {
      // Only a null outer value is rejected here. Callers that want null output must wrap the
      // adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
