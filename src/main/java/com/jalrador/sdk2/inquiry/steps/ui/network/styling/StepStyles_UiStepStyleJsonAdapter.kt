/*
 * Converts UiStepStyle, the top-level style of a UI step, between JSON and objects. The
 * constructor fetches six nested adapters, one per property, from Moshi once, and every call
 * reuses them. fromJson collects each key's value into a local and builds the instance after the
 * closing brace, while toJson writes all six keys in declared order. Decoding accepts any key
 * order, skips keys it does not know and leaves missing ones null, so payloads with extra or
 * absent keys still parse.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StepStyles_UiStepStyleJsonAdapter(moshi: Moshi) : JsonAdapter<StepStyles.UiStepStyle>() {
  /**
   * The position in this list is the index selectName returns, matched by the when branches 0 to 5
   * in fromJson. A name added here also needs its own branch, local variable and constructor
   * argument.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "backgroundImage", "textBasedComponentStyle", "primaryButton", "secondaryButton", "alignment")

  /**
   * Each nested adapter decodes its own subtree, so keys such as base or name below the top level
   * never reach this class.
   */
  private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> =
      moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "backgroundColor")

  private val nullableStepBackgroundImageStyleAdapter: JsonAdapter<StepStyles.StepBackgroundImageStyle?> =
      moshi.adapter(StepStyles.StepBackgroundImageStyle::class.java, emptySet(), "backgroundImage")

  private val nullableStepTextBasedComponentStyleAdapter: JsonAdapter<StepStyles.StepTextBasedComponentStyle?> =
      moshi.adapter(StepStyles.StepTextBasedComponentStyle::class.java, emptySet(), "textBasedComponentStyle")

  /**
   * primaryButton maps to the submit-button container, which holds ButtonSubmitComponentStyle
   * directly under base. secondaryButton, below, adds one more wrapper level.
   */
  private val nullableStepSubmitButtonComponentStyleContainerAdapter: JsonAdapter<StepStyles.StepSubmitButtonComponentStyleContainer?> =
      moshi.adapter(StepStyles.StepSubmitButtonComponentStyleContainer::class.java, emptySet(), "primaryButton")

  private val nullableStepSecondaryButtonComponentStyleAdapter: JsonAdapter<StepStyles.StepSecondaryButtonComponentStyle?> =
      moshi.adapter(StepStyles.StepSecondaryButtonComponentStyle::class.java, emptySet(), "secondaryButton")

  private val nullableUiStepAlignmentAdapter: JsonAdapter<StepStyles.UiStepAlignment?> =
      moshi.adapter(StepStyles.UiStepAlignment::class.java, emptySet(), "alignment")

  /**
   * 44 = 21 for "GeneratedJsonAdapter(" + 22 for "StepStyles.UiStepStyle" + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StepStyles.UiStepStyle").append(')') }

  override fun fromJson(reader: JsonReader): StepStyles.UiStepStyle {
    // All six locals start null, matching the constructor defaults, so an empty object {} yields a
    // UiStepStyle with every field null.
    var backgroundColor: StyleElements.SimpleElementColor? = null
    var backgroundImage: StepStyles.StepBackgroundImageStyle? = null
    var textBasedComponentStyle: StepStyles.StepTextBasedComponentStyle? = null
    var primaryButton: StepStyles.StepSubmitButtonComponentStyleContainer? = null
    var secondaryButton: StepStyles.StepSecondaryButtonComponentStyle? = null
    var alignment: StepStyles.UiStepAlignment? = null
    // beginObject consumes the opening brace, and anything other than an object at this position
    // makes the reader throw.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> backgroundColor = nullableSimpleElementColorAdapter.fromJson(reader)
        1 -> backgroundImage = nullableStepBackgroundImageStyleAdapter.fromJson(reader)
        2 -> textBasedComponentStyle = nullableStepTextBasedComponentStyleAdapter.fromJson(reader)
        3 -> primaryButton = nullableStepSubmitButtonComponentStyleContainerAdapter.fromJson(reader)
        4 -> secondaryButton = nullableStepSecondaryButtonComponentStyleAdapter.fromJson(reader)
        // If alignment appears twice, the second value replaces the first, as with every branch
        // here.
        5 -> alignment = nullableUiStepAlignmentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown key's value, including nested objects, so the next
          // hasNext check sees the following name.
          reader.skipValue()
        }
      }
    }
    // The closing brace must be consumed before returning, or an enclosing reader would stay
    // inside this object.
    reader.endObject()
    return StepStyles.UiStepStyle(
        backgroundColor = backgroundColor,
        backgroundImage = backgroundImage,
        textBasedComponentStyle = textBasedComponentStyle,
        primaryButton = primaryButton,
        secondaryButton = secondaryButton,
        alignment = alignment,
    )
  }

  override fun toJson(writer: JsonWriter, value_: StepStyles.UiStepStyle?) {
    // A nullSafe wrapper handles null before this method is reached, so only a direct unwrapped
    // call reaches this throw.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list. A null field is still passed to its
    // nested adapter rather than being dropped here.
    writer.beginObject()
    writer.name("backgroundColor")
    nullableSimpleElementColorAdapter.toJson(writer, value_.backgroundColor)
    writer.name("backgroundImage")
    nullableStepBackgroundImageStyleAdapter.toJson(writer, value_.backgroundImage)
    writer.name("textBasedComponentStyle")
    nullableStepTextBasedComponentStyleAdapter.toJson(writer, value_.textBasedComponentStyle)
    writer.name("primaryButton")
    nullableStepSubmitButtonComponentStyleContainerAdapter.toJson(writer, value_.primaryButton)
    writer.name("secondaryButton")
    nullableStepSecondaryButtonComponentStyleAdapter.toJson(writer, value_.secondaryButton)
    writer.name("alignment")
    nullableUiStepAlignmentAdapter.toJson(writer, value_.alignment)
    writer.endObject()
  }
}
