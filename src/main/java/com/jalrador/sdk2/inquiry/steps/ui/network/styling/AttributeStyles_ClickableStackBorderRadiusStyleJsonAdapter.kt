/*
 * Reads and writes AttributeStyles.ClickableStackBorderRadiusStyle as a JSON object with a single
 * recognised key, "base". The nested StyleElements.DPMeasurement adapter, fetched from Moshi at
 * construction, handles that key's value in both directions. Any other key is consumed and
 * discarded, so extra fields in the input do not break parsing.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * JsonAdapter for {@link AttributeStyles.ClickableStackBorderRadiusStyle}.
 * ```
 */
internal class AttributeStyles_ClickableStackBorderRadiusStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.ClickableStackBorderRadiusStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementAdapter: JsonAdapter<StyleElements.DPMeasurement?> =
      moshi.adapter(StyleElements.DPMeasurement::class.java, emptySet(), "base")

  /**
   * The capacity 69 equals the result's length: 20 for GeneratedJsonAdapter plus 2 parentheses
   * plus 47 for the type name.
   */
  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter").append('(').append("AttributeStyles.ClickableStackBorderRadiusStyle").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.ClickableStackBorderRadiusStyle {
    var base: StyleElements.DPMeasurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 means base and every other key gives
      // -1.
      when (reader.selectName(options)) {
        0 -> base = nullableDPMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be consumed, or the next hasNext would see the unread
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ClickableStackBorderRadiusStyle(
        base = base,
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.ClickableStackBorderRadiusStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
