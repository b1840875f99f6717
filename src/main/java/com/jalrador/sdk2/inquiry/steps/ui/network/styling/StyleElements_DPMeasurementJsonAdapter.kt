/*
 * Maps StyleElements.DPMeasurement to and from a JSON object whose only recognized key, "base",
 * carries a DPSize handled by a nested adapter looked up once at construction. fromJson walks
 * every name in the object, keeping the last "base" seen and discarding all others, then builds
 * the result after endObject.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StyleElements_DPMeasurementJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StyleElements.DPMeasurement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPSizeAdapter: JsonAdapter<StyleElements.DPSize?> =
      moshi.adapter(StyleElements.DPSize::class.java, emptySet(),
      "base")

  public override fun toString(): String =
      buildString(49) {
        append("GeneratedJsonAdapter(").append("StyleElements.DPMeasurement").append(')')
      }

  public override fun fromJson(reader: JsonReader): StyleElements.DPMeasurement {
    var base: StyleElements.DPSize? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableDPSizeAdapter.fromJson(reader)
        -1 -> {
          // skipName must come before skipValue, because the unmatched name is still pending on
          // the reader.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.DPMeasurement(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StyleElements.DPMeasurement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // A null base is passed to the nested adapter as is, rather than the key being left out here.
    nullableDPSizeAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
