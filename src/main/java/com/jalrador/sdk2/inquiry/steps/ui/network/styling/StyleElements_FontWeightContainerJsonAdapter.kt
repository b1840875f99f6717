/*
 * Converts a FontWeightContainer to and from a JSON object with one key, "base", whose value is
 * handed to the FontWeight adapter that Moshi supplies. Reading walks the object's names, keeps
 * "base" and discards everything else, while writing always emits exactly that one key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_FontWeightContainerJsonAdapter(moshi: Moshi) : JsonAdapter<StyleElements.FontWeightContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableFontWeightAdapter: JsonAdapter<StyleElements.FontWeight?> =
      moshi.adapter<StyleElements.FontWeight?>(StyleElements.FontWeight::class.java, emptySet(),
      "base")

  /**
   * Capacity 55 is the exact output length: 21 characters for the prefix, 33 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("StyleElements.FontWeightContainer").append(')') }

  override fun fromJson(reader: JsonReader): StyleElements.FontWeightContainer {
    var base: StyleElements.FontWeight? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableFontWeightAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // If "base" never appeared, base stays null, and if it appeared twice, the later value wins.
    return StyleElements.FontWeightContainer(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: StyleElements.FontWeightContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableFontWeightAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
