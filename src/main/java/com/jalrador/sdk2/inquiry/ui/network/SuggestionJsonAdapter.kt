/*
 * Converts Suggestion, one address autocomplete prediction, to and from a JSON object with keys
 * id, addressPrefix and addressSuffix. fromJson reads them in any order and ignores other keys,
 * and toJson writes all three in the order of the options list. Each element of the predictions
 * array in AddressAutocompleteResponse.Meta is decoded through this adapter.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<Suggestion>() {
  /**
   * fromJson uses these indexes: id is 0, addressPrefix is 1 and addressSuffix is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "addressPrefix", "addressSuffix")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Capacity 32 is 21 prefix chars, 10 for the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Suggestion").append(')') }

  override fun fromJson(reader: JsonReader): Suggestion {
    var id: String? = null
    var addressPrefix: String? = null
    var addressSuffix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> addressPrefix = nullableStringAdapter.fromJson(reader)
        2 -> addressSuffix = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Suggestion(
        id = id,
        addressPrefix = addressPrefix,
        addressSuffix = addressSuffix,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Suggestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("addressPrefix")
    nullableStringAdapter.toJson(writer, value_.addressPrefix)
    writer.name("addressSuffix")
    nullableStringAdapter.toJson(writer, value_.addressSuffix)
    writer.endObject()
  }
}
