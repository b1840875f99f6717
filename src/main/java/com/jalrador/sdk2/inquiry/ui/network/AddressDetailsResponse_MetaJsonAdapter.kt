/*
 * Converts AddressDetailsResponse.Meta to and from a JSON object whose only known key is address.
 * The nested object goes to the Address adapter Moshi supplies. This adapter is the middle link
 * between the response wrapper and the five address strings, and it skips unknown keys on read.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddressDetailsResponse_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<AddressDetailsResponse.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val nullableAddressAdapter: JsonAdapter<AddressDetailsResponse.Address?> =
      moshi.adapter(AddressDetailsResponse.Address::class.java, emptySet(), "address")

  /**
   * Capacity 49 is 21 prefix chars, 27 for the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AddressDetailsResponse.Meta").append(')') }

  override fun fromJson(reader: JsonReader): AddressDetailsResponse.Meta {
    var address: AddressDetailsResponse.Address? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent address key leaves address null, and UiAddressDetailsWorker treats that as an
        // error.
        0 -> address = nullableAddressAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressDetailsResponse.Meta(
        address = address,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressDetailsResponse.Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    nullableAddressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
