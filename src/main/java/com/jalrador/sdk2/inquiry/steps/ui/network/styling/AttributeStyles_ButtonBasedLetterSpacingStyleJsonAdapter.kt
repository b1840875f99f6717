/*
 * Maps AttributeStyles.ButtonBasedLetterSpacingStyle to and from a single-key JSON object. Its
 * "base" field is read and written through a StyleElements.DPMeasurement adapter resolved once
 * from Moshi. fromJson expects an object, and toJson needs a non-null value; for null, the
 * nullSafe wrapper named in its error is used.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_ButtonBasedLetterSpacingStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.ButtonBasedLetterSpacingStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementAdapter: JsonAdapter<StyleElements.DPMeasurement?> =
      moshi.adapter(StyleElements.DPMeasurement::class.java, emptySet(),
      "base")

  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedLetterSpacingStyle")
          .append(')') }

  public override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedLetterSpacingStyle {
    var base_ : StyleElements.DPMeasurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "base" and -1 for any other name. If "base" appears twice, the
      // later value overwrites the earlier one, and if it is absent, base stays null.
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
    return AttributeStyles.ButtonBasedLetterSpacingStyle(
        base = base_
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedLetterSpacingStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
