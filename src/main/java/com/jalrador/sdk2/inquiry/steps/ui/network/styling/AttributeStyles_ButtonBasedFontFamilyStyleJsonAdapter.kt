/*
 * Converts AttributeStyles.ButtonBasedFontFamilyStyle between its object form and JSON such as
 * {"base": ...}, passing the value to Moshi's StyleElements.FontName adapter. An empty object {}
 * decodes to a style whose base is null.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_ButtonBasedFontFamilyStyleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttributeStyles.ButtonBasedFontFamilyStyle>() {
    
    private val options = JsonReader.Options.of("base")
    
    private val nullableFontNameAdapter: JsonAdapter<StyleElements.FontName?> = moshi.adapter(StyleElements.FontName::class.java,
            emptySet(), "base")
    
    /**
     * Expects the reader at the start of an object; beginObject throws if it finds another token,
     * such as an array or a bare string.
     */
    override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedFontFamilyStyle {
        var localBase: StyleElements.FontName? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localBase = nullableFontNameAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.ButtonBasedFontFamilyStyle(
            base = localBase,
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedFontFamilyStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        // value_.base is passed as it is, so a null base is left to the FontName adapter and the
        // writer to render.
        nullableFontNameAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
    
    /**
     * Capacity 64 equals the built string's length: 21 + 42 + 1.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedFontFamilyStyle").append(')')
    }
}
