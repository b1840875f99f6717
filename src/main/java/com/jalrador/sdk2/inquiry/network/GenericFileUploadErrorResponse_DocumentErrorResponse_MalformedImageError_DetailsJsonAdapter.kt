/*
 * Moshi adapter that maps Details to and from a JSON object with no fields, so reading discards
 * every key and writing always emits an empty object.
 */
package com.jalrador.sdk2.inquiry.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GenericFileUploadErrorResponse_DocumentErrorResponse_MalformedImageError_DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details>() {
    /**
     * With no names registered, selectName never matches and returns -1, so every key falls to the
     * else branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    public override fun toString(): String = buildString(102) {
			append("GeneratedJsonAdapter(").append("GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details").append(')')
    }

    public override fun fromJson(reader: JsonReader): GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            else -> {
                // An unmatched selectName leaves the name unconsumed, so skipName must run before
                // skipValue discards the value.
                reader.skipName()
                reader.skipValue()
            }
        }
        }
        reader.endObject()
        // Input content never affects the result, and `{"a":1}` yields the same Details as `{}`.
        return GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details()
    }

    public override fun toJson(writer: JsonWriter, value_: GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError.Details?) {
        // Nulls are rejected here, so callers writing nullable values must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
