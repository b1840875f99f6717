/*
 * Reads and writes AttributeStyles.ESignaturePrimaryButtonStylesContainer as a JSON object with a
 * single "base" key, whose value is converted by a ButtonSubmitComponentStyle adapter obtained
 * from Moshi when this adapter is constructed. Keys other than "base" are skipped on input, and
 * output always contains exactly that one key.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [AttributeStyles.ESignaturePrimaryButtonStylesContainer].
 */
public class AttributeStyles_ESignaturePrimaryButtonStylesContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.ESignaturePrimaryButtonStylesContainer>() {
  /**
   * Index 0 here is the value selectName returns for "base", and the when below is keyed on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableButtonSubmitComponentStyleAdapter:
      JsonAdapter<ButtonSubmitComponentStyle?> =
      moshi.adapter<ButtonSubmitComponentStyle?>(ButtonSubmitComponentStyle::class.java,
      emptySet(), "base")

  /**
   * 76 is the exact length: the prefix "GeneratedJsonAdapter(" is 21 characters, the type name 54
   * and the parenthesis 1.
   */
  public override fun toString(): String =
      buildString(76) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.ESignaturePrimaryButtonStylesContainer")
        append(')')
      }

  public override fun fromJson(reader: JsonReader):
      AttributeStyles.ESignaturePrimaryButtonStylesContainer {
    var base: ButtonSubmitComponentStyle? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "base" appears twice, the second value replaces the first.
        0 -> base = nullableButtonSubmitComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the unmatched name and then its value keeps the reader positioned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing "base" key leaves base null, and the container is created with that null.
    return AttributeStyles.ESignaturePrimaryButtonStylesContainer(
        base = base
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.ESignaturePrimaryButtonStylesContainer?) {
    if (value_ == null) {
      // Writing a null container fails immediately; only a nullSafe wrapper lets null through.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // A null base is still passed to the delegate after the name, so the key is written in every
    // case.
    nullableButtonSubmitComponentStyleAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
