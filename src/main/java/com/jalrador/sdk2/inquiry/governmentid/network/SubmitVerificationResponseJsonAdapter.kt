/*
 * Converts between a JSON object with one required "data" field and SubmitVerificationResponse,
 * passing the nested value to a Data adapter taken from the given Moshi instance. fromJson reads
 * "data" and skips any other name, then fails if "data" was absent or null. toJson writes that
 * single field back.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitVerificationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubmitVerificationResponse>() {
    /**
     * selectName returns the index into this list, so 0 means "data" and -1 means any other name.
     */
    private val options = JsonReader.Options.of("data")

    private val dataAdapter = moshi.adapter<SubmitVerificationResponse.Data>(
        SubmitVerificationResponse.Data::class.java,
        emptySet(), "data"
    )

    override fun fromJson(reader: JsonReader): SubmitVerificationResponse {
        var data_: SubmitVerificationResponse.Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "data" throws here. If "data" appears more than once, the
                    // last value wins.
                    data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The check runs after endObject, so an object with no "data" key (for example {}) throws
        // missingProperty.
        return SubmitVerificationResponse(
            data = data_ ?: throw Util.missingProperty(
                "data_",
                "data",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubmitVerificationResponse?) {
        // Null values are rejected outright, so callers that allow null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("SubmitVerificationResponse").append(')')
        }
    }
}
