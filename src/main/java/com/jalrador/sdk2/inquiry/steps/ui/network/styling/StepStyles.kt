/*
 * Groups the step-level style records under one namespace class. Most of them wrap a single
 * nullable base field, so a step's style JSON nests objects level by level; for example, a
 * background image name sits at backgroundImage.base.base.name. SelfieStepStyle and UiStepStyle
 * implement StepStyle and hold a step's top-level attributes, and the other records exist to carry
 * the nested levels. Every field defaults to null, so a missing level leaves everything beneath it
 * unset.
 */
package com.jalrador.sdk2.inquiry.steps.ui.network.styling

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class StepStyles {
  @JsonClass(generateAdapter = true)
  data class DocumentStepImageLocalStyleContainer(
    val base: LocalImageComponentStyle? = null,
  )

  @JsonClass(generateAdapter = true)
  data class GovernmentIdStepFillColor(
    val base: StyleElements.SimpleElementColor? = null,
    val governmentIdSelectOptionIcon: StyleElements.SimpleElementColor? = null,
    val capturePageHintIcon: StyleElements.SimpleElementColor? = null,
  )

  @JsonClass(generateAdapter = true)
  data class StepBackgroundImageNameContainer(
    val name: String? = null,
  )

  /**
   * Two wrapper levels sit above the name: this base holds a StepBackgroundImageStyleContainer,
   * whose own base holds the name record.
   */
  @JsonClass(generateAdapter = true)
  data class StepBackgroundImageStyle(
    val base: StepBackgroundImageStyleContainer? = null,
  )

  @JsonClass(generateAdapter = true)
  data class StepBackgroundImageStyleContainer(
    val base: StepBackgroundImageNameContainer? = null,
  )

  @JsonClass(generateAdapter = true)
  data class StepCancelButtonComponentStyleContainer(
    val base: ButtonCancelComponentStyle? = null,
  )

  /**
   * Secondary buttons nest one level deeper than primary ones. Here base holds a container whose
   * own base is the cancel-button style, while UiStepStyle.primaryButton reaches
   * ButtonSubmitComponentStyle through a single base.
   */
  @JsonClass(generateAdapter = true)
  data class StepSecondaryButtonComponentStyle(
    val base: StepCancelButtonComponentStyleContainer? = null,
  )

  @JsonClass(generateAdapter = true)
  data class StepSubmitButtonComponentStyleContainer(
    val base: ButtonSubmitComponentStyle? = null,
  )

  @JsonClass(generateAdapter = true)
  data class StepTextBasedComponentStyle(
    val base: StepTextBasedComponentStyleContainer? = null,
  )

  @JsonClass(generateAdapter = true)
  data class StepTextBasedComponentStyleContainer(
    val base: TextBasedComponentStyle? = null,
  )

  @JsonClass(generateAdapter = true)
  data class UiStepAlignment(
    val base: StyleElements.Position? = null,
  )

  /**
   * Unlike UiStepStyle, the hint text style here is a plain TextBasedComponentStyle with no
   * base-wrapping container around it.
   */
  @JsonClass(generateAdapter = true)
  data class SelfieStepStyle(
    val backgroundColor: StyleElements.SimpleElementColor? = null,
    val selfieCaptureHintTextStyle: TextBasedComponentStyle? = null,
    val selfieCaptureProgressColor: StyleElements.SimpleElementColor? = null,
  ) : StepStyle

  @JsonClass(generateAdapter = true)
  data class UiStepStyle(
    val backgroundColor: StyleElements.SimpleElementColor? = null,
    val backgroundImage: StepBackgroundImageStyle? = null,
    val textBasedComponentStyle: StepTextBasedComponentStyle? = null,
    val primaryButton: StepSubmitButtonComponentStyleContainer? = null,
    val secondaryButton: StepSecondaryButtonComponentStyle? = null,
    val alignment: UiStepAlignment? = null,
  ) : StepStyle, Parcelable {
    // Parcelled with the passport NFC pages it styles; like their components, kept in memory only.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit
  }
}
