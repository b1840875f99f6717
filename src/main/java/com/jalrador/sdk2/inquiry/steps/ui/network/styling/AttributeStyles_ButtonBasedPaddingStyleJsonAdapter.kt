/*
 * Converts AttributeStyles.ButtonBasedPaddingStyle between its Kotlin form and a JSON object with
 * one known key, "base", whose value is a StyleElements.DPMeasurementSet. The options table and
 * the nested adapter are built once per instance and reused across every read and write call.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_ButtonBasedPaddingStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.ButtonBasedPaddingStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * Typed as nullable to match base, which fromJson leaves null when the key never appears in the
   * object.
   */
  private val nullableDPMeasurementSetAdapter: JsonAdapter<StyleElements.DPMeasurementSet?> =
      moshi.adapter(StyleElements.DPMeasurementSet::class.java, emptySet(),
      "base")

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedPaddingStyle")
          .append(')') }

  public override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedPaddingStyle {
    var base_ : StyleElements.DPMeasurementSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base_ = nullableDPMeasurementSetAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Requires the object to be fully consumed before the style is built from whatever base value
    // was last read.
    reader.endObject()
    return AttributeStyles.ButtonBasedPaddingStyle(
        base = base_
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedPaddingStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
