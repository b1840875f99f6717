/*
 * Maps StepStyles.StepTextBasedComponentStyleContainer to and from a JSON object with one "base"
 * key, whose value a Moshi-supplied TextBasedComponentStyle adapter parses and writes. For
 * example, {"base": {...}, "extra": 1} yields a container whose base is the parsed style, and
 * "extra" is dropped.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StepStyles_StepTextBasedComponentStyleContainerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StepStyles.StepTextBasedComponentStyleContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableTextBasedComponentStyleAdapter: JsonAdapter<TextBasedComponentStyle?> =
      moshi.adapter(TextBasedComponentStyle::class.java, emptySet(), "base")

  /**
   * 69 = 21 for the prefix + 47 for the type name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("StepStyles.StepTextBasedComponentStyleContainer")
      append(')') }

  public override
      fun fromJson(reader: JsonReader): StepStyles.StepTextBasedComponentStyleContainer {
    var base: TextBasedComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableTextBasedComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader sits after this object. Leaving it out
    // would misalign whatever is parsed next.
    reader.endObject()
    return StepStyles.StepTextBasedComponentStyleContainer(
        base = base
    )
  }

  public override
      fun toJson(writer: JsonWriter, value: StepStyles.StepTextBasedComponentStyleContainer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableTextBasedComponentStyleAdapter.toJson(writer, value.base)
    writer.endObject()
  }
}
