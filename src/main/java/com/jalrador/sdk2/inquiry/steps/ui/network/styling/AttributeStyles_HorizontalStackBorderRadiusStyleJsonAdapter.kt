/*
 * Maps AttributeStyles.HorizontalStackBorderRadiusStyle to and from a JSON object holding one key,
 * "base". That value is delegated to a Moshi adapter for StyleElements.DPMeasurement, looked up
 * once when this adapter is built.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_HorizontalStackBorderRadiusStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.HorizontalStackBorderRadiusStyle>() {
  public override fun toString(): String =
      "GeneratedJsonAdapter(AttributeStyles.HorizontalStackBorderRadiusStyle)"

  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementAdapter: JsonAdapter<StyleElements.DPMeasurement?> =
      moshi.adapter(StyleElements.DPMeasurement::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackBorderRadiusStyle {
    var base: StyleElements.DPMeasurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableDPMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unknown keys were skipped above and a missing "base" leaves null, so the result carries
    // either the last "base" value read or null.
    return AttributeStyles.HorizontalStackBorderRadiusStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.HorizontalStackBorderRadiusStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // "base" is written even when it is null, and the inner adapter determines what is emitted for
    // that case.
    nullableDPMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
