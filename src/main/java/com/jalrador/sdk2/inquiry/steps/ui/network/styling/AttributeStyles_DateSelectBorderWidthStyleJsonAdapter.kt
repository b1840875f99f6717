/*
 * Converts a date-select border width style to and from a JSON object with one optional "base"
 * key, passing the nested value to the DPMeasurementSet adapter taken from the supplied Moshi.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPMeasurementSet

internal class AttributeStyles_DateSelectBorderWidthStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.DateSelectBorderWidthStyle>() {
  /**
   * selectName returns index 0 for "base" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementSetAdapter: JsonAdapter<DPMeasurementSet?> =
      moshi.adapter(DPMeasurementSet::class.java, emptySet(), "base")

  override fun fromJson(reader: JsonReader): AttributeStyles.DateSelectBorderWidthStyle {
    // Stays null when "base" is absent, so {} yields a style whose base is null.
    var base: DPMeasurementSet? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableDPMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys and their values are skipped, not rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.DateSelectBorderWidthStyle(
        base = base)
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.DateSelectBorderWidthStyle?) {
    // A null style throws here, but a null base inside it is allowed.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.DateSelectBorderWidthStyle").append(')')
    }
}
