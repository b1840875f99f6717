/*
 * Maps StepStyles.StepTextBasedComponentStyle to and from JSON by keeping a
 * StepStyles.StepTextBasedComponentStyleContainer under "base", using a delegate adapter obtained
 * from Moshi. The container's own adapter also keeps its style under "base", so a full value reads
 * as {"base": {"base": {...}}}. Each level reads its one key and ignores any others.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StepStyles_StepTextBasedComponentStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StepStyles.StepTextBasedComponentStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableStepTextBasedComponentStyleContainerAdapter:
      JsonAdapter<StepStyles.StepTextBasedComponentStyleContainer?> =
      moshi.adapter(StepStyles.StepTextBasedComponentStyleContainer::class.java, emptySet(),
      "base")

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("StepStyles.StepTextBasedComponentStyle")
      append(')') }

  public override fun fromJson(reader: JsonReader): StepStyles.StepTextBasedComponentStyle {
    var base: StepStyles.StepTextBasedComponentStyleContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableStepTextBasedComponentStyleContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.StepTextBasedComponentStyle(
        base = base
    )
  }

  public override
      fun toJson(writer: JsonWriter, value: StepStyles.StepTextBasedComponentStyle?) {
    // Throws for a null top-level value instead of writing JSON null. A caller holding a nullable
    // value must go through nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableStepTextBasedComponentStyleContainerAdapter.toJson(writer, value.base)
    writer.endObject()
  }
}
