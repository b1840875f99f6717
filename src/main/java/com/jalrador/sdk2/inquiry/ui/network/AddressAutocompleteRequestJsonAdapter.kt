/*
 * Converts AddressAutocompleteRequest to and from a JSON object keyed query and countryCode.
 * fromJson collects the keys in any order into locals and builds the request after the object
 * closes, while toJson writes both keys in a fixed order. One nullable String adapter from the
 * given Moshi serves both fields.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddressAutocompleteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddressAutocompleteRequest>() {
  /**
   * Index order matters: query is 0 and countryCode is 1 in the when inside fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "countryCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "query")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AddressAutocompleteRequest").append(')') }

  override fun fromJson(reader: JsonReader): AddressAutocompleteRequest {
    var query: String? = null
    var countryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key keeps its last value, and an absent key leaves the field null.
        0 -> query = nullableStringAdapter.fromJson(reader)
        1 -> countryCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressAutocompleteRequest(
        query = query,
        countryCode = countryCode,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressAutocompleteRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    nullableStringAdapter.toJson(writer, value_.query)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.endObject()
  }
}
