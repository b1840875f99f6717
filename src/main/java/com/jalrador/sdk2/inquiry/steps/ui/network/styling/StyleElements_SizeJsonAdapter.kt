/*
 * Converts Size, which may carry a dp value, a percent value, both or neither. This adapter leaves
 * either key unset when it is missing from the JSON.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_SizeJsonAdapter(moshi: Moshi) : JsonAdapter<StyleElements.Size>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dp", "percent")

  /**
   * One Double adapter serves both the dp and percent keys.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.java, emptySet(), "dp")

  /**
   * 40 = 21 for "GeneratedJsonAdapter(" + 18 for "StyleElements.Size" + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StyleElements.Size").append(')') }

  override fun fromJson(reader: JsonReader): StyleElements.Size {
    var dp: Double? = null
    var percent: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dp = nullableDoubleAdapter.fromJson(reader)
        // Example: {"percent":50} gives Size(dp = null, percent = 50.0).
        1 -> percent = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.Size(
        dp = dp,
        percent = percent,
    )
  }

  override fun toJson(writer: JsonWriter, value_: StyleElements.Size?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written on every call, dp first and then percent.
    writer.beginObject()
    writer.name("dp")
    nullableDoubleAdapter.toJson(writer, value_.dp)
    writer.name("percent")
    nullableDoubleAdapter.toJson(writer, value_.percent)
    writer.endObject()
  }
}
