/*
 * Converts AttributeStyles.ButtonBasedBackgroundColorStyle to and from a JSON object with one
 * known key, "base", whose value goes through Moshi's adapter for
 * StyleElements.ComplexElementColor. Both directions use the options table and the nested adapter
 * built once in the constructor, and keep no other state.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_ButtonBasedBackgroundColorStyleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttributeStyles.ButtonBasedBackgroundColorStyle>() {
    
    private val options = JsonReader.Options.of("base")
    
    private val nullableComplexElementColorAdapter: JsonAdapter<StyleElements.ComplexElementColor?> =
        moshi.adapter(StyleElements.ComplexElementColor::class.java, emptySet(), "base")
    
    override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedBackgroundColorStyle {
        var localBase: StyleElements.ComplexElementColor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "base" and -1 for any other name, leaving that name unread,
            // so skipName and skipValue drop the whole pair: {"base": X, "x": 1} keeps only X.
            when (reader.selectName(options)) {
                0 -> {
                    localBase = nullableComplexElementColorAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no "base" key the result has base null; if the key repeats, the last value wins.
        return AttributeStyles.ButtonBasedBackgroundColorStyle(
            base = localBase,
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedBackgroundColorStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableComplexElementColorAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedBackgroundColorStyle").append(')')
    }
}
