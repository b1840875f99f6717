/*
 * Holds the JSON shapes of per-attribute component styles, each decoded by a Moshi-generated
 * adapter. All but two classes wrap one value under the key "base"; the font-family and image fill
 * classes add keys for parts of a component or a background. Every property is nullable with a
 * null default, so a key the server leaves out decodes to null. UI components such as the stacks,
 * the footer and the remote image hold these wrappers as their style fields.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * It has no members of its own and only scopes the nested classes, which are named as
 * AttributeStyles.ButtonBasedHeightStyle and so on.
 */
class AttributeStyles {
  /**
   * The button styles come first, one class per attribute. Their colours take a
   * ComplexElementColor, as the text input background does, while the other colours below take a
   * SimpleElementColor.
   */
  @JsonClass(generateAdapter = true)
  data class ButtonBasedBackgroundColorStyle(
    val base: StyleElements.ComplexElementColor? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ButtonBasedBorderColorStyle(
    val base: StyleElements.ComplexElementColor? = null,
  )

  /**
   * The radius is one DPMeasurement, while the border width in the next class is a
   * DPMeasurementSet, the type the margin and padding styles also use.
   */
  @JsonClass(generateAdapter = true)
  data class ButtonBasedBorderRadiusStyle(
    val base: StyleElements.DPMeasurement? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ButtonBasedBorderWidthStyle(
    val base: StyleElements.DPMeasurementSet? = null,
  )

  /**
   * Font family, size, weight, letter spacing and line height appear again in the TextBased
   * classes at the end, with the same inner types; the weight comes wrapped in a
   * FontWeightContainer.
   */
  @JsonClass(generateAdapter = true)
  data class ButtonBasedFontFamilyStyle(
    val base: StyleElements.FontName? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ButtonBasedFontSizeStyle(
    val base: StyleElements.DPMeasurement? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ButtonBasedFontWeightStyle(
    val base: StyleElements.FontWeightContainer? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ButtonBasedHeightStyle(
    val base: StyleElements.DPMeasurement? = null,
  )

  /**
   * Justify takes a Position, as do the stack alignment style and the image and text justify
   * styles.
   */
  @JsonClass(generateAdapter = true)
  data class ButtonBasedJustifyStyle(
    val base: StyleElements.Position? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ButtonBasedLetterSpacingStyle(
    val base: StyleElements.DPMeasurement? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ButtonBasedLineHeightStyle(
    val base: StyleElements.DPMeasurement? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ButtonBasedMarginStyle(
    val base: StyleElements.DPMeasurementSet? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ButtonBasedPaddingStyle(
    val base: StyleElements.DPMeasurementSet? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ButtonBasedWidthStyle(
    val base: StyleElements.DPMeasurement? = null,
  )

  /**
   * UiComponent.ClickableStack holds this as its axis. Both that field and base may be null, so a
   * reader meets two optional levels.
   */
  @JsonClass(generateAdapter = true)
  data class ClickableStackAxisStyle(
    val base: StyleElements.AxisContainer? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ClickableStackBorderRadiusStyle(
    val base: StyleElements.DPMeasurement? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ClickableStackBorderWidthStyle(
    val base: StyleElements.DPMeasurementSet? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ClickableStackChildSizesStyle(
    val base: StyleElements.ChildSizes? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ClickableStackMarginStyle(
    val base: StyleElements.DPMeasurementSet? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ClickableStackPaddingStyle(
    val base: StyleElements.DPMeasurementSet? = null,
  )

  /**
   * This is the only class with five keys, one font per part of a text input. Each key decodes on
   * its own, so a payload may set only some of them.
   */
  @JsonClass(generateAdapter = true)
  data class ComplexTextBasedFontFamilyStyle(
    val base: StyleElements.FontName? = null,
    val value: StyleElements.FontName? = null,
    val placeholder: StyleElements.FontName? = null,
    val label: StyleElements.FontName? = null,
    val error: StyleElements.FontName? = null,
  )

  @JsonClass(generateAdapter = true)
  data class DateSelectBorderWidthStyle(
    val base: StyleElements.DPMeasurementSet? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ESignatureFillColorStyle(
    val base: StyleElements.SimpleElementColor? = null,
  )

  /**
   * The signature button containers nest whole ButtonSubmitComponentStyle and
   * ButtonCancelComponentStyle objects under base rather than a single element.
   */
  @JsonClass(generateAdapter = true)
  data class ESignaturePrimaryButtonStylesContainer(
    val base: ButtonSubmitComponentStyle? = null,
  )

  @JsonClass(generateAdapter = true)
  data class ESignatureSecondaryButtonStylesContainer(
    val base: ButtonCancelComponentStyle? = null,
  )

  @JsonClass(generateAdapter = true)
  data class FooterBorderWidthStyle(
    val base: StyleElements.DPMeasurementSet? = null,
  )

  /**
   * UiComponent.Footer holds this as padding, a set of DP measurements rather than one.
   */
  @JsonClass(generateAdapter = true)
  data class FooterPaddingStyle(
    val base: StyleElements.DPMeasurementSet? = null,
  )

  @JsonClass(generateAdapter = true)
  data class HorizontalStackAlignmentStyle(
    val base: StyleElements.Position? = null,
  )

  /**
   * UiComponent.HorizontalStack holds this, the gap style and the background colour style. Its
   * axis uses the same AxisContainer type as the clickable stack.
   */
  @JsonClass(generateAdapter = true)
  data class HorizontalStackAxisStyle(
    val base: StyleElements.AxisContainer? = null,
  )

  @JsonClass(generateAdapter = true)
  data class HorizontalStackBackgroundColorStyle(
    val base: StyleElements.SimpleElementColor? = null,
  )

  @JsonClass(generateAdapter = true)
  data class HorizontalStackBorderColorStyle(
    val base: StyleElements.SimpleElementColor? = null,
  )

  @JsonClass(generateAdapter = true)
  data class HorizontalStackBorderRadiusStyle(
    val base: StyleElements.DPMeasurement? = null,
  )

  @JsonClass(generateAdapter = true)
  data class HorizontalStackBorderWidthStyle(
    val base: StyleElements.DPMeasurementSet? = null,
  )

  @JsonClass(generateAdapter = true)
  data class HorizontalStackChildSizesStyle(
    val base: StyleElements.ChildSizes? = null,
  )

  @JsonClass(generateAdapter = true)
  data class HorizontalStackGapStyle(
    val base: StyleElements.DPMeasurement? = null,
  )

  @JsonClass(generateAdapter = true)
  data class HorizontalStackMarginStyle(
    val base: StyleElements.DPMeasurementSet? = null,
  )

  @JsonClass(generateAdapter = true)
  data class HorizontalStackPaddingStyle(
    val base: StyleElements.DPMeasurementSet? = null,
  )

  /**
   * The select background is a SimpleElementColor, while the text input background after it is a
   * ComplexElementColor.
   */
  @JsonClass(generateAdapter = true)
  data class InputSelectBackgroundColorStyle(
    val base: StyleElements.SimpleElementColor? = null,
  )

  @JsonClass(generateAdapter = true)
  data class InputTextBackgroundColorStyle(
    val base: StyleElements.ComplexElementColor? = null,
  )

  @JsonClass(generateAdapter = true)
  data class InputTextBorderRadiusStyle(
    val base: StyleElements.DPMeasurement? = null,
  )

  @JsonClass(generateAdapter = true)
  data class InputTextBorderWidthStyle(
    val base: StyleElements.DPMeasurementSet? = null,
  )

  /**
   * This is the only image style with two keys, base and background, each an optional plain
   * colour.
   */
  @JsonClass(generateAdapter = true)
  data class LocalImageFillColorStyle(
    val base: StyleElements.SimpleElementColor? = null,
    val background: StyleElements.SimpleElementColor? = null,
  )

  @JsonClass(generateAdapter = true)
  data class LocalImageJustifyStyle(
    val base: StyleElements.Position? = null,
  )

  @JsonClass(generateAdapter = true)
  data class LocalImageMarginStyle(
    val base: StyleElements.DPMeasurementSet? = null,
  )

  /**
   * Width takes a Measurement rather than the DPMeasurement used by most sizes; the QR code width
   * and the remote image height do the same.
   */
  @JsonClass(generateAdapter = true)
  data class LocalImageWidthStyle(
    val base: StyleElements.Measurement? = null,
  )

  @JsonClass(generateAdapter = true)
  data class QRCodeMarginStyle(
    val base: StyleElements.DPMeasurementSet? = null,
  )

  @JsonClass(generateAdapter = true)
  data class QRCodeStrokeColorStyle(
    val base: StyleElements.SimpleElementColor? = null,
  )

  @JsonClass(generateAdapter = true)
  data class QRCodeWidthStyle(
    val base: StyleElements.Measurement? = null,
  )

  /**
   * UiComponent.RemoteImage holds this as height and the next class as justify.
   */
  @JsonClass(generateAdapter = true)
  data class RemoteImageHeightStyle(
    val base: StyleElements.Measurement? = null,
  )

  @JsonClass(generateAdapter = true)
  data class RemoteImageJustifyStyle(
    val base: StyleElements.Position? = null,
  )

  @JsonClass(generateAdapter = true)
  data class SpacerHeightStyle(
    val base: StyleElements.DPMeasurement? = null,
  )

  @JsonClass(generateAdapter = true)
  data class SpacerWidthStyle(
    val base: StyleElements.DPMeasurement? = null,
  )

  /**
   * The plain text styles mirror the button ones above, with the same inner types and only a base
   * key.
   */
  @JsonClass(generateAdapter = true)
  data class TextBasedFontFamilyStyle(
    val base: StyleElements.FontName? = null,
  )

  @JsonClass(generateAdapter = true)
  data class TextBasedFontSizeStyle(
    val base: StyleElements.DPMeasurement? = null,
  )

  @JsonClass(generateAdapter = true)
  data class TextBasedFontWeightStyle(
    val base: StyleElements.FontWeightContainer? = null,
  )

  @JsonClass(generateAdapter = true)
  data class TextBasedJustifyStyle(
    val base: StyleElements.Position? = null,
  )

  @JsonClass(generateAdapter = true)
  data class TextBasedLetterSpacingStyle(
    val base: StyleElements.DPMeasurement? = null,
  )

  @JsonClass(generateAdapter = true)
  data class TextBasedLineHeightStyle(
    val base: StyleElements.DPMeasurement? = null,
  )

  @JsonClass(generateAdapter = true)
  data class TextBasedMarginStyle(
    val base: StyleElements.DPMeasurementSet? = null,
  )

  /**
   * Text colour is a SimpleElementColor, unlike the button colours, which take a
   * ComplexElementColor.
   */
  @JsonClass(generateAdapter = true)
  data class TextBasedTextColorStyle(
    val base: StyleElements.SimpleElementColor? = null,
  )
}
