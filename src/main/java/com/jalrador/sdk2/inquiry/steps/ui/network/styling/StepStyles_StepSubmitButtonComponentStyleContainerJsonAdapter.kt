/*
 * Converts between a JSON object and StepStyles.StepSubmitButtonComponentStyleContainer. It reads
 * and writes the single "base" key through a delegate for ButtonSubmitComponentStyle, which is
 * fetched from Moshi when the adapter is built.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StepStyles_StepSubmitButtonComponentStyleContainerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StepStyles.StepSubmitButtonComponentStyleContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableButtonSubmitComponentStyleAdapter:
      JsonAdapter<ButtonSubmitComponentStyle?> =
      moshi.adapter(ButtonSubmitComponentStyle::class.java, emptySet(), "base")

  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("StepStyles.StepSubmitButtonComponentStyleContainer")
      append(')') }

  public override
      fun fromJson(reader: JsonReader): StepStyles.StepSubmitButtonComponentStyleContainer {
    var base: ButtonSubmitComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableButtonSubmitComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName. Otherwise the unknown key's value would be left in the
          // stream, and the next selectName would throw on a value where a name is expected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.StepSubmitButtonComponentStyleContainer(
        base = base
    )
  }

  public override
      fun toJson(writer: JsonWriter, value: StepStyles.StepSubmitButtonComponentStyleContainer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written even when value.base is null. What then appears for it is up to the
    // delegate adapter.
    writer.name("base")
    nullableButtonSubmitComponentStyleAdapter.toJson(writer, value.base)
    writer.endObject()
  }
}
