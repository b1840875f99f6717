/*
 * Converts DPSize, a one-field object whose dp key carries a number, and hands the number itself
 * to Moshi's Double adapter.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_DPSizeJsonAdapter(moshi: Moshi) : JsonAdapter<StyleElements.DPSize>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dp")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.java, emptySet(), "dp")

  /**
   * 42 = 21 for "GeneratedJsonAdapter(" + 20 for "StyleElements.DPSize" + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StyleElements.DPSize").append(')') }

  override fun fromJson(reader: JsonReader): StyleElements.DPSize {
    var dp: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only the dp key is read. Any other key, percent included, is skipped, so a Size-shaped
        // object decoded here loses its percent.
        0 -> dp = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.DPSize(
        dp = dp,
    )
  }

  override fun toJson(writer: JsonWriter, value_: StyleElements.DPSize?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes the single dp name.
    writer.beginObject()
    writer.name("dp")
    nullableDoubleAdapter.toJson(writer, value_.dp)
    writer.endObject()
  }
}
