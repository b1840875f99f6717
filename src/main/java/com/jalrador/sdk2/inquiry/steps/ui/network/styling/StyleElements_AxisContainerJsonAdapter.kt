/*
 * Converts StyleElements.AxisContainer to and from a JSON object holding one "base" key, whose
 * value goes through a nested Axis adapter obtained from Moshi at construction. Reading ignores
 * unrecognized keys and leaves base null when the key is absent, while writing always emits the
 * key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StyleElements_AxisContainerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StyleElements.AxisContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableAxisAdapter: JsonAdapter<StyleElements.Axis?> =
      moshi.adapter(StyleElements.Axis::class.java, emptySet(),
      "base")

  public override fun toString(): String =
      buildString(49) {
        append("GeneratedJsonAdapter(").append("StyleElements.AxisContainer").append(')')
      }

  public override fun fromJson(reader: JsonReader): StyleElements.AxisContainer {
    var base: StyleElements.Axis? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "base" and -1 for any other name, and a repeated "base"
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> base = nullableAxisAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.AxisContainer(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StyleElements.AxisContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableAxisAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
