/*
 * Converts a StepBackgroundImageStyleContainer to and from a JSON object whose only recognized key
 * is "base". That key's value is handed to a Moshi adapter for StepBackgroundImageNameContainer,
 * which is obtained once at construction. Reading skips any other key, and writing always emits
 * "base".
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles.StepBackgroundImageNameContainer
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles.StepBackgroundImageStyleContainer

public class StepStyles_StepBackgroundImageStyleContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<StepBackgroundImageStyleContainer>() {
  /**
   * selectName returns 0 for "base" and -1 for any other name, and the branches in fromJson switch
   * on these two values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableStepBackgroundImageNameContainerAdapter:
      JsonAdapter<StepBackgroundImageNameContainer?> =
      moshi.adapter(StepBackgroundImageNameContainer::class.java, setOf(), "base")

  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("StepStyles.StepBackgroundImageStyleContainer")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): StepBackgroundImageStyleContainer {
    reader.beginObject()
    // Stays null if "base" never appears, so {} reads as a container with base = null.
    var base: StepBackgroundImageNameContainer? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "base" key overwrites the earlier value, so the last one wins.
        0 -> base = nullableStepBackgroundImageNameContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed. skipName consumes the unknown key and skipValue consumes its
          // whole value, nested objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepBackgroundImageStyleContainer(
        base = base,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StepBackgroundImageStyleContainer?) {
    if (value_ == null) {
      // Only the value itself must be non-null, because a null base inside it is passed to the
      // nested adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableStepBackgroundImageNameContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
