/*
 * Serializes a horizontal stack axis style as a JSON object whose single recognized key, "base",
 * carries an axis container. The container is handled by a Moshi adapter fetched in the
 * constructor. Unknown keys are skipped when reading, and "base" is the only key written.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NullableBooleanElement", "DEPRECATION", "unused")
class AttributeStyles_HorizontalStackAxisStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.HorizontalStackAxisStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * The adapter is requested with no qualifier annotations; "base" names the property it serves.
   */
  private val nullableAxisContainerAdapter: JsonAdapter<StyleElements.AxisContainer?> =
      moshi.adapter(StyleElements.AxisContainer::class.java, emptySet(), "base")

  /**
   * Capacity 62 is 21 for the prefix plus 40 for the type name plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackAxisStyle").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackAxisStyle {
    var base: StyleElements.AxisContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // base keeps the last value read, and it stays null when the key never appears.
        0 -> base = nullableAxisContainerAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        else -> continue
      }
    }
    reader.endObject()
    return AttributeStyles.HorizontalStackAxisStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.HorizontalStackAxisStyle?) {
    // Null values must be wrapped with nullSafe() by the caller; here they throw.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    this.nullableAxisContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
