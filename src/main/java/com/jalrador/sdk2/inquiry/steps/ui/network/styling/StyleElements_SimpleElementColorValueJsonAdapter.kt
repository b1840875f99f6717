/*
 * Converts SimpleElementColorValue, the leaf of the color styles: one string under value. It is
 * reached from SimpleElementColor.base and from each state of ComplexElementColor.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_SimpleElementColorValueJsonAdapter(moshi: Moshi) : JsonAdapter<StyleElements.SimpleElementColorValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  /**
   * 59 = 21 for "GeneratedJsonAdapter(" + 37 for "StyleElements.SimpleElementColorValue" + 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("StyleElements.SimpleElementColorValue").append(')') }

  override fun fromJson(reader: JsonReader): StyleElements.SimpleElementColorValue {
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The string is stored exactly as read. Nothing here parses it or checks that it is a
        // valid color.
        0 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's value, nested or not, before the next name is read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.SimpleElementColorValue(
        value = value,
    )
  }

  override fun toJson(writer: JsonWriter, value_: StyleElements.SimpleElementColorValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
