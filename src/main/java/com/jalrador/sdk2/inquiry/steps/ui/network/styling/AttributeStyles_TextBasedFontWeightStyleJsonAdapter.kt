/*
 * Serializes a TextBasedFontWeightStyle as a JSON object with a lone "base" key holding a
 * FontWeightContainer, which a Moshi-provided adapter reads and writes. Unknown keys are skipped
 * on input. Output always contains the "base" name, followed by whatever the nested adapter writes
 * for its value.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
* JsonAdapter for AttributeStyles.TextBasedFontWeightStyle.
*/
internal class AttributeStyles_TextBasedFontWeightStyleJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<AttributeStyles.TextBasedFontWeightStyle>() {
   private val options: JsonReader.Options = JsonReader.Options.of("base")
   private val nullableFontWeightContainerAdapter: JsonAdapter<StyleElements.FontWeightContainer?> =
       moshi.adapter(StyleElements.FontWeightContainer::class.java, emptySet(), "base")

   /**
    * 62 characters: the 21-character prefix, the 40-character type name and the closing
    * parenthesis.
    */
   override fun toString(): String = buildString(62) {
       append("GeneratedJsonAdapter(").append("AttributeStyles.TextBasedFontWeightStyle")
       append(')')
   }

   override fun fromJson(reader: JsonReader): AttributeStyles.TextBasedFontWeightStyle {
       var base_: StyleElements.FontWeightContainer? = null

       reader.beginObject()
       while (reader.hasNext()) {
           when (reader.selectName(options)) {
               // If "base" appears twice, the later value replaces the earlier one; if it never
               // appears, base stays null.
               0 -> base_ = nullableFontWeightContainerAdapter.fromJson(reader)
               -1 -> {
                   // Unknown name, skip it.
                   reader.skipName()
                   reader.skipValue()
               }
           }
       }
       reader.endObject()
       return AttributeStyles.TextBasedFontWeightStyle(
           base = base_,
       )
   }

   override fun toJson(writer: JsonWriter, value_: AttributeStyles.TextBasedFontWeightStyle?) {
       if (value_ == null) {
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
       }
       writer.beginObject()
       writer.name("base")
       nullableFontWeightContainerAdapter.toJson(writer, value_.base)
       writer.endObject()
   }
}
