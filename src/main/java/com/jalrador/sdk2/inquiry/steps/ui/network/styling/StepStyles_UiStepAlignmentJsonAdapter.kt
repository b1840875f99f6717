/*
 * Maps StepStyles.UiStepAlignment to and from a JSON object whose only recognised key, "base",
 * holds a StyleElements.Position handled by a delegate adapter fetched from Moshi at construction.
 * Reading tolerates extra keys and a missing "base", which is left null. Writing expects a
 * non-null alignment and emits exactly one key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StepStyles_UiStepAlignmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StepStyles.UiStepAlignment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullablePositionAdapter: JsonAdapter<StyleElements.Position?> =
      moshi.adapter(StyleElements.Position::class.java, emptySet(), "base")

  /**
   * 48 = 21 for the prefix + 26 for the type name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("StepStyles.UiStepAlignment")
      append(')') }

  /**
   * Example: {"other": true} reaches the -1 branch and is skipped, and the result is an alignment
   * whose base is null.
   */
  public override fun fromJson(reader: JsonReader): StepStyles.UiStepAlignment {
    var base: StyleElements.Position? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullablePositionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.UiStepAlignment(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value: StepStyles.UiStepAlignment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullablePositionAdapter.toJson(writer, value.base)
    writer.endObject()
  }
}
