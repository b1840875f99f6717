/*
 * Reads and writes an InputTextBorderWidthStyle as a JSON object with one "base" key, whose value
 * goes through a DPMeasurementSet adapter resolved from Moshi in the constructor. Parsing
 * tolerates unknown keys and a missing "base"; writing always emits the key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_InputTextBorderWidthStyleJsonAdapter(moshi: Moshi): JsonAdapter<AttributeStyles.InputTextBorderWidthStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")
    private val nullableDPMeasurementSetAdapter: JsonAdapter<StyleElements.DPMeasurementSet?> =
            moshi.adapter(StyleElements.DPMeasurementSet::class.java, emptySet(), "base")

    override fun toString(): String {
        // Capacity 63 equals the final length: 20 prefix characters, the 41-character type name
        // and two parentheses.
        val string = StringBuilder(63).append("GeneratedJsonAdapter").append('(').append("AttributeStyles.InputTextBorderWidthStyle").append(')').toString()
        return string
    }

    override fun fromJson(reader: JsonReader): AttributeStyles.InputTextBorderWidthStyle {
        var base: StyleElements.DPMeasurementSet? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when {
                // selectName consumes a matched name, while a -1 result leaves the name for
                // skipName and then skipValue.
                reader.selectName(options) == -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> base = nullableDPMeasurementSetAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A base left null, because the key was absent or null, is passed through unchanged.
        return AttributeStyles.InputTextBorderWidthStyle(base)
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.InputTextBorderWidthStyle?) {
        // This adapter never writes JSON null for the whole style; that case throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The key is always emitted, and a null base is left for the delegate to write.
        writer.name("base")
        nullableDPMeasurementSetAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
