/*
 * Declares the per-component style records that Moshi builds from the styling JSON: one for text
 * components, one for submit buttons, and one for local images. The alias at the end reuses the
 * submit-button record for cancel buttons. Every property is nullable and defaults to null, so a
 * key missing from the JSON leaves that attribute unset, and an empty object gives an instance
 * with every field null. generateAdapter = true has Moshi's code generator produce a matching
 * JsonAdapter for each record, such as the text and image adapters elsewhere in this package.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.JsonClass

/**
 * Eight text attributes. The same record is embedded directly in SelfieStepStyle and, two base
 * levels down, in UiStepStyle's textBasedComponentStyle.
 */
@JsonClass(generateAdapter = true)
data class TextBasedComponentStyle(
  val textColor: AttributeStyles.TextBasedTextColorStyle? = null,
  val fontFamily: AttributeStyles.TextBasedFontFamilyStyle? = null,
  val fontSize: AttributeStyles.TextBasedFontSizeStyle? = null,
  val fontWeight: AttributeStyles.TextBasedFontWeightStyle? = null,
  val letterSpacing: AttributeStyles.TextBasedLetterSpacingStyle? = null,
  val lineHeight: AttributeStyles.TextBasedLineHeightStyle? = null,
  val justify: AttributeStyles.TextBasedJustifyStyle? = null,
  val margin: AttributeStyles.TextBasedMarginStyle? = null,
)

/**
 * Fourteen attributes, each an AttributeStyles type prefixed ButtonBased. They stay separate types
 * from the TextBased ones even where the attribute names match, such as fontSize or margin.
 */
@JsonClass(generateAdapter = true)
data class ButtonSubmitComponentStyle(
  val backgroundColor: AttributeStyles.ButtonBasedBackgroundColorStyle? = null,
  val borderColor: AttributeStyles.ButtonBasedBorderColorStyle? = null,
  val borderRadius: AttributeStyles.ButtonBasedBorderRadiusStyle? = null,
  val borderWidth: AttributeStyles.ButtonBasedBorderWidthStyle? = null,
  val fontFamily: AttributeStyles.ButtonBasedFontFamilyStyle? = null,
  val fontSize: AttributeStyles.ButtonBasedFontSizeStyle? = null,
  val fontWeight: AttributeStyles.ButtonBasedFontWeightStyle? = null,
  val height: AttributeStyles.ButtonBasedHeightStyle? = null,
  val justify: AttributeStyles.ButtonBasedJustifyStyle? = null,
  val letterSpacing: AttributeStyles.ButtonBasedLetterSpacingStyle? = null,
  val lineHeight: AttributeStyles.ButtonBasedLineHeightStyle? = null,
  val margin: AttributeStyles.ButtonBasedMarginStyle? = null,
  val padding: AttributeStyles.ButtonBasedPaddingStyle? = null,
  val width: AttributeStyles.ButtonBasedWidthStyle? = null,
)

/**
 * Four attributes. This record is reached from DocumentStepImageLocalStyleContainer.base.
 */
@JsonClass(generateAdapter = true)
data class LocalImageComponentStyle(
  val fillColor: AttributeStyles.LocalImageFillColorStyle? = null,
  val justify: AttributeStyles.LocalImageJustifyStyle? = null,
  val margin: AttributeStyles.LocalImageMarginStyle? = null,
  val width: AttributeStyles.LocalImageWidthStyle? = null,
)

// The cancel button takes the same styles as the submit button.
typealias ButtonCancelComponentStyle = ButtonSubmitComponentStyle
