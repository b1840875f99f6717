/*
 * Translates a TextBasedFontSizeStyle to and from a JSON object with a single "base" key, handing
 * the DPMeasurement inside to Moshi's adapter for that type. fromJson keeps the value in a local
 * variable across the key loop and constructs the style only after endObject.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
* JsonAdapter for AttributeStyles.TextBasedFontSizeStyle.
*/
internal class AttributeStyles_TextBasedFontSizeStyleJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<AttributeStyles.TextBasedFontSizeStyle>() {
   private val options: JsonReader.Options = JsonReader.Options.of("base")
   private val nullableDPMeasurementAdapter: JsonAdapter<StyleElements.DPMeasurement?> =
       moshi.adapter(StyleElements.DPMeasurement::class.java, emptySet(), "base")

   /**
    * Capacity 60: 21 characters of prefix, 38 of type name and 1 closing parenthesis.
    */
   override fun toString(): String = buildString(60) {
       append("GeneratedJsonAdapter(").append("AttributeStyles.TextBasedFontSizeStyle")
       append(')')
   }

   override fun fromJson(reader: JsonReader): AttributeStyles.TextBasedFontSizeStyle {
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
       // Closing the object consumes its end token, so the caller's reader resumes after this
       // value; without it the enclosing parse would still be inside an unfinished object.
       reader.endObject()
       return AttributeStyles.TextBasedFontSizeStyle(
           base = base_,
       )
   }

   override fun toJson(writer: JsonWriter, value_: AttributeStyles.TextBasedFontSizeStyle?) {
       if (value_ == null) {
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
       }
       writer.beginObject()
       writer.name("base")
       nullableDPMeasurementAdapter.toJson(writer, value_.base)
       writer.endObject()
   }
}
