/*
 * Reads and writes StepBackgroundImageNameContainer, the innermost level of a step's background
 * image style, whose only field is the name string.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StepStyles_StepBackgroundImageNameContainerJsonAdapter(moshi: Moshi) : JsonAdapter<StepStyles.StepBackgroundImageNameContainer>() {
  /**
   * With a single option, selectName returns 0 for "name" and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * 65 is the exact length of the result: 21 prefix characters, 43 for
   * "StepStyles.StepBackgroundImageNameContainer" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("StepStyles.StepBackgroundImageNameContainer").append(')') }

  override fun fromJson(reader: JsonReader): StepStyles.StepBackgroundImageNameContainer {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name key overwrites the earlier value, and an absent one leaves name null.
        0 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's value, whatever its shape, so the loop resumes at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.StepBackgroundImageNameContainer(
        name = name,
    )
  }

  override fun toJson(writer: JsonWriter, value_: StepStyles.StepBackgroundImageNameContainer?) {
    // Null is refused here because a nullSafe wrapper writes null on its own and passes only
    // instances to this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
