/*
 * Converts an InputTextBorderRadiusStyle to and from a JSON object carrying a single "base" field,
 * whose value is read and written by a DPMeasurement adapter that Moshi supplies when this adapter
 * is constructed. Any other keys in the input are discarded.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_InputTextBorderRadiusStyleJsonAdapter(moshi: Moshi): JsonAdapter<AttributeStyles.InputTextBorderRadiusStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")
    /**
     * The nullable type lets "base" be missing or JSON null without an error at this level.
     */
    private val nullableDPMeasurementAdapter: JsonAdapter<StyleElements.DPMeasurement?> =
            moshi.adapter(StyleElements.DPMeasurement::class.java, emptySet(), "base")

    override fun toString(): String {
        // 64 matches the label's length: "GeneratedJsonAdapter" (20), the 42-character type name
        // and two parentheses.
        val string = StringBuilder(64).append("GeneratedJsonAdapter").append('(').append("AttributeStyles.InputTextBorderRadiusStyle").append(')').toString()
        return string
    }

    override fun fromJson(reader: JsonReader): AttributeStyles.InputTextBorderRadiusStyle {
        var base: StyleElements.DPMeasurement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when {
                // Unmatched names are consumed together with their values, keeping the reader
                // positioned on the next key.
                reader.selectName(options) == -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> base = nullableDPMeasurementAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An empty object yields a style whose base is null.
        return AttributeStyles.InputTextBorderRadiusStyle(base)
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.InputTextBorderRadiusStyle?) {
        // Writing a null style throws; callers needing null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("base")
        nullableDPMeasurementAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
