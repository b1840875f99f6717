package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ButtonCancelComponentStyleJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonCancelComponentStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "borderColor", "borderRadius", "borderWidth", "fontFamily", "fontSize", "fontWeight", "height", "justify", "letterSpacing", "lineHeight", "margin", "padding", "width")

  private val nullableButtonBasedBackgroundColorStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedBackgroundColorStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedBackgroundColorStyle::class.java, emptySet(), "backgroundColor")

  private val nullableButtonBasedBorderColorStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedBorderColorStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedBorderColorStyle::class.java, emptySet(), "borderColor")

  private val nullableButtonBasedBorderRadiusStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedBorderRadiusStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedBorderRadiusStyle::class.java, emptySet(), "borderRadius")

  private val nullableButtonBasedBorderWidthStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedBorderWidthStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedBorderWidthStyle::class.java, emptySet(), "borderWidth")

  private val nullableButtonBasedFontFamilyStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedFontFamilyStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedFontFamilyStyle::class.java, emptySet(), "fontFamily")

  private val nullableButtonBasedFontSizeStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedFontSizeStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedFontSizeStyle::class.java, emptySet(), "fontSize")

  private val nullableButtonBasedFontWeightStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedFontWeightStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedFontWeightStyle::class.java, emptySet(), "fontWeight")

  private val nullableButtonBasedHeightStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedHeightStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedHeightStyle::class.java, emptySet(), "height")

  private val nullableButtonBasedJustifyStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedJustifyStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedJustifyStyle::class.java, emptySet(), "justify")

  private val nullableButtonBasedLetterSpacingStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedLetterSpacingStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedLetterSpacingStyle::class.java, emptySet(), "letterSpacing")

  private val nullableButtonBasedLineHeightStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedLineHeightStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedLineHeightStyle::class.java, emptySet(), "lineHeight")

  private val nullableButtonBasedMarginStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedMarginStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedMarginStyle::class.java, emptySet(), "margin")

  private val nullableButtonBasedPaddingStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedPaddingStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedPaddingStyle::class.java, emptySet(), "padding")

  private val nullableButtonBasedWidthStyleAdapter: JsonAdapter<AttributeStyles.ButtonBasedWidthStyle?> =
      moshi.adapter(AttributeStyles.ButtonBasedWidthStyle::class.java, emptySet(), "width")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ButtonCancelComponentStyle").append(')') }

  override fun fromJson(reader: JsonReader): ButtonCancelComponentStyle {
    var backgroundColor: AttributeStyles.ButtonBasedBackgroundColorStyle? = null
    var borderColor: AttributeStyles.ButtonBasedBorderColorStyle? = null
    var borderRadius: AttributeStyles.ButtonBasedBorderRadiusStyle? = null
    var borderWidth: AttributeStyles.ButtonBasedBorderWidthStyle? = null
    var fontFamily: AttributeStyles.ButtonBasedFontFamilyStyle? = null
    var fontSize: AttributeStyles.ButtonBasedFontSizeStyle? = null
    var fontWeight: AttributeStyles.ButtonBasedFontWeightStyle? = null
    var height: AttributeStyles.ButtonBasedHeightStyle? = null
    var justify: AttributeStyles.ButtonBasedJustifyStyle? = null
    var letterSpacing: AttributeStyles.ButtonBasedLetterSpacingStyle? = null
    var lineHeight: AttributeStyles.ButtonBasedLineHeightStyle? = null
    var margin: AttributeStyles.ButtonBasedMarginStyle? = null
    var padding: AttributeStyles.ButtonBasedPaddingStyle? = null
    var width: AttributeStyles.ButtonBasedWidthStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> backgroundColor = nullableButtonBasedBackgroundColorStyleAdapter.fromJson(reader)
        1 -> borderColor = nullableButtonBasedBorderColorStyleAdapter.fromJson(reader)
        2 -> borderRadius = nullableButtonBasedBorderRadiusStyleAdapter.fromJson(reader)
        3 -> borderWidth = nullableButtonBasedBorderWidthStyleAdapter.fromJson(reader)
        4 -> fontFamily = nullableButtonBasedFontFamilyStyleAdapter.fromJson(reader)
        5 -> fontSize = nullableButtonBasedFontSizeStyleAdapter.fromJson(reader)
        6 -> fontWeight = nullableButtonBasedFontWeightStyleAdapter.fromJson(reader)
        7 -> height = nullableButtonBasedHeightStyleAdapter.fromJson(reader)
        8 -> justify = nullableButtonBasedJustifyStyleAdapter.fromJson(reader)
        9 -> letterSpacing = nullableButtonBasedLetterSpacingStyleAdapter.fromJson(reader)
        10 -> lineHeight = nullableButtonBasedLineHeightStyleAdapter.fromJson(reader)
        11 -> margin = nullableButtonBasedMarginStyleAdapter.fromJson(reader)
        12 -> padding = nullableButtonBasedPaddingStyleAdapter.fromJson(reader)
        13 -> width = nullableButtonBasedWidthStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ButtonCancelComponentStyle(
        backgroundColor = backgroundColor,
        borderColor = borderColor,
        borderRadius = borderRadius,
        borderWidth = borderWidth,
        fontFamily = fontFamily,
        fontSize = fontSize,
        fontWeight = fontWeight,
        height = height,
        justify = justify,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        margin = margin,
        padding = padding,
        width = width,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ButtonCancelComponentStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundColor")
    nullableButtonBasedBackgroundColorStyleAdapter.toJson(writer, value_.backgroundColor)
    writer.name("borderColor")
    nullableButtonBasedBorderColorStyleAdapter.toJson(writer, value_.borderColor)
    writer.name("borderRadius")
    nullableButtonBasedBorderRadiusStyleAdapter.toJson(writer, value_.borderRadius)
    writer.name("borderWidth")
    nullableButtonBasedBorderWidthStyleAdapter.toJson(writer, value_.borderWidth)
    writer.name("fontFamily")
    nullableButtonBasedFontFamilyStyleAdapter.toJson(writer, value_.fontFamily)
    writer.name("fontSize")
    nullableButtonBasedFontSizeStyleAdapter.toJson(writer, value_.fontSize)
    writer.name("fontWeight")
    nullableButtonBasedFontWeightStyleAdapter.toJson(writer, value_.fontWeight)
    writer.name("height")
    nullableButtonBasedHeightStyleAdapter.toJson(writer, value_.height)
    writer.name("justify")
    nullableButtonBasedJustifyStyleAdapter.toJson(writer, value_.justify)
    writer.name("letterSpacing")
    nullableButtonBasedLetterSpacingStyleAdapter.toJson(writer, value_.letterSpacing)
    writer.name("lineHeight")
    nullableButtonBasedLineHeightStyleAdapter.toJson(writer, value_.lineHeight)
    writer.name("margin")
    nullableButtonBasedMarginStyleAdapter.toJson(writer, value_.margin)
    writer.name("padding")
    nullableButtonBasedPaddingStyleAdapter.toJson(writer, value_.padding)
    writer.name("width")
    nullableButtonBasedWidthStyleAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
