/*
 * Serializes AttributeStyles.RemoteImageHeightStyle as a JSON object carrying one "base" entry,
 * delegated to a nested StyleElements.Measurement adapter. On input, unrecognised keys are
 * skipped, and on output "base" is always the only key written.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_RemoteImageHeightStyleJsonAdapter(moshi: Moshi) :
        JsonAdapter<AttributeStyles.RemoteImageHeightStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableMeasurementAdapter:
            JsonAdapter<StyleElements.Measurement?> =
            moshi.adapter(StyleElements.Measurement::class.java, emptySet(), "base")

    /**
     * The capacity 60 equals the output length: 21 prefix characters, 38 of type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
                append("GeneratedJsonAdapter(").append("AttributeStyles.RemoteImageHeightStyle").append(')')
            }

    override
            fun fromJson(reader: JsonReader): AttributeStyles.RemoteImageHeightStyle {
        var base: StyleElements.Measurement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "base" appears twice, the second value replaces the first. A missing key
                // leaves base null.
                0 -> base = nullableMeasurementAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.RemoteImageHeightStyle(
                base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.RemoteImageHeightStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when base is null, and that null is passed on to the nested
        // adapter as it is.
        writer.name("base")
        nullableMeasurementAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
