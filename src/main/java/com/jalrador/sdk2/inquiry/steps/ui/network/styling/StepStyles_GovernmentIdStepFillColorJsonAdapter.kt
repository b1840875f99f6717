/*
 * Converts StepStyles.GovernmentIdStepFillColor to and from a JSON object with three optional
 * color fields. One shared Moshi adapter for SimpleElementColor reads and writes each field's
 * value. When reading, keys are matched by their position in an options table, so the order of
 * names there must match the when branches. When writing, the three keys always go out in a fixed
 * order.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements.SimpleElementColor

class StepStyles_GovernmentIdStepFillColorJsonAdapter(moshi: Moshi) : JsonAdapter<StepStyles.GovernmentIdStepFillColor>() {

  /**
   * selectName returns 0, 1 or 2 in this order. Reordering these names without changing the
   * branches in fromJson would put values into the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("base", "governmentIdSelectOptionIcon",
          "capturePageHintIcon")

  private val nullableSimpleElementColorAdapter: JsonAdapter<SimpleElementColor?> =
      moshi.adapter(SimpleElementColor::class.java, emptySet(), "base")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("StepStyles.GovernmentIdStepFillColor").append(')')
  }

  /**
   * A key missing from the input leaves its field null. If a key appears twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): StepStyles.GovernmentIdStepFillColor {
    var base: SimpleElementColor? = null
    var governmentIdSelectOptionIcon: SimpleElementColor? = null
    var capturePageHintIcon: SimpleElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
        1 -> governmentIdSelectOptionIcon = nullableSimpleElementColorAdapter.fromJson(reader)
        2 -> capturePageHintIcon = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StepStyles.GovernmentIdStepFillColor(
        base = base,
        governmentIdSelectOptionIcon = governmentIdSelectOptionIcon,
        capturePageHintIcon = capturePageHintIcon
    )
  }

  override fun toJson(writer: JsonWriter, value_: StepStyles.GovernmentIdStepFillColor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The keys are written in the same order as the options table.
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.name("governmentIdSelectOptionIcon")
    nullableSimpleElementColorAdapter.toJson(writer, value_.governmentIdSelectOptionIcon)
    writer.name("capturePageHintIcon")
    nullableSimpleElementColorAdapter.toJson(writer, value_.capturePageHintIcon)
    writer.endObject()
  }
}
