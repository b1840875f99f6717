/*
 * Lists the states InquiryWorkflow moves through for one inquiry: creating it from a template or
 * opening a session, waiting on the server, running one of four step kinds, and being complete.
 * Every state exposes an inquiry id, a session token, styles and a cancel dialog, and returns null
 * for whichever of these the server has not supplied yet. The four step states also implement
 * StepState and carry a transitionStatus; when it is set, the workflow talks to the server while
 * the step is still shown.
 */
package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.internal.network.NextStep
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyle

/**
 * didGoBack is declared in this body rather than in any data class constructor, so it is left out
 * of equals and hashCode, and copy() resets it to false.
 */
internal sealed class InquiryState {
  /**
   * Null only before the server has created the inquiry; the step states require it, which
   * runTransitionWorkerIfNeeded relies on.
   */
  abstract val inquiryId: String?
  abstract val sessionToken: String?
  abstract val styles: StepStyle?
  abstract val cancelDialog: NextStep.CancelDialog?
  // Set when the state was reached by going back a step.
  var didGoBack: Boolean = false

  data class CreateInquiryFromTemplate(
    val templateId: String,
    val referenceId: String?,
    val fields: Map<String, InquiryField>,
  ) : InquiryState() {
    override val inquiryId: String? get() = null
    override val sessionToken: String? get() = null
    override val styles: StepStyle? get() = null
    override val cancelDialog: NextStep.CancelDialog? get() = null
  }

  data class CreateInquirySession(
    override val inquiryId: String,
  ) : InquiryState() {
    override val sessionToken: String? get() = null
    override val styles: StepStyle? get() = null
    override val cancelDialog: NextStep.CancelDialog? get() = null
  }

  /**
   * isResuming is true when the host passed an existing session token and false when resyncState
   * rebuilds the state. Either way, the check worker runs while this state is rendered.
   */
  data class ShowLoadingSpinner(
    override val inquiryId: String,
    override val sessionToken: String,
    override val styles: StepStyle?,
    val isResuming: Boolean,
  ) : InquiryState() {
    override val cancelDialog: NextStep.CancelDialog? get() = null
  }

  /**
   * Carries inquiryStatus so that, when the step finishes, the workflow can complete at once
   * instead of asking the server.
   */
  data class UiStepRunning(
    override val inquiryId: String,
    override val sessionToken: String,
    override val styles: StepStyle,
    override val cancelDialog: NextStep.CancelDialog?,
    val transitionStatus: TransitionStatus?,
    val step: NextStep.Ui,
    val inquiryStatus: String?,
    val fields: Map<String, InquiryField>,
  ) : InquiryState(), StepState

  /**
   * The selected country code is passed to the step's input through toInput.
   */
  data class GovernmentIdStepRunning(
    override val inquiryId: String,
    override val sessionToken: String,
    override val styles: StepStyle,
    override val cancelDialog: NextStep.CancelDialog?,
    val transitionStatus: TransitionStatus?,
    val step: NextStep.GovernmentId,
    val selectedCountryCode: String?,
  ) : InquiryState(), StepState

  data class SelfieStepRunning(
    override val inquiryId: String,
    override val sessionToken: String,
    override val styles: StepStyle,
    override val cancelDialog: NextStep.CancelDialog?,
    val transitionStatus: TransitionStatus?,
    val step: NextStep.Selfie,
  ) : InquiryState(), StepState

  data class DocumentStepRunning(
    override val inquiryId: String,
    override val sessionToken: String,
    override val styles: StepStyle,
    override val cancelDialog: NextStep.CancelDialog?,
    val transitionStatus: TransitionStatus?,
    val step: NextStep.Document,
  ) : InquiryState(), StepState

  // The inquiry is done; the host gets its status and fields.
  data class Complete(
    override val inquiryId: String,
    override val sessionToken: String,
    val inquiryStatus: String?,
    val fields: Map<String, InquiryField>,
  ) : InquiryState() {
    override val styles: StepStyle? get() = null
    override val cancelDialog: NextStep.CancelDialog? get() = null
  }
}
