/*
 * Reads and writes StyleElements.ChildSizes as a JSON object with a single "base" key holding an
 * integer array, handing the array to an IntArray adapter from Moshi. Keys other than "base" are
 * skipped along with their values, so extra fields do not stop parsing.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StyleElements_ChildSizesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StyleElements.ChildSizes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableIntArrayAdapter: JsonAdapter<IntArray?> =
      moshi.adapter(IntArray::class.java, emptySet(),
      "base")

  public override fun toString(): String =
      buildString(46) {
        append("GeneratedJsonAdapter(").append("StyleElements.ChildSizes").append(')')
      }

  public override fun fromJson(reader: JsonReader): StyleElements.ChildSizes {
    var base: IntArray? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableIntArrayAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "base" key yields ChildSizes with base null.
    return StyleElements.ChildSizes(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StyleElements.ChildSizes?) {
    // Null values are rejected here instead of written, and callers that need null support wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableIntArrayAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
