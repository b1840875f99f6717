/*
 * Converts AttributeStyles.ButtonBasedJustifyStyle to and from a JSON object whose only recognised
 * key is "base", holding a StyleElements.Position. Reading matches each name against the options
 * table and hands the value to a Position adapter, which is fetched from Moshi once at
 * construction. Writing always emits the "base" name and passes its value to that same adapter.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_ButtonBasedJustifyStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.ButtonBasedJustifyStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullablePositionAdapter: JsonAdapter<StyleElements.Position?> =
      moshi.adapter(StyleElements.Position::class.java, emptySet(),
      "base")

  /**
   * Capacity 61 is the exact length of the result: 21 characters for the prefix, 39 for the type
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedJustifyStyle")
          .append(')') }

  public override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedJustifyStyle {
    var base_ : StyleElements.Position? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base_ = nullablePositionAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ButtonBasedJustifyStyle(
        base = base_
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedJustifyStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullablePositionAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
