/*
 * Converts AttributeStyles.ClickableStackAxisStyle to and from a JSON object whose only recognised
 * key is "base", and passes that key's value to the Moshi adapter for StyleElements.AxisContainer.
 * Reading skips unknown keys and leaves base null when the key is missing. Writing always emits
 * the base key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * JsonAdapter for {@link AttributeStyles.ClickableStackAxisStyle}.
 * ```
 */
internal class AttributeStyles_ClickableStackAxisStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.ClickableStackAxisStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableAxisContainerAdapter: JsonAdapter<StyleElements.AxisContainer?> =
      moshi.adapter(StyleElements.AxisContainer::class.java, emptySet(), "base")

  /**
   * The capacity 61 is the exact length of the built text: 20 characters for GeneratedJsonAdapter,
   * 2 for the parentheses and 39 for the type name.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter").append('(').append("AttributeStyles.ClickableStackAxisStyle").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.ClickableStackAxisStyle {
    var base: StyleElements.AxisContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If base appears more than once, the value read last is kept.
        0 -> base = nullableAxisContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ClickableStackAxisStyle(
        base = base,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.ClickableStackAxisStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableAxisContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
