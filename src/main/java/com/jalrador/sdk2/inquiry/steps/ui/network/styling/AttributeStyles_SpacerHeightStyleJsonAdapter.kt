/*
 * Maps a SpacerHeightStyle to and from a JSON object holding one key, "base", whose value goes
 * through a DPMeasurement adapter taken from the shared Moshi. fromJson loops over the keys,
 * stores the value in a local variable and builds the style after the object closes. toJson always
 * writes the "base" name.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for AttributeStyles.SpacerHeightStyle.
 */
internal class AttributeStyles_SpacerHeightStyleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttributeStyles.SpacerHeightStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")
    private val nullableDPMeasurementAdapter: JsonAdapter<StyleElements.DPMeasurement?> =
        moshi.adapter(StyleElements.DPMeasurement::class.java, emptySet(), "base")

    /**
     * Capacity 55 is the exact length: 21 characters for the prefix, 33 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.SpacerHeightStyle")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AttributeStyles.SpacerHeightStyle {
        var base_: StyleElements.DPMeasurement? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated "base" key overwrites the earlier value, and an absent one leaves base
            // null.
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
        return AttributeStyles.SpacerHeightStyle(
            base = base_,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.SpacerHeightStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableDPMeasurementAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
