/*
 * Reads and writes InquiryField.DateField as a JSON object with "value" and "type" members.
 * Reading matches names against a precomputed options table and records in a bitmask which
 * defaulted constructor parameters were seen. It then calls either the primary constructor or a
 * reflectively found defaults constructor, which is cached for later reads.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InquiryField_DateFieldJsonAdapter(moshi: Moshi) : JsonAdapter<InquiryField.DateField>() {

  /**
   * selectName returns 0 for "value" and 1 for "type", matching the when branches below.
   */
  private val options = JsonReader.Options.of("value", "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "value")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Set after the first reflective lookup; concurrent readers may repeat the lookup, which only
   * costs time.
   */
  @Volatile
  private var constructorRef: Constructor<InquiryField.DateField>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("InquiryField.DateField").append(')')
    }

  override fun fromJson(reader: JsonReader): InquiryField.DateField {
    var value_: String? = null
    var type: String? = null
    // All bits start set, meaning "use the default"; only bit 1, for type, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised members are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An absent or null "value" leaves value_ null.
          value_ = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // An explicit null for "type" throws the JsonDataException built by Util.unexpectedNull.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
      }
    }
    reader.endObject()
    // All defaulted parameters were present, so the primary constructor can be used directly
    return if (mask0 == 0xfffffffd.toInt()) {
      InquiryField.DateField(value_, type!!)
    } else {
      // Without "type", mask0 stays -1 and the (String, String, Int, marker) constructor lets
      // DateField apply its own default.
      val localConstructor: Constructor<InquiryField.DateField> = this.constructorRef ?:
          InquiryField.DateField::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(value_, type, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: InquiryField.DateField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both members are written, always in the order value then type.
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
