/*
 * Converts LocalImageComponentStyle to and from JSON by walking the object with Moshi's streaming
 * reader and writer. The constructor fetches one nested adapter per field from the given Moshi
 * instance, so all four must be resolvable when this adapter is built. After that, fromJson and
 * toJson only delegate each field's value to them. Reading accepts keys in any order and ignores
 * unknown ones, while writing emits the four keys in a fixed order.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LocalImageComponentStyleJsonAdapter(moshi: Moshi) : JsonAdapter<LocalImageComponentStyle>() {
  /**
   * The position in this list is the index selectName returns: fillColor 0, justify 1, margin 2,
   * width 3. Reordering these names without also reordering the when branches would send values to
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fillColor", "justify", "margin", "width")

  private val nullableLocalImageFillColorStyleAdapter: JsonAdapter<AttributeStyles.LocalImageFillColorStyle?> =
      moshi.adapter(AttributeStyles.LocalImageFillColorStyle::class.java, emptySet(), "fillColor")

  private val nullableLocalImageJustifyStyleAdapter: JsonAdapter<AttributeStyles.LocalImageJustifyStyle?> =
      moshi.adapter(AttributeStyles.LocalImageJustifyStyle::class.java, emptySet(), "justify")

  private val nullableLocalImageMarginStyleAdapter: JsonAdapter<AttributeStyles.LocalImageMarginStyle?> =
      moshi.adapter(AttributeStyles.LocalImageMarginStyle::class.java, emptySet(), "margin")

  private val nullableLocalImageWidthStyleAdapter: JsonAdapter<AttributeStyles.LocalImageWidthStyle?> =
      moshi.adapter(AttributeStyles.LocalImageWidthStyle::class.java, emptySet(), "width")

  /**
   * The capacity 46 is exactly the length of the built string: 21 for "GeneratedJsonAdapter(", 24
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LocalImageComponentStyle").append(')') }

  override fun fromJson(reader: JsonReader): LocalImageComponentStyle {
    // Each local starts as null, so a key missing from the JSON yields null, the same as the
    // constructor default. If a key appears twice, the later value overwrites the earlier one.
    var fillColor: AttributeStyles.LocalImageFillColorStyle? = null
    var justify: AttributeStyles.LocalImageJustifyStyle? = null
    var margin: AttributeStyles.LocalImageMarginStyle? = null
    var width: AttributeStyles.LocalImageWidthStyle? = null
    // beginObject consumes the opening brace, and the reader throws if the next token is not an
    // object.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fillColor = nullableLocalImageFillColorStyleAdapter.fromJson(reader)
        1 -> justify = nullableLocalImageJustifyStyleAdapter.fromJson(reader)
        2 -> margin = nullableLocalImageMarginStyleAdapter.fromJson(reader)
        3 -> width = nullableLocalImageWidthStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue has to follow skipName so that the unknown key's whole value, including any
          // nested object or array, is consumed. That leaves the reader at the next name. If the
          // reader is set to fail on unknown names, skipName throws instead.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace here returns an enclosing adapter's reader to its own next name.
    reader.endObject()
    return LocalImageComponentStyle(
        fillColor = fillColor,
        justify = justify,
        margin = margin,
        width = width,
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocalImageComponentStyle?) {
    // Null is refused here. The nullSafe wrapper named in the message writes a JSON null itself,
    // so wrapped callers only ever pass instances to this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written every time, and a null field is still handed to its nested
    // adapter rather than skipped here.
    writer.beginObject()
    writer.name("fillColor")
    nullableLocalImageFillColorStyleAdapter.toJson(writer, value_.fillColor)
    writer.name("justify")
    nullableLocalImageJustifyStyleAdapter.toJson(writer, value_.justify)
    writer.name("margin")
    nullableLocalImageMarginStyleAdapter.toJson(writer, value_.margin)
    writer.name("width")
    nullableLocalImageWidthStyleAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
