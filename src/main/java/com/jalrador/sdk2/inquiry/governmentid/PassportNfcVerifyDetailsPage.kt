package com.jalrador.sdk2.inquiry.governmentid

import com.jalrador.sdk2.inquiry.steps.ui.NestedUiStep
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles
import kotlinx.parcelize.Parcelize

// The page where the document number and dates that open the chip are checked or typed: the names of
// its components for each of them and of its confirm button.
@Parcelize
class PassportNfcVerifyDetailsPage(
  override val components: List<UiComponent>?,
  override val styles: StepStyles.UiStepStyle?,
  val documentNumber: String,
  val dob: String,
  val exp: String,
  val confirmButton: String?,
) : NestedUiStep

// One of the other passport NFC pages (start, scan, prompt...); its mapping names the components that
// play a part in it.
@Parcelize
class PassportNfcPage(
  override val components: List<UiComponent>?,
  override val styles: StepStyles.UiStepStyle?,
  val componentNameMapping: Map<String, String>,
) : NestedUiStep
