/*
 * Reads and writes AttributeStyles.HorizontalStackChildSizesStyle as a single-key JSON object. The
 * "base" key is parsed and emitted by a Moshi adapter for StyleElements.ChildSizes obtained once
 * at construction, and all other keys in incoming JSON are ignored.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_HorizontalStackChildSizesStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.HorizontalStackChildSizesStyle>() {
  public override fun toString(): String =
      "GeneratedJsonAdapter(AttributeStyles.HorizontalStackChildSizesStyle)"

  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableChildSizesAdapter: JsonAdapter<StyleElements.ChildSizes?> =
      moshi.adapter(StyleElements.ChildSizes::class.java, emptySet(), "base")

  /**
   * The reader must be positioned at a JSON object, because beginObject fails on any other token.
   * For {"base": v} the loop selects index 0 once and passes v to the inner adapter, then
   * endObject closes the object.
   */
  public override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackChildSizesStyle {
    var base: StyleElements.ChildSizes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableChildSizesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.HorizontalStackChildSizesStyle(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.HorizontalStackChildSizesStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableChildSizesAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
