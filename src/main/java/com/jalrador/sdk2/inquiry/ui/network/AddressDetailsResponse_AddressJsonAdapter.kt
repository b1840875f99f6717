/*
 * Converts AddressDetailsResponse.Address to and from a flat JSON object of five string fields:
 * street lines one and two, city, subdivision and postal code. fromJson gathers them in any order
 * and builds the Address only after endObject, so no partial Address is returned mid-read. toJson
 * writes the five keys in the order of the options list. A single nullable String adapter handles
 * every field.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddressDetailsResponse_AddressJsonAdapter(moshi: Moshi) : JsonAdapter<AddressDetailsResponse.Address>() {
  /**
   * Position in this list is the branch index in fromJson, from addressStreet1 at 0 through
   * addressPostalCode at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressStreet1", "addressStreet2", "addressCity", "addressSubdivision", "addressPostalCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "addressStreet1")

  /**
   * Capacity 52 is 21 prefix chars, 30 for the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AddressDetailsResponse.Address").append(')') }

  override fun fromJson(reader: JsonReader): AddressDetailsResponse.Address {
    var addressStreet1: String? = null
    var addressStreet2: String? = null
    var addressCity: String? = null
    var addressSubdivision: String? = null
    var addressPostalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"addressCity":"X","zip":"1"} sets addressCity through index 2 and skips zip
      // at -1. The other four fields stay null.
      when (reader.selectName(options)) {
        0 -> addressStreet1 = nullableStringAdapter.fromJson(reader)
        1 -> addressStreet2 = nullableStringAdapter.fromJson(reader)
        2 -> addressCity = nullableStringAdapter.fromJson(reader)
        3 -> addressSubdivision = nullableStringAdapter.fromJson(reader)
        4 -> addressPostalCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressDetailsResponse.Address(
        addressStreet1 = addressStreet1,
        addressStreet2 = addressStreet2,
        addressCity = addressCity,
        addressSubdivision = addressSubdivision,
        addressPostalCode = addressPostalCode,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressDetailsResponse.Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressStreet1")
    nullableStringAdapter.toJson(writer, value_.addressStreet1)
    writer.name("addressStreet2")
    nullableStringAdapter.toJson(writer, value_.addressStreet2)
    writer.name("addressCity")
    nullableStringAdapter.toJson(writer, value_.addressCity)
    writer.name("addressSubdivision")
    nullableStringAdapter.toJson(writer, value_.addressSubdivision)
    writer.name("addressPostalCode")
    nullableStringAdapter.toJson(writer, value_.addressPostalCode)
    writer.endObject()
  }
}
