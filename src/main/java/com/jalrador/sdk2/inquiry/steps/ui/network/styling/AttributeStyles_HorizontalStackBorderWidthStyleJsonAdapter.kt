/*
 * Converts AttributeStyles.HorizontalStackBorderWidthStyle to and from a JSON object whose only
 * recognised key is "base". That key is handled by a Moshi adapter for
 * StyleElements.DPMeasurementSet, created once in the constructor and shared by fromJson and
 * toJson.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_HorizontalStackBorderWidthStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.HorizontalStackBorderWidthStyle>() {
  public override fun toString(): String =
      "GeneratedJsonAdapter(AttributeStyles.HorizontalStackBorderWidthStyle)"

  /**
   * Built once and reused by every fromJson call, with "base" at index 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementSetAdapter: JsonAdapter<StyleElements.DPMeasurementSet?> =
      moshi.adapter(StyleElements.DPMeasurementSet::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackBorderWidthStyle {
    var base: StyleElements.DPMeasurementSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableDPMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next name, so hasNext
          // and endObject still see a well-formed object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.HorizontalStackBorderWidthStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.HorizontalStackBorderWidthStyle?) {
    // Only non-null styles are written, and a null style raises this exception instead of
    // producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
