/*
 * Converts SubmitVerificationRequest.Data to and from JSON with Moshi, handing the nested
 * attributes value to a Moshi-supplied adapter. While reading, a bit mask records whether
 * attributes appeared. If it did, the plain constructor is used; if not, a cached reflective
 * default-argument constructor supplies the default.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SubmitVerificationRequest_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitVerificationRequest.Data>() {
  /**
   * Index 0 matches the attributes key; selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val attributesAdapter: JsonAdapter<SubmitVerificationRequest.Attributes> =
      moshi.adapter<SubmitVerificationRequest.Attributes>(SubmitVerificationRequest.Attributes::class.java,
      emptySet(), "attributes")

  @Volatile
  private var constructorRef:
      Constructor<SubmitVerificationRequest.Data>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(")
      append("SubmitVerificationRequest.Data")
      append(')')
     }

  override fun fromJson(reader: JsonReader): SubmitVerificationRequest.Data {
    var attributes: SubmitVerificationRequest.Attributes? = null
    // A cleared bit marks a parameter that was read; -1 leaves every parameter to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null is rejected rather than replaced by the default.
          attributes = this.attributesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attributes", "attributes", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 cleared means attributes was read, so the primary constructor suffices.
    if (mask0 == 0xfffffffe.toInt()) {
      return SubmitVerificationRequest.Data(
        attributes = attributes!!
      )
    }
    // The constructor is looked up once and cached in the volatile field; concurrent first calls
    // just repeat the lookup.
    val localConstructor = this.constructorRef ?:
        SubmitVerificationRequest.Data::class.java.getDeclaredConstructor(SubmitVerificationRequest.Attributes::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
        }
    // The mask, -1 when the key was absent, tells Kotlin's default-argument constructor which
    // arguments to replace with defaults.
    return localConstructor.newInstance(
      attributes,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: SubmitVerificationRequest.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    this.attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }
}
