/*
 * Serialises a SimpleElementColor as a JSON object with one key, "base", whose value is converted
 * by Moshi's adapter for SimpleElementColorValue. Reading discards extra keys and leaves base null
 * when the key is absent. Writing rejects a null container and otherwise always writes the "base"
 * name followed by the value from that adapter.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_SimpleElementColorJsonAdapter(moshi: Moshi) : JsonAdapter<StyleElements.SimpleElementColor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorValueAdapter: JsonAdapter<StyleElements.SimpleElementColorValue?> =
      moshi.adapter<StyleElements.SimpleElementColorValue?>(StyleElements.SimpleElementColorValue::class.java,
      emptySet(), "base")

  /**
   * 21 + 32 + 1 = 54 characters, so the builder never has to grow.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("StyleElements.SimpleElementColor").append(')') }

  override fun fromJson(reader: JsonReader): StyleElements.SimpleElementColor {
    var base: StyleElements.SimpleElementColorValue? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "base" key overwrites the earlier value.
        0 -> base = nullableSimpleElementColorValueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return StyleElements.SimpleElementColor(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: StyleElements.SimpleElementColor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorValueAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
