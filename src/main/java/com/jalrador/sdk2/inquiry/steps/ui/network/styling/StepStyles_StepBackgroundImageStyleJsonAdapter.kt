/*
 * Reads and writes StepBackgroundImageStyle as a JSON object with one known key, "base", whose
 * value goes to the Moshi adapter for StepBackgroundImageStyleContainer. That adapter reads its
 * own "base" key in turn, so the JSON nests two levels deep, as in {"base":{"base":...}}. Unknown
 * keys are skipped when reading.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles.StepBackgroundImageStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles.StepBackgroundImageStyleContainer

public class StepStyles_StepBackgroundImageStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<StepBackgroundImageStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableStepBackgroundImageStyleContainerAdapter:
      JsonAdapter<StepBackgroundImageStyleContainer?> =
      moshi.adapter(StepBackgroundImageStyleContainer::class.java, setOf(), "base")

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("StepStyles.StepBackgroundImageStyle").append(')')
    }

  public override fun fromJson(reader: JsonReader): StepBackgroundImageStyle {
    reader.beginObject()
    // An absent key leaves this null, so {} reads as StepBackgroundImageStyle(base = null).
    var base: StepBackgroundImageStyleContainer? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableStepBackgroundImageStyleContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For {"x":{"y":1},"base":{}}, this skips the whole object under x, then "base" matches
          // index 0 on the next pass.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that whatever reads after this adapter starts past this
    // object.
    reader.endObject()
    return StepBackgroundImageStyle(
        base = base,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StepBackgroundImageStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // "base" is always written, even when the value is null, so the output always has the same
    // key.
    nullableStepBackgroundImageStyleContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
