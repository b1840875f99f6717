/*
 * Drives one inquiry as a Square Workflow state machine over InquiryState. The initial state comes
 * from the props, and render starts whatever worker or child workflow the current state needs.
 * Each worker response or child output becomes a named action that moves the workflow on. The
 * server calls (create, open session, check, go back) run as workers for as long as their state is
 * rendered. Each step kind renders its own child workflow keyed by the step name. Every rendering
 * is wrapped with back handling and a view name, and in sandbox mode with the sandbox screen.
 */
package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.document.DocumentWorkflow
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.governmentid.toInput
import com.jalrador.sdk2.inquiry.network.ErrorResponse
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.sandbox.SandboxFlags
import com.jalrador.sdk2.inquiry.sandbox.SandboxScreen
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyle
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles
import com.jalrador.sdk2.inquiry.ui.UiWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.ui.BackButtonScreen
import com.squareup.workflow1.ui.Named
import javax.inject.Inject

// Runs one inquiry: creates it from a template (or opens a session on a given one), asks the server
// for each next step, runs that step's workflow, and goes forward or back as the step ends.
internal class InquiryWorkflow @Inject constructor(
  private val createInquiryWorker: CreateInquiryWorker.Factory,
  private val createInquirySessionWorker: CreateInquirySessionWorker.Factory,
  private val checkInquiryWorker: CheckInquiryWorker.Factory,
  private val transitionBackWorker: TransitionBackWorker.Factory,
  private val governmentIdWorkflow: GovernmentIdWorkflow,
  private val selfieWorkflow: SelfieWorkflow,
  private val uiWorkflow: UiWorkflow,
  private val documentWorkflow: DocumentWorkflow,
  private val sandboxFlags: SandboxFlags,
) : StatefulWorkflow<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output, Any>() {

  /**
   * A template creates a new inquiry; an inquiry id opens a session on an existing one, or resumes
   * it when a token is given.
   */
  sealed class Props {
    data class InquiryTemplateProps(
      val templateId: String,
      val referenceId: String?,
      val fields: Map<String, InquiryField>,
    ) : Props()

    data class InquirySessionProps(
      val inquiryId: String,
      val sessionToken: String?,
    ) : Props()
  }

  /**
   * The activity turns each output into the host's result.
   */
  sealed class Output {
    class Complete(
      val inquiryId: String,
      val inquiryStatus: String,
      val fields: Map<String, InquiryField>,
    ) : Output()

    /**
     * The text fields are nullable, and the activity substitutes its own strings for any that are
     * null.
     */
    class Cancel(
      val inquiryId: String?,
      val sessionToken: String?,
      val styles: StepStyle?,
      val title: String?,
      val prompt: String?,
      val btnResume: String?,
      val btnSubmit: String?,
    ) : Output()

    /**
     * debugMessage is what the host sees; cause is what gets reported to the server.
     */
    class Error(
      val sessionToken: String?,
      val debugMessage: String,
      val cause: InternalErrorInfo,
    ) : Output()
  }

  /**
   * The snapshot is never used, since snapshotState saves nothing.
   */
  override fun initialState(props: Props, snapshot: Snapshot?): InquiryState = when (props) {
    is Props.InquiryTemplateProps -> InquiryState.CreateInquiryFromTemplate(props.templateId, props.referenceId, props.fields)
    is Props.InquirySessionProps -> if (props.sessionToken == null) {
      InquiryState.CreateInquirySession(props.inquiryId)
    } else {
      InquiryState.ShowLoadingSpinner(props.inquiryId, props.sessionToken, null, isResuming = true)
    }
  }

  override fun render(renderProps: Props, renderState: InquiryState, context: RenderContext): Any {
    // The same closure serves the device back button and the loading screen's cancel and back
    // buttons.
    val onBack = InquiryWorkflowRenderBackActionClosure(context, this, renderState)
    val screen: Any = when (renderState) {
      is InquiryState.CreateInquiryFromTemplate -> {
        // The worker runs while this state is rendered; its response picks either the success
        // action or the error action.
        context.runningWorker(
          createInquiryWorker.create(renderState.templateId, renderState.referenceId, renderState.fields)
        ) { response ->
          when (response) {
            is CreateInquiryWorker.Response.Success ->
              action("createInquiry", InquiryWorkflowRenderCreateInquiryFromTemplateClosure1x1(response))
            is CreateInquiryWorker.Response.Error ->
              action("createInquiryError", InquiryWorkflowRenderCreateInquiryFromTemplateClosure1x2(renderState, response))
          }
        }
        // No styles exist yet, so the loading screen uses the defaults.
        loadingScreen(null, onBack)
      }
      is InquiryState.CreateInquirySession -> {
        context.runningWorker(createInquirySessionWorker.create(renderState.inquiryId)) { response ->
          when (response) {
            is CreateInquirySessionWorker.Response.Success ->
              action("createSession", InquiryWorkflowRenderCreateInquirySessionClosure1x1(renderState, response))
            is CreateInquirySessionWorker.Response.Error ->
              action("createSessionError", InquiryWorkflowRenderCreateInquirySessionClosure1x2(renderState, response))
          }
        }
        loadingScreen(null, onBack)
      }
      is InquiryState.ShowLoadingSpinner -> {
        runCheckWorker(context, renderState.sessionToken, renderState.inquiryId)
        // Only a UI step style is applied; a style of any other kind becomes null.
        loadingScreen(renderState.styles as? StepStyles.UiStepStyle, onBack)
      }
      is InquiryState.UiStepRunning -> {
        // The transition worker runs alongside the child. The child is keyed by the step name, so
        // moving to another UI step starts a new child instead of reusing the old one's state.
        runTransitionWorkerIfNeeded(context, renderState, renderState.transitionStatus, renderState.step.name)
        context.renderChild(
          uiWorkflow,
          UiWorkflow.Input(
            renderState.sessionToken,
            renderState.inquiryId,
            renderState.step.name,
            renderState.step.components,
            renderState.styles as? StepStyles.UiStepStyle,
            renderState.step.backStepEnabled,
            renderState.step.cancelButtonEnabled,
          ),
          renderState.step.name,
        ) { output ->
          when (output) {
            UiWorkflow.Output.Canceled -> action("uiCanceled", InquiryWorkflowRenderUiStepClosure1x1(renderState))
            is UiWorkflow.Output.Error -> action("uiError", InquiryWorkflowRenderUiStepClosure1x2(this, output, renderState))
            // When the server has already marked the inquiry completed, finishing the UI step
            // completes the inquiry without another check.
            UiWorkflow.Output.Finished -> if (renderState.inquiryStatus == COMPLETED_STATUS) {
              action("uiComplete", InquiryWorkflowRenderUiStepClosure1x5(renderState))
            } else {
              action("uiFinished", InquiryWorkflowRenderUiStepClosure1x3(renderState))
            }
            UiWorkflow.Output.Back -> action("uiBack", InquiryWorkflowRenderUiStepClosure1x4(renderState))
          }
        }
      }
      is InquiryState.GovernmentIdStepRunning -> {
        // The step's data plus the selected country code are turned into the child's input by
        // toInput.
        runTransitionWorkerIfNeeded(context, renderState, renderState.transitionStatus, renderState.step.name)
        context.renderChild(
          governmentIdWorkflow,
          renderState.step.toInput(renderState.sessionToken, renderState.inquiryId, renderState.selectedCountryCode),
          renderState.step.name,
        ) { output ->
          when (output) {
            GovernmentIdWorkflow.Output.Canceled -> action("governmentIdCanceled", InquiryWorkflowRenderGovernmentIdStepRunningClosure2x1(renderState))
            is GovernmentIdWorkflow.Output.Error -> action("governmentIdError", InquiryWorkflowRenderGovernmentIdStepRunningClosure2x2(this, output, renderState))
            GovernmentIdWorkflow.Output.Finished -> action("governmentIdFinished", InquiryWorkflowRenderGovernmentIdStepRunningClosure2x3(renderState))
            GovernmentIdWorkflow.Output.Back -> action("governmentIdBack", InquiryWorkflowRenderGovernmentIdStepRunningClosure2x4(renderState))
          }
        }
      }
      is InquiryState.SelfieStepRunning -> {
        // The selfie child receives its type, styles and video settings straight from the step the
        // server sent.
        runTransitionWorkerIfNeeded(context, renderState, renderState.transitionStatus, renderState.step.name)
        context.renderChild(
          selfieWorkflow,
          SelfieWorkflow.Input(
            renderState.sessionToken,
            renderState.inquiryId,
            renderState.step.name,
            renderState.step.backStepEnabled,
            renderState.step.selfieType,
            renderState.step.skipPromptPage,
            renderState.step.styles,
            renderState.step.videoCaptureConfig,
          ),
          renderState.step.name,
        ) { output ->
          when (output) {
            SelfieWorkflow.Output.Canceled -> action("selfieCanceled", InquiryWorkflowRenderSelfieStepClosure1x1(renderState))
            SelfieWorkflow.Output.Finished -> action("selfieFinished", InquiryWorkflowRenderSelfieStepClosure1x2(renderState))
            SelfieWorkflow.Output.Back -> action("selfieBack", InquiryWorkflowRenderSelfieStepClosure1x3(renderState))
            is SelfieWorkflow.Output.Error -> action("selfieError", InquiryWorkflowRenderSelfieStepClosure1x4(this, output, renderState))
          }
        }
      }
      is InquiryState.DocumentStepRunning -> {
        // The document child receives the file limit and document id from the step.
        runTransitionWorkerIfNeeded(context, renderState, renderState.transitionStatus, renderState.step.name)
        context.renderChild(
          documentWorkflow,
          DocumentWorkflow.Input(
            renderState.sessionToken,
            renderState.inquiryId,
            renderState.step.name,
            renderState.step.documentFileLimit,
            renderState.step.documentId,
            renderState.step.backStepEnabled,
          ),
          renderState.step.name,
        ) { output ->
          when (output) {
            DocumentWorkflow.Output.Canceled -> action("documentCanceled", InquiryWorkflowRenderDocumentStepClosure2x1(renderState))
            DocumentWorkflow.Output.Back -> action("documentBack", InquiryWorkflowRenderDocumentStepClosure2x2(renderState))
            is DocumentWorkflow.Output.Errored -> action("documentError", InquiryWorkflowRenderDocumentStepClosure2x3(this, output, renderState))
            DocumentWorkflow.Output.Finished -> action("documentFinished", InquiryWorkflowRenderDocumentStepClosure2x4(renderState))
          }
        }
      }
      // The finished inquiry is handed to the host by the check that found it; nothing runs here.
      is InquiryState.Complete -> loadingScreen(null, onBack)
    }
    // The device's back button asks to cancel, as the screens' cancel buttons do. Named by the screen's
    // type and step, so that a screen of another kind or another step gets its own view.
    return wrapSandboxFabScreen(
      context,
      Named(BackButtonScreen(screen, onBackPressed = onBack), "${screen::class.java.name}-${stepKey(renderState)}"),
    )
  }

  /**
   * Non-step states give an empty key. For example, two consecutive UI steps named "a" and "b" get
   * different names, so the view is replaced, while loading screens all share one name.
   */
  private fun stepKey(state: InquiryState): String = when (state) {
    is InquiryState.UiStepRunning -> state.step.name
    is InquiryState.GovernmentIdStepRunning -> state.step.name
    is InquiryState.SelfieStepRunning -> state.step.name
    is InquiryState.DocumentStepRunning -> state.step.name
    else -> ""
  }

  // While a step waits for the server: after it finished, ask for the next one; after it went back,
  // take the inquiry back.
  private fun runTransitionWorkerIfNeeded(
    context: RenderContext,
    renderState: InquiryState,
    transitionStatus: TransitionStatus?,
    fromStep: String,
  ) {
    // The assertions hold because only step states call this, and those always have an id and a
    // token.
    val sessionToken = renderState.sessionToken!!
    val inquiryId = renderState.inquiryId!!
    // A null status means the step is simply being shown and no server call runs.
    when (transitionStatus) {
      TransitionStatus.CheckingForNextState -> runCheckWorker(context, sessionToken, inquiryId)
      // fromStep tells the server which step the inquiry is leaving.
      TransitionStatus.TransitioningBack -> context.runningWorker(
        transitionBackWorker.create(sessionToken, inquiryId, fromStep)
      ) { response ->
        when (response) {
          is TransitionBackWorker.Response.Success ->
            action("transitionBack", InquiryWorkflowRunTransitionWorkerIfNeededClosure2x1(response))
          is TransitionBackWorker.Response.Error ->
            action("transitionBackError", InquiryWorkflowRunTransitionWorkerIfNeededClosure2x2(this, response, renderState, sessionToken))
        }
      }
      null -> Unit
    }
  }

  /**
   * Shared by the loading state and by every step waiting for its next state. The response leads
   * to a next state, to completion or to an error.
   */
  private fun runCheckWorker(context: RenderContext, sessionToken: String, inquiryId: String) {
    context.runningWorker(checkInquiryWorker.create(sessionToken, inquiryId)) { response ->
      when (response) {
        is CheckInquiryWorker.Response.Success ->
          action("nextState", InquiryWorkflowRunTransitionWorkerIfNeededClosure1x1(response))
        is CheckInquiryWorker.Response.Complete ->
          action("complete", InquiryWorkflowRunTransitionWorkerIfNeededClosure1x2(response))
        is CheckInquiryWorker.Response.Error ->
          action("checkError", InquiryWorkflowRunTransitionWorkerIfNeededClosure1x3(sessionToken, response))
      }
    }
  }

  // While the SDK talks to the server, the step screen shows only its navigation bar, loading.
  private fun loadingScreen(styles: StepStyles.UiStepStyle?, onBack: () -> Unit): UiWorkflow.Screen = UiWorkflow.Screen(
    stepName = "",
    components = emptyList(),
    styles = styles,
    componentErrors = emptyMap(),
    isSubmitting = true,
    backStepEnabled = false,
    cancelButtonEnabled = true,
    onCancel = onBack,
    onBack = onBack,
  )

  // In the sandbox, each screen carries the sandbox button over it.
  private fun wrapSandboxFabScreen(context: RenderContext, screen: Any): Any =
    if (sandboxFlags.sandboxMode) {
      // The click sends the action through the action sink, because it happens outside render.
      SandboxScreen(screen, onFabClick = { context.actionSink.send(action("sandboxFab", InquiryWorkflowWrapSandboxFabScreenClosure1x1)) })
    } else {
      screen
    }

  // The server refused a step the inquiry already left: the inquiry is looked up again.
  fun isInconsistentStateError(cause: InternalErrorInfo): Boolean =
    cause is InternalErrorInfo.NetworkErrorInfo && cause.responseError is ErrorResponse.Error.InconsistentTransitionError

  /**
   * Keeps the step's styles and runs the check again without marking it as resuming.
   */
  fun resyncState(state: StepState): InquiryState =
    InquiryState.ShowLoadingSpinner(state.inquiryId, state.sessionToken, state.styles, isResuming = false)

  /**
   * No state is saved, so a workflow restarted from saved state begins again from the props.
   */
  override fun snapshotState(state: InquiryState): Snapshot? = null

  private companion object {
    /**
     * Compared against UiStepRunning.inquiryStatus when a UI step finishes.
     */
    const val COMPLETED_STATUS = "completed"
  }
}

// The message the host gets for an error inside the SDK.
@JvmName("externalDebugMessageOf")
internal fun toExternalDebugMessage(cause: InternalErrorInfo): String = cause.toExternalDebugMessage()

/**
 * An invalid-configuration response maps to the server configuration message. Every other network
 * response, and every connection error, maps to the network message.
 */
internal fun InternalErrorInfo.toExternalDebugMessage(): String = when (this) {
  is InternalErrorInfo.NetworkErrorInfo -> if (responseError is ErrorResponse.Error.InvalidConfigError) {
    InquiryErrorMessages.serverConfigurationError
  } else {
    InquiryErrorMessages.networkError
  }
  is InternalErrorInfo.ConnectionErrorInfo -> InquiryErrorMessages.networkError
  is InternalErrorInfo.CameraErrorInfo -> InquiryErrorMessages.cameraCompatibilityError
  is InternalErrorInfo.PermissionErrorInfo -> InquiryErrorMessages.cameraPermissionError
}
