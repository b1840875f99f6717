/*
 * Converts a ClickableStackPaddingStyle to and from a JSON object with one optional key, "base",
 * whose value is handed to a Moshi adapter for DPMeasurementSet. Reading fills a local variable,
 * skips any other key, then builds the style. Writing always emits the "base" name and passes its
 * value, null included, to the same adapter.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ClickableStackPaddingStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.DPMeasurementSet

class AttributeStyles_ClickableStackPaddingStyleJsonAdapter(moshi: Moshi) : JsonAdapter<ClickableStackPaddingStyle>() {
  /**
   * selectName returns the position of a key in this list, so 0 for "base", and -1 for any key not
   * listed here.
   */
  private val options: Options = Options.of("base")

  private val dPMeasurementSetAdapter: JsonAdapter<DPMeasurementSet?> =
      moshi.adapter(DPMeasurementSet::class.java, emptySet(), "base")

  override fun toString(): String = StringBuilder(64).append("GeneratedJsonAdapter(AttributeStyles.ClickableStackPaddingStyle)").toString()

  override fun fromJson(reader: JsonReader): ClickableStackPaddingStyle {
    // Stays null if the key never appears, and a repeated key keeps the last value read.
    var base: DPMeasurementSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = dPMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClickableStackPaddingStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClickableStackPaddingStyle?) {
    if (value_ == null) {
      // Callers that may hold a null style must wrap this adapter, because the object written
      // below needs a value to read from.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    dPMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
