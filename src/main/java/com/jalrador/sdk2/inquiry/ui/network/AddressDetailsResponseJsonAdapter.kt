/*
 * Converts AddressDetailsResponse to and from a JSON object whose only known key is meta. The
 * nested object goes to the Meta adapter Moshi supplies, which in turn reaches the Address
 * adapter. Keys other than meta are skipped on read, so a reply with extra fields still parses.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddressDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta")

  private val nullableMetaAdapter: JsonAdapter<AddressDetailsResponse.Meta?> =
      moshi.adapter(AddressDetailsResponse.Meta::class.java, emptySet(), "meta")

  /**
   * Capacity 44 is 21 prefix chars, 22 for the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AddressDetailsResponse").append(')') }

  override fun fromJson(reader: JsonReader): AddressDetailsResponse {
    var meta: AddressDetailsResponse.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or null meta yields a response whose meta is null.
        0 -> meta = nullableMetaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressDetailsResponse(
        meta = meta,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
