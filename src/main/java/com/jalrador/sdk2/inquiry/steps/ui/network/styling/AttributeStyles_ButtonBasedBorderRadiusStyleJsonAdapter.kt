/*
 * Serializes AttributeStyles.ButtonBasedBorderRadiusStyle as a JSON object keyed by "base", with
 * the value read and written by Moshi's adapter for StyleElements.DPMeasurement. Reading collects
 * the field into a local and builds the style only after the closing brace is consumed.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_ButtonBasedBorderRadiusStyleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttributeStyles.ButtonBasedBorderRadiusStyle>() {
    
    /**
     * Options pre-encodes the accepted names so selectName can report a match for "base" by its
     * index, 0, rather than by comparing strings.
     */
    private val options = JsonReader.Options.of("base")
    
    private val nullableDPMeasurementAdapter: JsonAdapter<StyleElements.DPMeasurement?> =
        moshi.adapter(StyleElements.DPMeasurement::class.java, emptySet(), "base")
    
    override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedBorderRadiusStyle {
        var localBase: StyleElements.DPMeasurement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localBase = nullableDPMeasurementAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader is left past the closing brace for whatever
        // is parsed next.
        reader.endObject()
        return AttributeStyles.ButtonBasedBorderRadiusStyle(
            base = localBase,
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedBorderRadiusStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableDPMeasurementAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedBorderRadiusStyle").append(')')
    }
}
