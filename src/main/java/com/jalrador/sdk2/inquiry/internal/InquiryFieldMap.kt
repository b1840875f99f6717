/*
 * Holds inquiry fields keyed by name, and its companion object doubles as the Moshi adapter for
 * the type. Writing flattens the map into one JSON object whose members are the bare field values,
 * so no type tag is carried in the output.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class InquiryFieldMap(
    val fields: Map<String, InquiryField>,
) {
    companion object : JsonAdapter<InquiryFieldMap>() {
        @FromJson
        override fun fromJson(reader: JsonReader): InquiryFieldMap {
            TODO("Not yet implemented")
        }

        @ToJson
        override fun toJson(
            writer: JsonWriter,
            value: InquiryFieldMap?,
        ) {
            // A null map is written as JSON null rather than rejected, unlike the generated field
            // adapters.
            if (value == null) {
                writer.nullValue()
            } else {
                writer.beginObject()
                // Entries are written in the map's iteration order; e.g. a StringField holding
                // "abc" under "name" becomes "name":"abc".
                value.fields.entries.forEach { (name, field) ->
                    writer.name(name)
                    // An Unknown field has no value to write, so error() throws
                    // IllegalStateException after its name has already been emitted.
                    when (field) {
                        is InquiryField.BooleanField -> writer.value(field.value)
                        is InquiryField.StringField -> writer.value(field.value)
                        is InquiryField.IntegerField -> writer.value(field.value)
                        is InquiryField.DatetimeField -> writer.value(field.value)
                        is InquiryField.DateField -> writer.value(field.value)
                        is InquiryField.FloatField -> writer.value(field.value)
                        is InquiryField.Unknown -> error("Attempted to write field with type `Unknown`.")
                    }
                }
                writer.endObject()
            }
        }
    }
}
