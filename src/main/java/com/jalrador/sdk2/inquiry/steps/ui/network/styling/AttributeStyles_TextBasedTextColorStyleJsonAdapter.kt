/*
 * Converts a TextBasedTextColorStyle to and from a JSON object whose single known key, "base",
 * holds a color decoded by the SimpleElementColor adapter. Reading loops over the object's names,
 * keeps the last "base" value and discards every other entry with its value, then constructs the
 * style. Writing emits an object with exactly one "base" entry.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_TextBasedTextColorStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.TextBasedTextColorStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableSimpleElementColorAdapter:
            JsonAdapter<StyleElements.SimpleElementColor?> = moshi.adapter(
        StyleElements.SimpleElementColor::class.java, emptySet(), "base"
    )

    override fun toString(): String {
        return buildString(61) {
            append("GeneratedJsonAdapter(")
            append("AttributeStyles.TextBasedTextColorStyle")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AttributeStyles.TextBasedTextColorStyle {
        // Defaults to null, so input without "base" still produces a style.
        var base: StyleElements.SimpleElementColor? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns 0 for "base" and -1 for any other name, because options holds one
            // entry.
            when (reader.selectName(options)) {
                0 -> {
                    base = nullableSimpleElementColorAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return AttributeStyles.TextBasedTextColorStyle(
            base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.TextBasedTextColorStyle?) {
        // A null style is rejected rather than written as JSON null; callers needing nulls wrap
        // the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        // The key is written even for a null base; how that null is emitted is left to the
        // delegate adapter.
        nullableSimpleElementColorAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
