/*
 * Converts an UpdateInquiryRequest to and from a JSON object with one "data" key, passing the
 * nested value to a Data adapter fetched from Moshi once at construction. Reading skips unknown
 * keys and throws if "data" is absent or null; writing rejects a null request.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see UpdateInquiryRequest
 */
internal class UpdateInquiryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateInquiryRequest>() {
    /**
     * selectName returns 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<UpdateInquiryRequest.Data> =
        moshi.adapter(UpdateInquiryRequest.Data::class.java, setOf(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(${"UpdateInquiryRequest"})"

    override fun fromJson(reader: JsonReader): UpdateInquiryRequest {
        var data: UpdateInquiryRequest.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "data" appears twice, the later value replaces the earlier one.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped so the next hasNext check starts at
                    // a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no "data" key was read, data is still null and missingProperty throws.
        return UpdateInquiryRequest(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateInquiryRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
