/*
 * Models the inquiry's typed fields as a sealed class: each subclass carries a nullable value and
 * a fixed type tag. A Moshi adapter converts them to and from JSON objects made of a type tag and
 * a value. Reading dispatches on the tag and turns a value of the wrong kind into null. Writing
 * emits the tag and, for every kind but Unknown, the value from toJsonValue.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

// A field of the inquiry: sent with a new inquiry and handed back to the host when it completes.
sealed class InquiryField {
  /**
   * Written out as the JSON "type" and matched against the tags when reading.
   */
  abstract val type: String

  data class BooleanField(val value: Boolean?, override val type: String = "boolean") : InquiryField()

  data class StringField(val value: String?, override val type: String = "string") : InquiryField()

  data class IntegerField(val value: Int?, override val type: String = "integer") : InquiryField()

  data class DatetimeField(val value: String?, override val type: String = "datetime") : InquiryField()

  @JsonClass(generateAdapter = true)
  data class DateField(val value: String?, override val type: String = "date") : InquiryField()

  data class FloatField(val value: Double?, override val type: String = "float") : InquiryField()

  data class Unknown(override val type: String = "unknown") : InquiryField()

  // Reads a field by its "type" ({"type": "string", "value": "..."}).
  class Adapter {
    @FromJson
    fun fromJson(reader: JsonReader): InquiryField {
      // Anything other than a JSON object becomes Unknown with the tag "unknown"; readJsonValue
      // consumes the whole value in either case.
      val field = reader.readJsonValue() as? Map<*, *> ?: return Unknown()
      val value = field["value"]
      // A value of the wrong kind gives a null value, so {"type": "integer", "value": "5"} becomes
      // IntegerField(null). Numbers are truncated: 3.9 becomes IntegerField(3). An unrecognised
      // tag is kept, so "choices" becomes Unknown("choices").
      return when (val type = field["type"]) {
        "boolean" -> BooleanField(value as? Boolean)
        "string" -> StringField(value as? String)
        "integer" -> IntegerField((value as? Number)?.toInt())
        "datetime" -> DatetimeField(value as? String)
        "date" -> DateField(value as? String)
        "float" -> FloatField((value as? Number)?.toDouble())
        else -> Unknown(type?.toString() ?: "unknown")
      }
    }

    @ToJson
    fun toJson(writer: JsonWriter, field: InquiryField) {
      writer.beginObject().name("type").value(field.type)
      // An Unknown field is written with its type only. For the other kinds a null value is
      // written as JSON null.
      if (field !is Unknown) writer.name("value").jsonValue(field.toJsonValue())
      writer.endObject()
    }
  }
}

// The field's value as JSON takes it.
internal fun InquiryField.toJsonValue(): Any? = when (this) {
  is InquiryField.BooleanField -> value
  is InquiryField.StringField -> value
  is InquiryField.IntegerField -> value
  is InquiryField.DatetimeField -> value
  is InquiryField.DateField -> value
  is InquiryField.FloatField -> value
  is InquiryField.Unknown -> null
}
