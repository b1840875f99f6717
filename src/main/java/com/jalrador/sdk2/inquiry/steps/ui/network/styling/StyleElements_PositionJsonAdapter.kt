/*
 * Maps a Position to and from a JSON object carrying a single "base" key, whose value is converted
 * by the PositionType adapter from Moshi. fromJson matches names against the one-entry options
 * table, so only "base" reaches that adapter and every other entry is skipped.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_PositionJsonAdapter(moshi: Moshi) : JsonAdapter<StyleElements.Position>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullablePositionTypeAdapter: JsonAdapter<StyleElements.PositionType?> =
      moshi.adapter<StyleElements.PositionType?>(StyleElements.PositionType::class.java, emptySet(),
      "base")

  /**
   * Sized exactly: 21 + 22 + 1 = 44 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StyleElements.Position").append(')') }

  override fun fromJson(reader: JsonReader): StyleElements.Position {
    var base: StyleElements.PositionType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "base" and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> base = nullablePositionTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return StyleElements.Position(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: StyleElements.Position?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // A null base is still passed on, and whether "base": null appears depends on the writer's
    // serializeNulls setting.
    nullablePositionTypeAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
