/*
 * Converts a DocumentStepImageLocalStyleContainer to and from a JSON object with one "base" key.
 * The nested value goes through a Moshi adapter for LocalImageComponentStyle that is fetched once,
 * at construction. Reading accepts a missing or null "base" and skips unknown keys.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles.DocumentStepImageLocalStyleContainer

internal class StepStyles_DocumentStepImageLocalStyleContainerJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentStepImageLocalStyleContainer>() {
  /**
   * selectName matches "base" to index 0 and returns -1 for any other name.
   */
  private val options: Options = Options.of("base")

  private val nullableLocalImageComponentStyleAdapter: JsonAdapter<LocalImageComponentStyle?> =
      moshi.adapter(LocalImageComponentStyle::class.java, emptySet(), "base")

  override fun fromJson(reader: JsonReader): DocumentStepImageLocalStyleContainer {
    var baseValue: LocalImageComponentStyle? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "base" appears more than once, the last value wins.
        0 -> baseValue = nullableLocalImageComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops a nested object or array whole, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // base stays null when the key never appeared.
    return DocumentStepImageLocalStyleContainer(
        base = baseValue)
  }

  override fun toJson(writer: JsonWriter, value_: DocumentStepImageLocalStyleContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // A null base is handed to the nested adapter rather than skipped here.
    nullableLocalImageComponentStyleAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("StepStyles.DocumentStepImageLocalStyleContainer").append(')')
    }
}
