/*
 * Converts a horizontal stack background-color style to and from a JSON object whose one
 * meaningful key is "base", holding a simple element color. The color itself is handled by a Moshi
 * adapter resolved at construction. When reading, all other keys are discarded, and a missing
 * "base" gives a null base. When writing, the object contains exactly that one key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NullableBooleanElement", "DEPRECATION", "unused")
class AttributeStyles_HorizontalStackBackgroundColorStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.HorizontalStackBackgroundColorStyle>() {
  /**
   * selectName matches "base" to index 0; no other name is recognized.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> =
      moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  /**
   * 73 characters exactly: a 21-character prefix, a 51-character type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackBackgroundColorStyle")
      .append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackBackgroundColorStyle {
    var base: StyleElements.SimpleElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          // The name is skipped first and then its value, which keeps the reader aligned on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        else -> continue
      }
    }
    reader.endObject()
    return AttributeStyles.HorizontalStackBackgroundColorStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.HorizontalStackBackgroundColorStyle?) {
    // Non-null input is required, and a null argument stops the call before anything is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written whether or not base is null, and the delegate adapter writes the value
    // that follows it.
    writer.name("base")
    this.nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
