/*
 * Converts a ComplexTextBasedFontFamilyStyle to and from a JSON object with five optional keys:
 * base, value, placeholder, label and error. All five are read and written through one shared
 * Moshi adapter for FontName. fromJson stores each key in its own local variable, skips keys it
 * does not know and builds the style only after the object closes, so any key that is missing
 * leaves its field null. toJson writes all five names in a fixed order whatever their values.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.AttributeStyles.ComplexTextBasedFontFamilyStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.FontName

class AttributeStyles_ComplexTextBasedFontFamilyStyleJsonAdapter(moshi: Moshi) : JsonAdapter<ComplexTextBasedFontFamilyStyle>() {
  /**
   * The positions in this list are the indexes that fromJson matches. For example "label" returns
   * 3 and is stored in the label local. The order must stay in step with the when block below.
   */
  private val options: Options = Options.of("base", "value", "placeholder", "label", "error")

  /**
   * One adapter is enough because every field has the same FontName type.
   */
  private val fontNameAdapter: JsonAdapter<FontName?> = moshi.adapter(FontName::class.java, emptySet(),
      "base")

  override fun toString(): String = StringBuilder(69).append("GeneratedJsonAdapter(AttributeStyles.ComplexTextBasedFontFamilyStyle)").toString()

  override fun fromJson(reader: JsonReader): ComplexTextBasedFontFamilyStyle {
    var base: FontName? = null
    var value: FontName? = null
    var placeholder: FontName? = null
    var label: FontName? = null
    var error: FontName? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = fontNameAdapter.fromJson(reader)
        1 -> value = fontNameAdapter.fromJson(reader)
        2 -> placeholder = fontNameAdapter.fromJson(reader)
        3 -> label = fontNameAdapter.fromJson(reader)
        4 -> error = fontNameAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This is reached only once hasNext is false, and it closes the object opened above before the
    // style is built.
    reader.endObject()
    return ComplexTextBasedFontFamilyStyle(
        base = base,
        value = value,
        placeholder = placeholder,
        label = label,
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value_: ComplexTextBasedFontFamilyStyle?) {
    // A null style cannot be written as an object, so it is rejected here and callers must wrap
    // the adapter instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    fontNameAdapter.toJson(writer, value_.base)
    writer.name("value")
    fontNameAdapter.toJson(writer, value_.value)
    writer.name("placeholder")
    fontNameAdapter.toJson(writer, value_.placeholder)
    writer.name("label")
    fontNameAdapter.toJson(writer, value_.label)
    writer.name("error")
    fontNameAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
