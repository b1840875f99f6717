/*
 * Reads and writes a Measurement as a JSON object whose only recognised key is "base", passing
 * that value to Moshi's adapter for Size. Unknown keys are skipped on input, and output always
 * names "base".
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_MeasurementJsonAdapter(moshi: Moshi) : JsonAdapter<StyleElements.Measurement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSizeAdapter: JsonAdapter<StyleElements.Size?> =
      moshi.adapter<StyleElements.Size?>(StyleElements.Size::class.java, emptySet(), "base")

  /**
   * Sized exactly: 21 prefix characters + 25 for the name + 1 parenthesis = 47.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("StyleElements.Measurement").append(')') }

  override fun fromJson(reader: JsonReader): StyleElements.Measurement {
    var base: StyleElements.Size? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableSizeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An object without "base" yields Measurement(base = null).
    return StyleElements.Measurement(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: StyleElements.Measurement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSizeAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
