/*
 * Converts Spacer attributes to and from a JSON object with Moshi, reading and writing only a
 * nullable "height" string.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UiComponent_Spacer_AttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UiComponent.Spacer.Attributes>() {
  /**
   * selectName returns 0 for "height" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "height")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UiComponent.Spacer.Attributes").append(')') }

  override fun fromJson(reader: JsonReader): UiComponent.Spacer.Attributes {
    var height: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "height" appears twice, the later value wins; if it is absent, height stays null.
        0 -> height = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UiComponent.Spacer.Attributes(
        height = height
    )
  }

  override fun toJson(writer: JsonWriter, value_: UiComponent.Spacer.Attributes?) {
    // A null top-level value is rejected here, so nullable callers must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written for every value; a null height goes through the string adapter like any
    // other value.
    writer.name("height")
    nullableStringAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
