/*
 * Handles JSON for AttributeStyles.ESignatureSecondaryButtonStylesContainer, an object carrying
 * one "base" key, and delegates the value of that key to a ButtonCancelComponentStyle adapter that
 * Moshi supplies at construction. Parsing ignores any other key and fills base with null when it
 * is absent, while writing emits only "base".
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [AttributeStyles.ESignatureSecondaryButtonStylesContainer].
 */
public class AttributeStyles_ESignatureSecondaryButtonStylesContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.ESignatureSecondaryButtonStylesContainer>() {
  /**
   * Only "base" is listed, so selectName yields 0 for it and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableButtonCancelComponentStyleAdapter:
      JsonAdapter<ButtonCancelComponentStyle?> =
      moshi.adapter<ButtonCancelComponentStyle?>(ButtonCancelComponentStyle::class.java, emptySet(),
      "base")

  /**
   * The capacity of 78 covers the 21-character prefix, the 56-character type name and the closing
   * parenthesis exactly.
   */
  public override fun toString(): String =
      buildString(78) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.ESignatureSecondaryButtonStylesContainer")
        append(')')
      }

  public override fun fromJson(reader: JsonReader):
      AttributeStyles.ESignatureSecondaryButtonStylesContainer {
    var base: ButtonCancelComponentStyle? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each occurrence of "base" reassigns the variable, so a duplicate key keeps the last
        // value.
        0 -> base = nullableButtonCancelComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value are consumed before the loop checks for
          // another key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Without a "base" key the container is constructed with base still null.
    return AttributeStyles.ESignatureSecondaryButtonStylesContainer(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.ESignatureSecondaryButtonStylesContainer?) {
    if (value_ == null) {
      // The nullable parameter type comes from the JsonAdapter signature, but null is refused here
      // instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // The delegate receives base even when it is null, and the "base" name was already written
    // above it.
    nullableButtonCancelComponentStyleAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
