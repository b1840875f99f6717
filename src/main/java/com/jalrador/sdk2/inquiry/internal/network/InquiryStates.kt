/*
 * Turns each kind of parsed NextStep into the InquiryState that runs it, carrying the inquiry id
 * and session token along. The overload is chosen by the step's static type, so a caller must
 * narrow a NextStep, for example with a when, before calling. Unknown has no overload. A null
 * fields map becomes an empty map.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.jalrador.sdk2.inquiry.internal.InquiryField
import com.jalrador.sdk2.inquiry.internal.InquiryState
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles

// The state that runs each kind of next step.

internal fun toInquiryState(
  step: NextStep.Ui,
  sessionToken: String,
  inquiryId: String,
  status: String?,
  fields: Map<String, InquiryField>?,
): InquiryState = InquiryState.UiStepRunning(
  inquiryId = inquiryId,
  sessionToken = sessionToken,
  styles = step.styles ?: StepStyles.UiStepStyle(),
  cancelDialog = step.cancelDialog,
  transitionStatus = null,
  step = step,
  inquiryStatus = status,
  fields = fields.orEmpty(),
)

/**
 * The government-ID step carries no styles of its own, so its state always gets a fresh default
 * UiStepStyle. The selected country code is passed through unchanged, null included.
 */
internal fun toInquiryState(
  step: NextStep.GovernmentId,
  sessionToken: String,
  inquiryId: String,
  selectedCountryCode: String?,
): InquiryState = InquiryState.GovernmentIdStepRunning(
  inquiryId, sessionToken, StepStyles.UiStepStyle(), step.cancelDialog, null, step, selectedCountryCode,
)

/**
 * Uses the server's selfie styles when present, otherwise a default SelfieStepStyle.
 */
internal fun toInquiryState(step: NextStep.Selfie, sessionToken: String, inquiryId: String): InquiryState =
  InquiryState.SelfieStepRunning(inquiryId, sessionToken, step.styles ?: StepStyles.SelfieStepStyle(), step.cancelDialog, null, step)

/**
 * Like the government-ID state, the document state always gets a default UiStepStyle, because
 * Document has no styles field.
 */
internal fun toInquiryState(step: NextStep.Document, sessionToken: String, inquiryId: String): InquiryState =
  InquiryState.DocumentStepRunning(inquiryId, sessionToken, StepStyles.UiStepStyle(), step.cancelDialog, null, step)

/**
 * Only the id, token, status and fields reach the state; the step itself contributes nothing to
 * it.
 */
@Suppress("UNUSED_PARAMETER")
internal fun toInquiryState(
  step: NextStep.Complete,
  sessionToken: String,
  inquiryId: String,
  status: String?,
  fields: Map<String, InquiryField>?,
): InquiryState = InquiryState.Complete(inquiryId, sessionToken, status, fields.orEmpty())
