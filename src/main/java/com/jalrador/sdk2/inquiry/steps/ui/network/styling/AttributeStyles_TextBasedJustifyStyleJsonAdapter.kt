/*
 * Converts a TextBasedJustifyStyle to and from a JSON object that carries a single "base" key,
 * handing the Position value to an adapter requested from Moshi.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
* JsonAdapter for AttributeStyles.TextBasedJustifyStyle.
*/
internal class AttributeStyles_TextBasedJustifyStyleJsonAdapter(
   moshi: Moshi,
) : JsonAdapter<AttributeStyles.TextBasedJustifyStyle>() {
   private val options: JsonReader.Options = JsonReader.Options.of("base")
   private val nullablePositionAdapter: JsonAdapter<StyleElements.Position?> =
       moshi.adapter(StyleElements.Position::class.java, emptySet(), "base")

   /**
    * 59 is the exact output length: 21 for the prefix, 37 for the type name and 1 for the closing
    * parenthesis.
    */
   override fun toString(): String = buildString(59) {
       append("GeneratedJsonAdapter(").append("AttributeStyles.TextBasedJustifyStyle")
       append(')')
   }

   override fun fromJson(reader: JsonReader): AttributeStyles.TextBasedJustifyStyle {
       // Starts as null, so input without a "base" key still yields a style, with base left null.
       var base_: StyleElements.Position? = null

       reader.beginObject()
       while (reader.hasNext()) {
           when (reader.selectName(options)) {
               0 -> base_ = nullablePositionAdapter.fromJson(reader)
               -1 -> {
                   // Unknown name, skip it.
                   reader.skipName()
                   reader.skipValue()
               }
           }
       }
       reader.endObject()
       return AttributeStyles.TextBasedJustifyStyle(
           base = base_,
       )
   }

   override fun toJson(writer: JsonWriter, value_: AttributeStyles.TextBasedJustifyStyle?) {
       // A null style is rejected rather than written; callers that need null output wrap this
       // adapter with nullSafe().
       if (value_ == null) {
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
       }
       writer.beginObject()
       writer.name("base")
       nullablePositionAdapter.toJson(writer, value_.base)
       writer.endObject()
   }
}
