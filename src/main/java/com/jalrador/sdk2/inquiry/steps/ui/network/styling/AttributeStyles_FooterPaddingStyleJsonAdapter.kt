/*
 * Reads and writes a footer padding style as a JSON object with a single "base" entry. The entry
 * holds a DP measurement set, which is converted by a delegate adapter that Moshi supplies at
 * construction. Both directions open the object, handle "base" and close it.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NullableBooleanElement", "DEPRECATION", "unused")
class AttributeStyles_FooterPaddingStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.FooterPaddingStyle>() {
  /**
   * selectName in fromJson returns index 0 for "base", the only name listed here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementSetAdapter: JsonAdapter<StyleElements.DPMeasurementSet?> =
      moshi.adapter(StyleElements.DPMeasurementSet::class.java, emptySet(), "base")

  /**
   * 56 is the exact length: 21 prefix characters, 34 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.FooterPaddingStyle").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.FooterPaddingStyle {
    var base: StyleElements.DPMeasurementSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, so extra fields in the JSON are ignored and an object without
      // "base" yields a null base.
      when (reader.selectName(options)) {
        0 -> base = nullableDPMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        else -> continue
      }
    }
    reader.endObject()
    return AttributeStyles.FooterPaddingStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.FooterPaddingStyle?) {
    // A null style is refused instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    this.nullableDPMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
