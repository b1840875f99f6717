/*
 * Maps AttributeStyles.ButtonBasedBorderWidthStyle to and from JSON, where the object's "base" key
 * carries a StyleElements.DPMeasurementSet handled by its own Moshi adapter. Decoding walks every
 * name in the object once, and encoding writes an object with just that key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_ButtonBasedBorderWidthStyleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttributeStyles.ButtonBasedBorderWidthStyle>() {
    
    private val options = JsonReader.Options.of("base")
    
    /**
     * Looked up once when this adapter is built and reused for every read and write.
     */
    private val nullableDPMeasurementSetAdapter: JsonAdapter<StyleElements.DPMeasurementSet?> =
        moshi.adapter(StyleElements.DPMeasurementSet::class.java, emptySet(), "base")
    
    override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedBorderWidthStyle {
        var localBase: StyleElements.DPMeasurementSet? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Whatever the nested adapter returns, including null, replaces any earlier
                    // value, so a second "base" key overrides the first.
                    localBase = nullableDPMeasurementSetAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.ButtonBasedBorderWidthStyle(
            base = localBase,
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedBorderWidthStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableDPMeasurementSetAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedBorderWidthStyle").append(')')
    }
}
