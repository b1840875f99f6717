/*
 * Converts AddressAutocompleteResponse to and from a JSON object whose only known key is meta. The
 * nested value goes to the Meta adapter that Moshi supplies. fromJson skips every other key, so
 * extra fields in a server reply are ignored rather than failing the parse.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddressAutocompleteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressAutocompleteResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta")

  private val nullableMetaAdapter: JsonAdapter<AddressAutocompleteResponse.Meta?> =
      moshi.adapter(AddressAutocompleteResponse.Meta::class.java, emptySet(), "meta")

  /**
   * Capacity 49 equals 21 prefix chars plus 27 for the class name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AddressAutocompleteResponse").append(')') }

  override fun fromJson(reader: JsonReader): AddressAutocompleteResponse {
    var meta: AddressAutocompleteResponse.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta = nullableMetaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressAutocompleteResponse(
        meta = meta,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressAutocompleteResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    // A null meta is passed on to the nullable adapter instead of being rejected. It is then
    // written as null or dropped according to the writer's serializeNulls setting.
    nullableMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
