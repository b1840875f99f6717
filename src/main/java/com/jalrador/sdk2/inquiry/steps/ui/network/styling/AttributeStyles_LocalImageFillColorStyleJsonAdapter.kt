/*
 * Reads and writes a LocalImageFillColorStyle as a JSON object with the keys "base" and
 * "background". Both keys hold SimpleElementColor values, and one nested adapter from the Moshi
 * instance converts both. Reading matches each key against options and skips unknown ones. Writing
 * always emits both keys in that order.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_LocalImageFillColorStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.LocalImageFillColorStyle>() {
  /**
   * Indexes 0 and 1 here select the branches in fromJson, so this order must match them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "background")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> =
      moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  /**
   * 62 is the exact length of the result: 21 for the prefix, 40 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.LocalImageFillColorStyle").append(')')
      }

  override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageFillColorStyle {
    var base: StyleElements.SimpleElementColor? = null
    var background: StyleElements.SimpleElementColor? = null
    reader.beginObject()
    // A key absent from the input stays null, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
        1 -> background = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.LocalImageFillColorStyle(
        base = base,
        background = background
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageFillColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.name("background")
    nullableSimpleElementColorAdapter.toJson(writer, value_.background)
    writer.endObject()
  }
}
