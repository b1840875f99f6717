/*
 * Reads and writes a SpacerWidthStyle as a JSON object whose only known key is "base", passing
 * that key's value through a DPMeasurement adapter looked up from Moshi. Keys other than "base"
 * are skipped when reading, so extra fields in the input do not fail the parse.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for AttributeStyles.SpacerWidthStyle.
 */
internal class AttributeStyles_SpacerWidthStyleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttributeStyles.SpacerWidthStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")
    private val nullableDPMeasurementAdapter: JsonAdapter<StyleElements.DPMeasurement?> =
        moshi.adapter(StyleElements.DPMeasurement::class.java, emptySet(), "base")

    /**
     * 54 characters fit exactly: 21 for the prefix, 32 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.SpacerWidthStyle")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AttributeStyles.SpacerWidthStyle {
        var base_: StyleElements.DPMeasurement? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base_ = nullableDPMeasurementAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.SpacerWidthStyle(
            base = base_,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.SpacerWidthStyle?) {
        // A null style is refused here rather than written; callers that need null handled must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableDPMeasurementAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
