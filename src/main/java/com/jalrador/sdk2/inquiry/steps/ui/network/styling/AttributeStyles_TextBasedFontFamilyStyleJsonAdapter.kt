/*
 * Converts a TextBasedFontFamilyStyle to and from a JSON object with one "base" key, whose
 * FontName value is read and written by an adapter fetched from Moshi when this adapter is
 * constructed.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_TextBasedFontFamilyStyleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttributeStyles.TextBasedFontFamilyStyle>() {
    /**
     * With this single option, selectName returns 0 for "base" and -1 for every other key, which
     * is why the when below covers only those two cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")
    private val nullableFontNameAdapter: JsonAdapter<StyleElements.FontName?> =
        moshi.adapter(StyleElements.FontName::class.java, emptySet(), "base")

    /**
     * 62 = 21 prefix characters + 40 for the type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.TextBasedFontFamilyStyle")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AttributeStyles.TextBasedFontFamilyStyle {
        var base_: StyleElements.FontName? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base_ = nullableFontNameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped first, so the reader stands on the value when skipValue
                    // runs.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.TextBasedFontFamilyStyle(
            base = base_,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.TextBasedFontFamilyStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableFontNameAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
