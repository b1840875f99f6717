/*
 * Reads and writes AttributeStyles.HorizontalStackBorderColorStyle as a JSON object with one key,
 * "base". The value of that key is handled by a Moshi adapter for
 * StyleElements.SimpleElementColor, fetched once at construction.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_HorizontalStackBorderColorStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.HorizontalStackBorderColorStyle>() {
  public override fun toString(): String =
      "GeneratedJsonAdapter(AttributeStyles.HorizontalStackBorderColorStyle)"

  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> =
      moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  public override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackBorderColorStyle {
    // Stays null when the object has no "base" key, so {} yields a style with base = null.
    var base: StyleElements.SimpleElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "base", the only option, and -1 means any other name, which is dropped with its
      // value. So in {"base": x, "extra": 1} only x is kept, and a repeated "base" overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.HorizontalStackBorderColorStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.HorizontalStackBorderColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
