/*
 * Maps an InputTextBackgroundColorStyle to and from a JSON object whose only recognized key is
 * "base", handing that key's value to a ComplexElementColor adapter looked up from Moshi once at
 * construction. Reading and writing share only the options table and that delegate adapter.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_InputTextBackgroundColorStyleJsonAdapter(moshi: Moshi): JsonAdapter<AttributeStyles.InputTextBackgroundColorStyle>() {
    /**
     * Precomputed so selectName returns 0 for "base" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")
    private val nullableComplexElementColorAdapter:
            JsonAdapter<StyleElements.ComplexElementColor?> =
            moshi.adapter(StyleElements.ComplexElementColor::class.java, emptySet(), "base")

    override fun toString(): String {
        // The capacity 67 is the exact length: 20 for the prefix, 45 for the type name and 2 for
        // the parentheses.
        val string = StringBuilder(67).append("GeneratedJsonAdapter").append('(').append("AttributeStyles.InputTextBackgroundColorStyle").append(')').toString()
        return string
    }

    override fun fromJson(reader: JsonReader): AttributeStyles.InputTextBackgroundColorStyle {
        var base: StyleElements.ComplexElementColor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when {
                // Unknown keys are skipped with their values, so extra fields never fail parsing;
                // a repeated "base" keeps the last value read.
                reader.selectName(options) == -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> base = nullableComplexElementColorAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If "base" never appears, base stays null and the style is built with a null base.
        return AttributeStyles.InputTextBackgroundColorStyle(base)
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.InputTextBackgroundColorStyle?) {
        // A null top-level value is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The key is written even when value_.base is null, leaving the delegate to encode the
        // null.
        writer.name("base")
        nullableComplexElementColorAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
