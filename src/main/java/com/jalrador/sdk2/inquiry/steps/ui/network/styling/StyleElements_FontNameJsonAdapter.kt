/*
 * Converts FontName, an object holding a single string under value, using Moshi's String adapter.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_FontNameJsonAdapter(moshi: Moshi) : JsonAdapter<StyleElements.FontName>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  /**
   * 44 = 21 for "GeneratedJsonAdapter(" + 22 for "StyleElements.FontName" + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StyleElements.FontName").append(')') }

  override fun fromJson(reader: JsonReader): StyleElements.FontName {
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If value appears more than once, the last one is kept. If it is missing, value stays
        // null.
        0 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes whatever value the unknown key carries so the loop stays aligned on names.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.FontName(
        value = value,
    )
  }

  override fun toJson(writer: JsonWriter, value_: StyleElements.FontName?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
