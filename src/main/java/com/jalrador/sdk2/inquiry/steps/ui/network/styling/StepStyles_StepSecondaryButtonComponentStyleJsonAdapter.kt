/*
 * Converts between a JSON object and StepStyles.StepSecondaryButtonComponentStyle, whose single
 * "base" property holds a StepStyles.StepCancelButtonComponentStyleContainer. Both reading and
 * writing hand that nested value to one delegate adapter, which is taken from the Moshi instance
 * when this adapter is built. This class itself handles only the surrounding object braces and the
 * one key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StepStyles_StepSecondaryButtonComponentStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StepStyles.StepSecondaryButtonComponentStyle>() {
  /**
   * Index 0 in these options is "base". selectName returns that index on a match and -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableStepCancelButtonComponentStyleContainerAdapter:
      JsonAdapter<StepStyles.StepCancelButtonComponentStyleContainer?> =
      moshi.adapter(StepStyles.StepCancelButtonComponentStyleContainer::class.java, emptySet(),
      "base")

  /**
   * The capacity of 66 equals the final length: 21 characters of prefix, 44 of type name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("StepStyles.StepSecondaryButtonComponentStyle")
      append(')') }

  public override
      fun fromJson(reader: JsonReader): StepStyles.StepSecondaryButtonComponentStyle {
    // Stays null when the key is absent. If "base" appears twice, the later value replaces the
    // earlier one.
    var base: StepStyles.StepCancelButtonComponentStyleContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableStepCancelButtonComponentStyleContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.StepSecondaryButtonComponentStyle(
        base = base
    )
  }

  public override
      fun toJson(writer: JsonWriter, value: StepStyles.StepSecondaryButtonComponentStyle?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableStepCancelButtonComponentStyleContainerAdapter.toJson(writer, value.base)
    writer.endObject()
  }
}
