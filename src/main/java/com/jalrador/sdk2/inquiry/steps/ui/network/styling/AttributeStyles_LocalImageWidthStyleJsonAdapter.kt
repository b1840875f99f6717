/*
 * Reads and writes a LocalImageWidthStyle as a JSON object with one known key, "base", whose
 * Measurement value a nested adapter from the Moshi instance converts. fromJson expects the reader
 * at the start of an object and leaves it past that object's end. toJson writes one complete
 * object.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_LocalImageWidthStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.LocalImageWidthStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementAdapter: JsonAdapter<StyleElements.Measurement?> =
      moshi.adapter(StyleElements.Measurement::class.java, emptySet(), "base")

  /**
   * 58 is the exact length of the result: 21 for the prefix, 36 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.LocalImageWidthStyle").append(')')
      }

  override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageWidthStyle {
    var base: StyleElements.Measurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "base" appears more than once, the last value wins.
        0 -> base = nullableMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.LocalImageWidthStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageWidthStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
