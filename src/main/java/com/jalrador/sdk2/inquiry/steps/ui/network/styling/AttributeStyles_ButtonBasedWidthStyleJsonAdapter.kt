/*
 * Turns a JSON object into AttributeStyles.ButtonBasedWidthStyle and back, with "base" as the
 * single mapped key and StyleElements.DPMeasurement as its value type. Unknown keys are skipped on
 * read, while output holds only "base".
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_ButtonBasedWidthStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.ButtonBasedWidthStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementAdapter: JsonAdapter<StyleElements.DPMeasurement?> =
      moshi.adapter(StyleElements.DPMeasurement::class.java, emptySet(),
      "base")

  /**
   * Capacity 59 equals the output length: 21 for the prefix, 37 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedWidthStyle")
          .append(')') }

  public override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedWidthStyle {
    var base_ : StyleElements.DPMeasurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Given {"base": …, "extra": 1}, the first pass takes branch 0 and the second takes -1,
      // which skips both the name and its value.
      when (reader.selectName(options)) {
        0 -> base_ = nullableDPMeasurementAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ButtonBasedWidthStyle(
        base = base_
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedWidthStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
