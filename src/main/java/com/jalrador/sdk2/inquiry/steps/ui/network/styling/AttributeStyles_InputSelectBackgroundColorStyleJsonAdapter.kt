/*
 * Converts InputSelectBackgroundColorStyle to and from a JSON object whose only recognized key is
 * "base". The color value itself is read and written by Moshi's SimpleElementColor adapter;
 * reading ignores unknown keys, and writing always emits "base".
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_InputSelectBackgroundColorStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.InputSelectBackgroundColorStyle>() {
  /**
   * selectName returns 0 for "base" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> =
      moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.InputSelectBackgroundColorStyle").append(')')
    }

  override fun fromJson(reader: JsonReader): AttributeStyles.InputSelectBackgroundColorStyle {
    // Stays null when "base" is absent, so such input yields a style with a null base.
    var base: StyleElements.SimpleElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value of the unknown key, nested objects included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.InputSelectBackgroundColorStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.InputSelectBackgroundColorStyle?) {
    // A null style is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
