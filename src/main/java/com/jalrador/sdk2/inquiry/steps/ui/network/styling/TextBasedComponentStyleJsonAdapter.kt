/*
 * Converts TextBasedComponentStyle, the eight text attributes of a text component, between JSON
 * and objects. The constructor resolves one adapter per attribute type from Moshi. fromJson
 * streams through the object, sends each recognized key by its options index to the matching
 * adapter and local variable, then builds the record once the object closes. toJson always writes
 * the eight names in declaration order and hands each value, null or not, to its nested adapter.
 * The JSON shape of each attribute is decided by its AttributeStyles adapter, not by this class.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TextBasedComponentStyleJsonAdapter(moshi: Moshi) : JsonAdapter<TextBasedComponentStyle>() {
  /**
   * Indices run from 0 to 7 in this order: textColor, fontFamily, fontSize, fontWeight,
   * letterSpacing, lineHeight, justify, margin. The when in fromJson depends on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("textColor", "fontFamily", "fontSize", "fontWeight", "letterSpacing", "lineHeight", "justify", "margin")

  /**
   * Each of the eight adapters handles exactly one attribute. None of them is shared, because
   * every attribute has its own type.
   */
  private val nullableTextBasedTextColorStyleAdapter: JsonAdapter<AttributeStyles.TextBasedTextColorStyle?> =
      moshi.adapter(AttributeStyles.TextBasedTextColorStyle::class.java, emptySet(), "textColor")

  private val nullableTextBasedFontFamilyStyleAdapter: JsonAdapter<AttributeStyles.TextBasedFontFamilyStyle?> =
      moshi.adapter(AttributeStyles.TextBasedFontFamilyStyle::class.java, emptySet(), "fontFamily")

  private val nullableTextBasedFontSizeStyleAdapter: JsonAdapter<AttributeStyles.TextBasedFontSizeStyle?> =
      moshi.adapter(AttributeStyles.TextBasedFontSizeStyle::class.java, emptySet(), "fontSize")

  private val nullableTextBasedFontWeightStyleAdapter: JsonAdapter<AttributeStyles.TextBasedFontWeightStyle?> =
      moshi.adapter(AttributeStyles.TextBasedFontWeightStyle::class.java, emptySet(), "fontWeight")

  private val nullableTextBasedLetterSpacingStyleAdapter: JsonAdapter<AttributeStyles.TextBasedLetterSpacingStyle?> =
      moshi.adapter(AttributeStyles.TextBasedLetterSpacingStyle::class.java, emptySet(), "letterSpacing")

  private val nullableTextBasedLineHeightStyleAdapter: JsonAdapter<AttributeStyles.TextBasedLineHeightStyle?> =
      moshi.adapter(AttributeStyles.TextBasedLineHeightStyle::class.java, emptySet(), "lineHeight")

  private val nullableTextBasedJustifyStyleAdapter: JsonAdapter<AttributeStyles.TextBasedJustifyStyle?> =
      moshi.adapter(AttributeStyles.TextBasedJustifyStyle::class.java, emptySet(), "justify")

  private val nullableTextBasedMarginStyleAdapter: JsonAdapter<AttributeStyles.TextBasedMarginStyle?> =
      moshi.adapter(AttributeStyles.TextBasedMarginStyle::class.java, emptySet(), "margin")

  /**
   * 45 = 21 for "GeneratedJsonAdapter(" + 23 for "TextBasedComponentStyle" + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TextBasedComponentStyle").append(')') }

  override fun fromJson(reader: JsonReader): TextBasedComponentStyle {
    // Every local starts null, so an object holding only fontSize yields a style whose other seven
    // attributes are null.
    var textColor: AttributeStyles.TextBasedTextColorStyle? = null
    var fontFamily: AttributeStyles.TextBasedFontFamilyStyle? = null
    var fontSize: AttributeStyles.TextBasedFontSizeStyle? = null
    var fontWeight: AttributeStyles.TextBasedFontWeightStyle? = null
    var letterSpacing: AttributeStyles.TextBasedLetterSpacingStyle? = null
    var lineHeight: AttributeStyles.TextBasedLineHeightStyle? = null
    var justify: AttributeStyles.TextBasedJustifyStyle? = null
    var margin: AttributeStyles.TextBasedMarginStyle? = null
    // beginObject consumes the opening brace, and the reader throws if the token here is not an
    // object.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> textColor = nullableTextBasedTextColorStyleAdapter.fromJson(reader)
        1 -> fontFamily = nullableTextBasedFontFamilyStyleAdapter.fromJson(reader)
        2 -> fontSize = nullableTextBasedFontSizeStyleAdapter.fromJson(reader)
        3 -> fontWeight = nullableTextBasedFontWeightStyleAdapter.fromJson(reader)
        4 -> letterSpacing = nullableTextBasedLetterSpacingStyleAdapter.fromJson(reader)
        5 -> lineHeight = nullableTextBasedLineHeightStyleAdapter.fromJson(reader)
        6 -> justify = nullableTextBasedJustifyStyleAdapter.fromJson(reader)
        // As with every branch here, a later duplicate key overwrites the value read earlier.
        7 -> margin = nullableTextBasedMarginStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the unknown key's entire value, so keys this class does not know never
          // stop decoding. If the reader is set to fail on unknown names, skipName throws before
          // this line runs.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so an enclosing adapter's reader continues after this object.
    reader.endObject()
    return TextBasedComponentStyle(
        textColor = textColor,
        fontFamily = fontFamily,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        justify = justify,
        margin = margin,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TextBasedComponentStyle?) {
    // Only unwrapped direct calls can reach this throw, because a nullSafe wrapper writes null
    // before calling in.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The eight names follow the same order as the options list, so output and input key order
    // match.
    writer.beginObject()
    writer.name("textColor")
    nullableTextBasedTextColorStyleAdapter.toJson(writer, value_.textColor)
    writer.name("fontFamily")
    nullableTextBasedFontFamilyStyleAdapter.toJson(writer, value_.fontFamily)
    writer.name("fontSize")
    nullableTextBasedFontSizeStyleAdapter.toJson(writer, value_.fontSize)
    writer.name("fontWeight")
    nullableTextBasedFontWeightStyleAdapter.toJson(writer, value_.fontWeight)
    writer.name("letterSpacing")
    nullableTextBasedLetterSpacingStyleAdapter.toJson(writer, value_.letterSpacing)
    writer.name("lineHeight")
    nullableTextBasedLineHeightStyleAdapter.toJson(writer, value_.lineHeight)
    writer.name("justify")
    nullableTextBasedJustifyStyleAdapter.toJson(writer, value_.justify)
    writer.name("margin")
    nullableTextBasedMarginStyleAdapter.toJson(writer, value_.margin)
    writer.endObject()
  }
}
