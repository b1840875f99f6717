/*
 * A Moshi adapter that reads and writes CheckInquiryResponse as a JSON object with a single
 * required member, data. The member itself is handled by whatever adapter Moshi supplies for
 * CheckInquiryResponse.Data.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckInquiryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckInquiryResponse>() {
  /**
   * selectName returns 0 for data and -1 for any other name, which is then skipped along with its
   * whole value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<CheckInquiryResponse.Data> =
      moshi.adapter(CheckInquiryResponse.Data::class.java, emptySet(), "data")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CheckInquiryResponse").append(')') }

  override fun fromJson(reader: JsonReader): CheckInquiryResponse {
    var data: CheckInquiryResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for data fails here at once. A missing data key is caught after the loop
        // instead, so both cases throw, but with different messages.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckInquiryResponse(
        data = data ?: throw Util.missingProperty("data", "data", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckInquiryResponse?) {
    // A null response object is rejected; as the message says, wrapping the adapter with
    // nullSafe() allows writing null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
