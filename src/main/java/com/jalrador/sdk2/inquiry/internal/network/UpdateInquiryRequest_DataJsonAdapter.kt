/*
 * Reads and writes UpdateInquiryRequest.Data as {"fromStep": ...}. fromJson matches each name
 * against a prebuilt options table, skips names it does not know, and fails when fromStep is null
 * or absent. toJson writes the single field and rejects a null value unless the adapter is wrapped
 * with nullSafe().
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateInquiryRequest_DataJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateInquiryRequest.Data>() {
  /**
   * selectName returns 0 for "fromStep" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fromStep")

  /**
   * The String adapter is obtained once from the Moshi passed in. It yields null for a JSON null,
   * which fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "fromStep")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UpdateInquiryRequest.Data").append(')') }

  override fun fromJson(reader: JsonReader): UpdateInquiryRequest.Data {
    var fromStep: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull. If the key appears twice, the last value wins.
        0 -> fromStep = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromStep", "fromStep", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Runs only once every name has been consumed; the closing brace must be read before the
    // object is returned.
    reader.endObject()
    // An object with no fromStep key throws missingProperty.
    return UpdateInquiryRequest.Data(
        fromStep = fromStep ?: throw Util.missingProperty("fromStep", "fromStep", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateInquiryRequest.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fromStep")
    stringAdapter.toJson(writer, value_.fromStep)
    writer.endObject()
  }
}
