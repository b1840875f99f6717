/*
 * Converts StepCancelButtonComponentStyleContainer by reading or writing its single base key. This
 * container is the middle level between a step's secondary button style and the button attributes
 * themselves.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StepStyles_StepCancelButtonComponentStyleContainerJsonAdapter(moshi: Moshi) : JsonAdapter<StepStyles.StepCancelButtonComponentStyleContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * ButtonCancelComponentStyle is a typealias, so this lookup asks Moshi for the
   * ButtonSubmitComponentStyle adapter. As a result, cancel and submit button styles are decoded
   * by the same code.
   */
  private val nullableButtonCancelComponentStyleAdapter: JsonAdapter<ButtonCancelComponentStyle?> =
      moshi.adapter(ButtonCancelComponentStyle::class.java, emptySet(), "base")

  /**
   * 72 = 21 prefix characters + 50 for "StepStyles.StepCancelButtonComponentStyleContainer" + 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("StepStyles.StepCancelButtonComponentStyleContainer").append(')') }

  override fun fromJson(reader: JsonReader): StepStyles.StepCancelButtonComponentStyleContainer {
    var base: ButtonCancelComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing base key leaves base null, and a repeated one keeps the last value read.
        0 -> base = nullableButtonCancelComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.StepCancelButtonComponentStyleContainer(
        base = base,
    )
  }

  override fun toJson(writer: JsonWriter, value_: StepStyles.StepCancelButtonComponentStyleContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // The base name is always written, and a null base is passed on to the nested adapter as is.
    nullableButtonCancelComponentStyleAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
