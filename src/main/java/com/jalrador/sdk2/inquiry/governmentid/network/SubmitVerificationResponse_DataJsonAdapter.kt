/*
 * Maps the JSON object nested under "data" to SubmitVerificationResponse.Data, whose only property
 * is a required "id" string read through Moshi's String adapter. Reading walks every key, keeps
 * "id" and discards all others along with their values. Writing always emits exactly one "id"
 * entry.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitVerificationResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubmitVerificationResponse.Data>() {
    /**
     * Index 0 from selectName corresponds to "id". Any other key yields -1.
     */
    private val options = JsonReader.Options.of("id")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "id"
    )

    override fun fromJson(reader: JsonReader): SubmitVerificationResponse.Data {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "id": null fails immediately with unexpectedNull rather than
                    // being left as missing.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to keep the reader positioned at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The id stays null only if no "id" key was seen, and in that case missingProperty throws
        // instead of building a Data.
        return SubmitVerificationResponse.Data(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubmitVerificationResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The output matches the input shape, {"id": "..."}, so a Data round-trips through this
        // adapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("SubmitVerificationResponse.Data").append(')')
        }
    }
}
