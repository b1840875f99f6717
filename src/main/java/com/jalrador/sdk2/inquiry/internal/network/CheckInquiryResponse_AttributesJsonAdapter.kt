/*
 * A Moshi adapter for CheckInquiryResponse.Attributes. It reads the six known members in any
 * order, skips unknown ones, and keeps the last value when a name repeats. On writing it emits all
 * six, including nulls. nextStep and waitForTransition are required and may not be null; the other
 * four may be absent or null. Nested values go through adapters looked up from the given Moshi, so
 * how NextStep and the InquiryField map are encoded depends on what that Moshi instance has
 * registered.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.internal.InquiryField

internal class CheckInquiryResponse_AttributesJsonAdapter(moshi: Moshi) : JsonAdapter<CheckInquiryResponse.Attributes>() {
  /**
   * Each name's position in this list is the branch number in fromJson, from 0 for
   * selectedCountryCode to 5 for environment. Reordering only one of the two would put values into
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedCountryCode", "status", "nextStep", "fields", "waitForTransition", "environment")

  /**
   * One nullable String adapter serves three members: selectedCountryCode, status and environment.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "selectedCountryCode")

  private val nextStepAdapter: JsonAdapter<NextStep> =
      moshi.adapter(NextStep::class.java, emptySet(), "nextStep")

  private val nullableMapStringInquiryFieldAdapter: JsonAdapter<Map<String, InquiryField>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, InquiryField::class.java), emptySet(), "fields")

  /**
   * There is no default for waitForTransition, so an absent member throws instead of becoming
   * false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "waitForTransition")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CheckInquiryResponse.Attributes").append(')') }

  override fun fromJson(reader: JsonReader): CheckInquiryResponse.Attributes {
    var selectedCountryCode: String? = null
    var status: String? = null
    var nextStep: NextStep? = null
    var fields: Map<String, InquiryField>? = null
    // This is held as a nullable Boolean so that an absent member can be told apart from false.
    var waitForTransition: Boolean? = null
    var environment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For a name not in options, for example "id", selectName returns -1 and the name and its
      // value are skipped, including any nested object.
      when (reader.selectName(options)) {
        0 -> selectedCountryCode = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for nextStep or waitForTransition throws unexpectedNull
        // immediately. An absent one throws missingProperty only when the object is built below.
        2 -> nextStep = nextStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextStep", "nextStep", reader)
        3 -> fields = nullableMapStringInquiryFieldAdapter.fromJson(reader)
        4 -> waitForTransition = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waitForTransition", "waitForTransition", reader)
        5 -> environment = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"nextStep": {...}, "waitForTransition": true} yields Attributes with
    // selectedCountryCode, status, fields and environment all null.
    return CheckInquiryResponse.Attributes(
        selectedCountryCode = selectedCountryCode,
        status = status,
        nextStep = nextStep ?: throw Util.missingProperty("nextStep", "nextStep", reader),
        fields = fields,
        waitForTransition = waitForTransition ?: throw Util.missingProperty("waitForTransition", "waitForTransition", reader),
        environment = environment,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckInquiryResponse.Attributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every member is written, so the optional ones are passed as nulls. Whether those names
    // appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("selectedCountryCode")
    nullableStringAdapter.toJson(writer, value_.selectedCountryCode)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("nextStep")
    nextStepAdapter.toJson(writer, value_.nextStep)
    writer.name("fields")
    nullableMapStringInquiryFieldAdapter.toJson(writer, value_.fields)
    writer.name("waitForTransition")
    booleanAdapter.toJson(writer, value_.waitForTransition)
    writer.name("environment")
    nullableStringAdapter.toJson(writer, value_.environment)
    writer.endObject()
  }
}
