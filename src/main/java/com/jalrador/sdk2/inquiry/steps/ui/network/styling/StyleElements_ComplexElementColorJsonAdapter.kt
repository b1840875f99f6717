/*
 * Converts ComplexElementColor, a color with separate values for the base, focused, disabled and
 * error states. All four states share the SimpleElementColorValue type, so the class keeps one
 * nested adapter and calls it for whichever key selectName matched. Which state the result belongs
 * to is decided only by the local variable that receives it. A state missing from the JSON stays
 * null.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_ComplexElementColorJsonAdapter(moshi: Moshi) : JsonAdapter<StyleElements.ComplexElementColor>() {
  /**
   * Indices: base 0, focused 1, disabled 2, error 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "focused", "disabled", "error")

  /**
   * Used for all four fields. The "base" passed with the lookup does not tie this adapter to the
   * base key.
   */
  private val nullableSimpleElementColorValueAdapter: JsonAdapter<StyleElements.SimpleElementColorValue?> =
      moshi.adapter(StyleElements.SimpleElementColorValue::class.java, emptySet(), "base")

  /**
   * 55 = 21 for "GeneratedJsonAdapter(" + 33 for "StyleElements.ComplexElementColor" + 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("StyleElements.ComplexElementColor").append(')') }

  override fun fromJson(reader: JsonReader): StyleElements.ComplexElementColor {
    var base: StyleElements.SimpleElementColorValue? = null
    var focused: StyleElements.SimpleElementColorValue? = null
    var disabled: StyleElements.SimpleElementColorValue? = null
    var error: StyleElements.SimpleElementColorValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: an object with only base and error keys fills those two through this same
        // adapter and leaves focused and disabled null.
        0 -> base = nullableSimpleElementColorValueAdapter.fromJson(reader)
        1 -> focused = nullableSimpleElementColorValueAdapter.fromJson(reader)
        2 -> disabled = nullableSimpleElementColorValueAdapter.fromJson(reader)
        3 -> error = nullableSimpleElementColorValueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the unknown key's value along with the name, keeping the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.ComplexElementColor(
        base = base,
        focused = focused,
        disabled = disabled,
        error = error,
    )
  }

  override fun toJson(writer: JsonWriter, value_: StyleElements.ComplexElementColor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four states are written in the order base, focused, disabled, error, including the null
    // ones.
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorValueAdapter.toJson(writer, value_.base)
    writer.name("focused")
    nullableSimpleElementColorValueAdapter.toJson(writer, value_.focused)
    writer.name("disabled")
    nullableSimpleElementColorValueAdapter.toJson(writer, value_.disabled)
    writer.name("error")
    nullableSimpleElementColorValueAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
