/*
 * Handles JSON for AttributeStyles.ButtonBasedFontWeightStyle: the object's "base" value is
 * decoded and encoded by Moshi's adapter for StyleElements.FontWeightContainer, and the style is
 * built from that one collected value.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_ButtonBasedFontWeightStyleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttributeStyles.ButtonBasedFontWeightStyle>() {
    
    private val options = JsonReader.Options.of("base")
    
    private val nullableFontWeightContainerAdapter: JsonAdapter<StyleElements.FontWeightContainer?> =
        moshi.adapter(StyleElements.FontWeightContainer::class.java, emptySet(), "base")
    
    override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedFontWeightStyle {
        var localBase: StyleElements.FontWeightContainer? = null
        reader.beginObject()
        // Loops until the object's names run out; each pass consumes one name and its value,
        // either through the nested adapter or through the skip calls.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localBase = nullableFontWeightContainerAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.ButtonBasedFontWeightStyle(
            base = localBase,
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedFontWeightStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name always goes to the writer; whether a null base then appears as "base": null
        // depends on the nested adapter and the writer's serializeNulls setting.
        writer.name("base")
        nullableFontWeightContainerAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedFontWeightStyle").append(')')
    }
}
