/*
 * Converts DPMeasurementSet, which holds four DPSize values for the top, bottom, left and right
 * edges. One DPSize adapter is reused for every edge, and the edge that receives a value is chosen
 * by the index selectName returns. Edges missing from the JSON remain null, and toJson writes all
 * four in the order top, bottom, left, right.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StyleElements_DPMeasurementSetJsonAdapter(moshi: Moshi) : JsonAdapter<StyleElements.DPMeasurementSet>() {
  /**
   * Indices: top 0, bottom 1, left 2, right 3. The when branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("top", "bottom", "left", "right")

  private val nullableDPSizeAdapter: JsonAdapter<StyleElements.DPSize?> =
      moshi.adapter(StyleElements.DPSize::class.java, emptySet(), "top")

  /**
   * 52 = 21 for "GeneratedJsonAdapter(" + 30 for "StyleElements.DPMeasurementSet" + 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("StyleElements.DPMeasurementSet").append(')') }

  override fun fromJson(reader: JsonReader): StyleElements.DPMeasurementSet {
    var top: StyleElements.DPSize? = null
    var bottom: StyleElements.DPSize? = null
    var left: StyleElements.DPSize? = null
    var right: StyleElements.DPSize? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the same edge appears twice, the later value replaces the earlier one.
        0 -> top = nullableDPSizeAdapter.fromJson(reader)
        1 -> bottom = nullableDPSizeAdapter.fromJson(reader)
        2 -> left = nullableDPSizeAdapter.fromJson(reader)
        3 -> right = nullableDPSizeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's value so that the next edge key is read correctly.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyleElements.DPMeasurementSet(
        top = top,
        bottom = bottom,
        left = left,
        right = right,
    )
  }

  override fun toJson(writer: JsonWriter, value_: StyleElements.DPMeasurementSet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("top")
    nullableDPSizeAdapter.toJson(writer, value_.top)
    writer.name("bottom")
    nullableDPSizeAdapter.toJson(writer, value_.bottom)
    writer.name("left")
    nullableDPSizeAdapter.toJson(writer, value_.left)
    writer.name("right")
    nullableDPSizeAdapter.toJson(writer, value_.right)
    writer.endObject()
  }
}
