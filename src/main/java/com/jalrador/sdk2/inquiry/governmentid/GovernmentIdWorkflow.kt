/*
 * Runs the government-ID step as a Workflow state machine. On each pass, render turns the current
 * GovernmentIdState into a screen model. It also starts workers for the document picker, frame
 * analysis, live hints, the manual-capture timer, countdown capture and submission, and each
 * worker's result becomes an action that replaces the state. MRZ and passport-chip states go to
 * PassportNfcRenderer instead. The top-level helpers goBack, cancel, createBackState and
 * moveToNextStep all send actions through the render context's sink. Each new state carries
 * uploadingIds, the sides already captured, and a backState link, and goBack walks that chain.
 * toInput builds this workflow's Input from the server's step.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.content.Context
import com.jalrador.sdk2.camera.GovernmentIdFeed
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ChooseCaptureMethod
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.CountdownToCapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ReviewCapturedImage
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ReviewSelectedImage
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ShowInstructions
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.Submit
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.WaitForAutocapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Screen.CameraScreen.ManualCapture
import com.jalrador.sdk2.inquiry.governmentid.live_hint.GovernmentIdHintWorker
import com.jalrador.sdk2.inquiry.governmentid.live_hint.Hint
import com.jalrador.sdk2.inquiry.governmentid.network.SubmitVerificationWorker
import com.jalrador.sdk2.inquiry.governmentid.nfc.PassportNfcRenderer
import com.jalrador.sdk2.inquiry.governmentid.video_capture.VideoCaptureConfig
import com.jalrador.sdk2.inquiry.governmentid.video_capture.VideoCaptureRenderer
import com.jalrador.sdk2.inquiry.internal.network.NextStep
import com.jalrador.sdk2.inquiry.launchers.DocumentSelectWorker
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.permissions.Permission
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.permissions.PermissionResult
import com.jalrador.sdk2.inquiry.R as InquiryR
import com.jalrador.sdk2.inquiry.resources.R
import com.jalrador.sdk2.inquiry.steps.ui.NestedUiStep
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.contraMap
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.ui.modal.AlertScreen
import java.io.File
import javax.inject.Inject

// The government-ID step: the user picks the kind of ID, reads its instructions, captures each side
// (automatically when the camera sees it steadily, by hand, or from a picked image), reviews it, and the
// sides go to the server; a passport with a chip is then read over NFC.
internal class GovernmentIdWorkflow @Inject constructor(
  internal val applicationContext: Context,
  private val submitVerificationWorker: SubmitVerificationWorker.Factory,
  private val governmentIdAnalyzeWorker: GovernmentIdAnalyzeWorker.Factory,
  private val governmentIdHintWorker: GovernmentIdHintWorker.Factory,
  private val countdownCameraWorker: CountdownCameraWorker,
  internal val documentSelectWorker: DocumentSelectWorker,
  private val passportNfcRenderer: PassportNfcRenderer,
  private val videoCaptureRenderer: VideoCaptureRenderer,
  private val permissionRequestWorkflow: PermissionRequestWorkflow,
) : StatefulWorkflow<Input, GovernmentIdState, Output, Any>() {

  /**
   * Props for one run of the step. render reads strings for titles, enabledIdClasses for the class
   * list, backStepEnabled for the first screen's back button and videoCaptureConfig for recording
   * and manual capture.
   */
  data class Input(
    val sessionToken: String,
    val inquiryId: String,
    val fromStep: String,
    val enabledIdClasses: List<EnabledIdClass>,
    val pages: Pages?,
    val passportNfcConfig: PassportNfcConfig,
    val strings: Strings,
    val videoCaptureConfig: VideoCaptureConfig,
    val shouldSkipReviewScreen: Boolean,
    val backStepEnabled: Boolean,
    val styles: StepStyles.UiStepStyle?,
  ) {
    /**
     * Server-defined pages for the passport-chip screens; any of them may be null, and toInput
     * builds each one from the matching server page.
     */
    data class Pages(
      val passportNfcStartPage: NestedUiStep?,
      val passportNfcVerifyDetailsPage: PassportNfcVerifyDetailsPage?,
      val passportNfcScanPage: NestedUiStep?,
      val passportNfcPromptPage: NestedUiStep?,
      val passportNfcScanReadyPage: NestedUiStep?,
      val passportNfcScanCompletePage: NestedUiStep?,
      val passportNfcConfirmDetailsPage: PassportNfcConfirmDetailsPage?,
      val passportNfcNfcNotSupportedPage: PassportNfcErrorPage?,
    )

    /**
     * Both values are copied straight from the server step in toInput.
     */
    data class PassportNfcConfig(val fieldKeyNfcPassport: String?, val skipMrzScanScreen: Boolean)

    // The step's texts as the server sends them (null: the SDK's own).
    data class Strings(private val texts: Map<String, String>) {
      /**
       * Each key is looked up once, when Strings is constructed. Being a data class, two Strings
       * are equal exactly when their texts maps are equal.
       */
      val title = texts["title"]
      val prompt = texts["prompt"]
      val takePhotoButtonText = texts["takePhotoButton"]
      val uploadPhotoButtonText = texts["uploadPhotoButton"]
      val captureFrontText = texts["captureFront"]
      val captureBackText = texts["captureBack"]
      val reviewTitle = texts["reviewTitle"]
      val submittingTitle = texts["submittingTitle"]
      val enablePassportNfcText = texts["enablePassportNfc"]
      val enablePassportNfcConfirmButtonText = texts["enablePassportNfcConfirmButton"]
      val enablePassportNfcCancelButtonText = texts["enablePassportNfcCancelButton"]
      val connectionLostText = texts["connectionLost"]
      val connectionLostConfirmButtonText = texts["connectionLostConfirmButton"]
      val authenticationErrorText = texts["authenticationError"]
      val authenticationErrorConfirmButtonText = texts["authenticationErrorConfirmButton"]
      val genericErrorText = texts["genericError"]
      val genericErrorConfirmButtonText = texts["genericErrorConfirmButton"]
    }
  }

  /**
   * The ways the step ends. goBack emits Back when no state is left to return to, cancel emits
   * Canceled, and a refused camera permission emits Error.
   */
  sealed class Output {
    object Finished : Output()
    object Back : Output()
    object Canceled : Output()
    class Error(val cause: InternalErrorInfo) : Output()
  }

  /**
   * Render-only models. Their lambda fields are fresh closures on every render, so the screens of
   * two renders do not compare equal even with the same data.
   */
  sealed class Screen {
    // The ID classes to pick from; once one is picked, its instructions and how to capture it.
    data class InstructionsScreen(
      val title: String,
      val prompt: String?,
      val enabledIdClasses: List<EnabledIdClass>,
      val selectedId: EnabledIdClass?,
      val backStepEnabled: Boolean,
      val error: String?,
      val onIdClassSelected: (IdConfig) -> Unit,
      val onTakePhoto: () -> Unit,
      val onUploadPhoto: () -> Unit,
      val onBack: () -> Unit,
      val onCancel: () -> Unit,
      val onErrorDismissed: () -> Unit,
    ) : Screen()

    /**
     * Shown while the state is ChooseCaptureMethod; its prompt is always the resource text, and
     * only the title can come from the server.
     */
    data class ChooseCaptureMethodScreen(
      val title: String,
      val prompt: String,
      val error: String?,
      val onCameraSelected: () -> Unit,
      val onUploadSelected: () -> Unit,
      val onBack: () -> Unit,
      val onCancel: () -> Unit,
      val onErrorDismissed: () -> Unit,
    ) : Screen()

    /**
     * Used by both WaitForAutocapture and CountdownToCapture, with countdown true only for the
     * latter. A callback that render does not set, such as onCapture while waiting for
     * autocapture, keeps its top-level default closure.
     */
    data class CameraScreen(
      val title: String,
      val hint: Hint?,
      val manualCapture: ManualCapture,
      val countdown: Boolean,
      val recordVideo: Boolean,
      val error: Throwable?,
      val onManualCaptureClicked: () -> Unit,
      val onBack: () -> Unit,
      val onCancel: () -> Unit,
      val onCapture: (List<String>) -> Unit = GovernmentIdWorkflowScreenCameraScreenClosure,
      val onVideoCaptured: (List<String>) -> Unit = GovernmentIdWorkflowScreenCameraScreenClosure2,
      val onCameraError: (Throwable) -> Unit = GovernmentIdWorkflowScreenCameraScreenClosure3,
      val onPermissionsMissing: () -> Unit = GovernmentIdWorkflowScreenCameraScreenClosure4,
      val onManualCapture: (File) -> Unit = GovernmentIdWorkflowScreenCameraScreenClosure5,
      val onErrorAlert: ((AlertScreen.Event) -> Unit)? = null,
      val feed: GovernmentIdFeed? = null,
    ) : Screen() {
      // Hidden while the manual-capture timer runs and Enabled once it fires or when
      // getManualCaptureDefaultState says so. Disabled is used for the countdown screen.
      enum class ManualCapture { Hidden, Enabled, Disabled }
    }

    /**
     * render fills imagePath with the last frame of the image under review, so frames must not be
     * empty here (last() throws on an empty list). The same holds for ReviewSelectedImageScreen.
     */
    data class ReviewCapturedImageScreen(
      val title: String,
      val imagePath: String,
      val error: String?,
      val onAccept: () -> Unit,
      val onRetake: () -> Unit,
      val onCancel: () -> Unit,
      val onErrorDismissed: () -> Unit,
    ) : Screen()

    /**
     * Shown after the document picker returns a file; onChooseNew and onBack let the user leave
     * the chosen image.
     */
    data class ReviewSelectedImageScreen(
      val title: String,
      val prompt: String,
      val imagePath: String,
      val error: String?,
      val onAccept: () -> Unit,
      val onChooseNew: () -> Unit,
      val onBack: () -> Unit,
      val onCancel: () -> Unit,
      val onErrorDismissed: () -> Unit,
    ) : Screen()

    /**
     * Shown for as long as the state is Submit and the submission worker runs.
     */
    data class SubmittingScreen(val title: String, val body: String, val onCancel: () -> Unit) : Screen()
  }

  /**
   * Every run starts on the instruction screen with its default fields. The snapshot is ignored
   * because snapshotState never writes one.
   */
  override fun initialState(props: Input, snapshot: Snapshot?): GovernmentIdState = ShowInstructions()

  override fun render(renderProps: Input, renderState: GovernmentIdState, context: RenderContext): Any {
    // Turns an Output into an action that emits it as this workflow's output. The camera and
    // review screens' cancel closures receive this sink instead of the raw context.
    val cancelSink = context.actionSink.contraMap { output: Output -> action("output") { setOutput(output) } }
    return when (renderState) {
      is ShowInstructions -> {
        // The side effect is requested only while no class is selected. Under one key, the runtime
        // starts it once, keeps it across renders and stops it when render stops asking for it.
        if (!renderState.idSelected) {
          context.runningSideEffect("selectOnlyIdClass", GovernmentIdWorkflowRenderScreenClosure(renderProps, this, context, renderState))
        }
        // The match is by idConfig equality. When selectedId is null or names a class not in
        // enabledIdClasses, selected is null: no prompt is shown, the take and upload callbacks do
        // nothing, and back depends only on backStepEnabled.
        val selected = renderProps.enabledIdClasses.firstOrNull { it.idConfig == renderState.selectedId }
        Screen.InstructionsScreen(
          title = renderProps.strings.title ?: applicationContext.getString(InquiryR.string.pi2_governmentid_select_id_title),
          prompt = selected?.let { renderProps.strings.prompt ?: applicationContext.getString(InquiryR.string.pi2_governmentid_instructions_prompt, it.name) },
          enabledIdClasses = renderProps.enabledIdClasses,
          selectedId = selected,
          backStepEnabled = renderProps.backStepEnabled || selected != null,
          error = renderState.error,
          onIdClassSelected = GovernmentIdWorkflowRenderScreenScreenClosure(renderProps, this, context, renderState),
          onTakePhoto = selected?.let { GovernmentIdWorkflowRenderScreenNegativeButtonClickClosure(it.idConfig, renderProps, this, context, renderState) } ?: {},
          onUploadPhoto = selected?.let { GovernmentIdWorkflowRenderScreenPositiveButtonClickClosure(it.idConfig, renderProps, this, context, renderState) } ?: {},
          onBack = if (selected != null) {
            // With a class selected, back is always enabled and its handler gets the props and
            // state. Without one, the handler is built from the context alone.
            GovernmentIdWorkflowRenderScreenClosure2(renderProps, context, this, renderState)
          } else {
            GovernmentIdWorkflowRenderScreenScreenClosure2(context)
          },
          onCancel = GovernmentIdWorkflowRenderScreenScreenClosure3(context),
          onErrorDismissed = GovernmentIdWorkflowRenderScreenScreenClosure4(context, this, renderState),
        )
      }
      is ChooseCaptureMethod -> {
        // The picker worker runs only while isSelectingDocument is set. Once that flag is cleared,
        // render no longer requests the worker and the runtime stops it.
        if (renderState.isSelectingDocument) {
          context.runningWorker(documentSelectWorker, "selectDocument") { response ->
            when (response) {
              is DocumentSelectWorker.Response.Success -> action("documentSelected") {
                // The state may have changed before the picker answers. If it is no longer
                // ChooseCaptureMethod, the response is dropped and nothing changes.
                val choosing = state as? ChooseCaptureMethod ?: return@action
                // The chosen file becomes a one-frame image marked UPLOAD. Its backState is the
                // choosing state with the picker flag and error cleared, so going back shows the
                // method choice without reopening the picker.
                state = ReviewSelectedImage(
                  currentPart = choosing.currentPart,
                  uploadingIds = choosing.uploadingIds,
                  id = choosing.id,
                  idForReview = GovernmentId.GovernmentIdImage(
                    choosing.id.idClassKey, choosing.currentPart.side, listOf(Frame(response.absoluteFilePath)), GovernmentId.CaptureMethod.UPLOAD,
                  ),
                  parts = choosing.parts,
                  partIndex = choosing.partIndex,
                  backState = choosing.copy(isSelectingDocument = false, errorMessage = null),
                )
              }
              DocumentSelectWorker.Response.Canceled -> action("documentCanceled", GovernmentIdWorkflowRenderScreenClosure3x1(renderState))
            }
          }
        }
        // Only the title can be overridden by the server; the prompt always comes from resources.
        Screen.ChooseCaptureMethodScreen(
          title = renderProps.strings.title ?: applicationContext.getString(R.string.pi2_governmentid_choose_capture_method_title_default),
          prompt = applicationContext.getString(R.string.pi2_governmentid_choose_capture_method_body_default),
          error = renderState.errorMessage,
          onCameraSelected = GovernmentIdWorkflowRenderScreenClosure4(context, this, renderState, renderProps),
          onUploadSelected = GovernmentIdWorkflowRenderScreenClosure5(context, this, renderState),
          onBack = GovernmentIdWorkflowRenderScreenClosure6(context),
          onCancel = GovernmentIdWorkflowRenderScreenClosure7(context),
          onErrorDismissed = GovernmentIdWorkflowRenderScreenClosure8(context, this, renderState),
        )
      }
      is WaitForAutocapture -> {
        // While the permission check is pending, the permission child replaces the camera screen,
        // and none of the analyze, hint or timer workers run.
        if (renderState.checkCameraPermissions) return renderCameraPermission(context)
        val side = renderState.currentPart.side
        // Frame analysis for this ID and side; success and failure each map to an action built
        // from the state as rendered.
        context.runningWorker(governmentIdAnalyzeWorker.create(renderState.id, side), "analyze") { output ->
          when (output) {
            is GovernmentIdAnalyzeWorker.Output.Success -> action("idFound", GovernmentIdWorkflowRenderScreenClosure9x1(renderState, output))
            is GovernmentIdAnalyzeWorker.Output.Failure -> action("analyzeFailed", GovernmentIdWorkflowRenderScreenClosure9x2(renderState))
          }
        }
        // Live hints for the current side; each hint becomes an action that the closure applies to
        // the state.
        context.runningWorker(governmentIdHintWorker.create(side, renderProps.fromStep), "hint") { hint ->
          action("hint", GovernmentIdWorkflowRenderScreenClosure10x1(hint))
        }
        // The timer is requested only while manual capture is Hidden. Once its action changes
        // manualCapture, later renders stop asking for it.
        if (renderState.manualCapture == ManualCapture.Hidden) {
          // Worker.timer emits once after MANUAL_CAPTURE_DELAY_MS, here 8000 ms. The side's key
          // gives the front and back separate timers, so moving to the back starts a fresh 8
          // seconds.
          context.runningWorker(Worker.timer(MANUAL_CAPTURE_DELAY_MS, side.key), "manualCaptureTimer") {
            action("enableManualCapture", GovernmentIdWorkflowRenderScreenClosure11x1(renderState))
          }
        }
        // onPermissionsMissing sets checkCameraPermissions on a CameraPermissionRequestState,
        // which routes the next render to the permission child. onManualCapture wraps the taken
        // file as a one-frame image marked MANUAL.
        Screen.CameraScreen(
          title = captureTitle(renderProps, side),
          hint = renderState.hint,
          manualCapture = renderState.manualCapture,
          countdown = false,
          recordVideo = videoCaptureRenderer.recordsVideo(renderProps.videoCaptureConfig),
          error = renderState.error,
          onManualCaptureClicked = { context.actionSink.send(action("manualCapture", GovernmentIdWorkflowRenderScreenScreenClosure9x1(renderState))) },
          onBack = GovernmentIdWorkflowRenderScreenScreenClosure7(context),
          onCancel = GovernmentIdWorkflowRenderScreenScreenClosure6(cancelSink),
          onCameraError = GovernmentIdWorkflowRenderScreenScreenClosure8(context, this),
          onPermissionsMissing = { context.actionSink.send(action("checkPermissions") { (state as? CameraPermissionRequestState)?.let { state = it.updateCheckCameraPermissions(true) } }) },
          onManualCapture = { file ->
            val image = GovernmentId.GovernmentIdImage(renderState.id.idClassKey, side, listOf(Frame(file.absolutePath)), GovernmentId.CaptureMethod.MANUAL)
            context.actionSink.send(action("manualCaptured", GovernmentIdWorkflowRenderScreenScreenClosure5x1(renderState, image)))
          },
          onErrorAlert = GovernmentIdWorkflowRenderScreenClosure12(context, this),
          feed = governmentIdAnalyzeWorker.governmentIdFeed,
        )
      }
      is CountdownToCapture -> {
        val side = renderState.currentPart.side
        // The same closure serves both the countdown worker's result and the screen's onCapture,
        // so a capture from either path is handled the same way.
        val onCaptured = GovernmentIdWorkflowRenderScreenClosure16(renderState, renderProps, context, this)
        // The handler itself changes nothing: it passes the file path to onCaptured and returns
        // noAction, leaving any state change to that closure.
        context.runningWorker(countdownCameraWorker, "countdown") { output ->
          onCaptured(listOf(output.absolutePath))
          WorkflowAction.noAction()
        }
        context.runningWorker(governmentIdHintWorker.create(side, renderProps.fromStep), "hint") { hint ->
          action("hint", GovernmentIdWorkflowRenderScreenClosure13x1(hint))
        }
        // During the countdown, manual capture is Disabled, no error is shown and the
        // manual-capture click does nothing.
        Screen.CameraScreen(
          title = captureTitle(renderProps, side),
          hint = renderState.hint,
          manualCapture = ManualCapture.Disabled,
          countdown = true,
          recordVideo = videoCaptureRenderer.recordsVideo(renderProps.videoCaptureConfig),
          error = null,
          onManualCaptureClicked = {},
          onBack = GovernmentIdWorkflowRenderScreenClosure15(context),
          onCancel = GovernmentIdWorkflowRenderScreenClosure14(cancelSink),
          onCapture = onCaptured,
          onCameraError = GovernmentIdWorkflowRenderScreenClosure17(context, this, renderState),
          feed = governmentIdAnalyzeWorker.governmentIdFeed,
        )
      }
      is ReviewCapturedImage -> Screen.ReviewCapturedImageScreen(
        title = renderProps.strings.reviewTitle ?: applicationContext.getString(R.string.pi2_governmentid_review_content_description),
        imagePath = renderState.idForReview.frames.last().absoluteFilePath,
        error = renderState.error,
        onAccept = GovernmentIdWorkflowRenderScreenClosure19(renderState, context, renderProps),
        onRetake = GovernmentIdWorkflowRenderScreenClosure20(context, this, renderState),
        onCancel = GovernmentIdWorkflowRenderScreenClosure21(cancelSink),
        onErrorDismissed = GovernmentIdWorkflowRenderScreenClosure22(context, this, renderState),
      )
      is ReviewSelectedImage -> Screen.ReviewSelectedImageScreen(
        title = applicationContext.getString(R.string.pi2_governmentid_review_selected_image_title_default),
        prompt = applicationContext.getString(R.string.pi2_governmentid_review_selected_image_body_default),
        imagePath = renderState.idForReview.frames.last().absoluteFilePath,
        error = renderState.error,
        onAccept = GovernmentIdWorkflowRenderScreenClosure23(renderState, context, renderProps),
        onChooseNew = GovernmentIdWorkflowRenderScreenClosure24(context),
        onBack = GovernmentIdWorkflowRenderScreenClosure25(context),
        onCancel = GovernmentIdWorkflowRenderScreenClosure26(context),
        onErrorDismissed = GovernmentIdWorkflowRenderScreenClosure27(context, this, renderState),
      )
      is Submit -> {
        // Submits the selected ID, the images gathered in uploadingIds and the state's arguments;
        // the "submit" key keeps one submission running across renders.
        context.runningWorker(
          submitVerificationWorker.create(
            renderProps.sessionToken, renderProps.inquiryId, renderProps.fromStep, renderState.selectedId, renderState.uploadingIds, renderState.arguments,
          ),
          "submit",
        ) { response ->
          when (response) {
            // Success is matched as a single object. A rejected image passes its message on, and
            // any other error passes the whole response along with the workflow.
            SubmitVerificationWorker.Response.Success -> action("submitted", GovernmentIdWorkflowRenderScreenClosure28x1)
            is SubmitVerificationWorker.Response.RejectedImage -> action("rejected", GovernmentIdWorkflowRenderScreenClosure28x2(response.errorMessage))
            is SubmitVerificationWorker.Response.Error -> action("submitError", GovernmentIdWorkflowRenderScreenClosure28x3(response, this))
          }
        }
        // Only the title can be overridden by the server; the body always comes from resources.
        Screen.SubmittingScreen(
          title = renderProps.strings.submittingTitle ?: applicationContext.getString(InquiryR.string.pi2_governmentid_submitting_title),
          body = applicationContext.getString(InquiryR.string.pi2_governmentid_submitting_body),
          onCancel = GovernmentIdWorkflowRenderScreenClosure29(context, this),
        )
      }
      is GovernmentIdState.MrzScan -> if (renderState.checkCameraPermissions) {
        // The MRZ scan uses the camera, so it goes through the same permission child first.
        renderCameraPermission(context)
      } else {
        // Every passport state from here down is rendered entirely by PassportNfcRenderer with the
        // same props, state and context.
        passportNfcRenderer.renderMrzScan(renderProps, renderState, context)
      }
      is GovernmentIdState.PassportNfcInstructions -> passportNfcRenderer.renderPassportNfcInstructions(renderProps, renderState, context)
      is GovernmentIdState.VerifyPassportDetails -> passportNfcRenderer.renderVerifyPassportDetails(renderProps, renderState, context)
      is GovernmentIdState.PassportNfcScan -> passportNfcRenderer.renderPassportNfcScan(renderProps, renderState, context)
      is GovernmentIdState.PassportNfcConfirmDetails -> passportNfcRenderer.renderPassportNfcConfirmDetails(renderProps, renderState, context)
    }
  }

  // Asks for the camera before a camera screen; without it the step ends with a permission error.
  private fun renderCameraPermission(context: RenderContext): Any = context.renderChild(
    permissionRequestWorkflow,
    PermissionRequestWorkflow.Props(
      Permission.Camera,
      null,
      applicationContext.getString(R.string.pi2_governmentid_camera_permission_rationale),
      applicationContext.getString(R.string.pi2_governmentid_camera_permission_denied_rationale),
    ),
  ) { output ->
    action("cameraPermission") {
      // A grant clears the flag so that the next render shows the camera, and only a state of type
      // CameraPermissionRequestState is changed. Any other result ends the step.
      if (output.permissionState.result == PermissionResult.PermissionGranted) {
        (state as? CameraPermissionRequestState)?.let { state = it.updateCheckCameraPermissions(false) }
      } else {
        // The Error output ends the step with a permission error.
        setOutput(Output.Error(InternalErrorInfo.PermissionErrorInfo("Camera permission not granted")))
      }
    }
  }

  /**
   * An exhaustive when, so every Side value must map to a title here.
   */
  private fun captureTitle(props: Input, side: IdConfig.Side): String = when (side) {
    // The server's front text wins; otherwise the front hint resource is used.
    IdConfig.Side.Front -> props.strings.captureFrontText ?: applicationContext.getString(R.string.pi2_governmentid_talkback_front_hint)
    // The back falls back to the driving-licence back hint resource, whatever the ID class.
    IdConfig.Side.Back -> props.strings.captureBackText ?: applicationContext.getString(R.string.pi2_governmentid_talkback_dl_back_hint)
  }

  // Picking an ID class shows its instructions; from them the user takes a photo (existing = false) or
  // chooses how to capture, e.g. an image they already have (existing = true).
  fun selectIdClass(
    renderProps: Input,
    context: RenderContext,
    renderState: GovernmentIdState,
    selectedIdClass: IdConfig,
    imageOverride: Boolean = false,
    existing: Boolean? = null,
    updateBackstate: Boolean = true,
  ) {
    // The action runs later, against the workflow's current state. renderState is read only for
    // uploadingIds.
    context.actionSink.send(
      action("selectIdClass") {
        // Nothing happens unless the workflow is still on the instruction screen when the action
        // runs.
        val instructions = state as? ShowInstructions ?: return@action
        // With existing null, the selection is only recorded. When updateBackstate is true,
        // backState becomes the pre-selection screen, so back undoes the pick; when false, the
        // older backState is kept.
        if (existing == null) {
          state = instructions.copy(
            selectedId = selectedIdClass,
            idSelected = true,
            backState = if (updateBackstate) instructions else instructions.backState,
          )
          return@action
        }
        // Only images of the same ID class carry over; switching, for example, from a passport to
        // a licence drops the passport's images.
        val uploadingIds = renderState.uploadingIds.filter { it.idClassKey == selectedIdClass.idClassKey }
        // The class's first part decides the next state, and first() throws if the class has no
        // parts.
        state = when (val part = selectedIdClass.parts.first()) {
          is IdPart.SideIdPart -> if (existing || imageOverride) {
            // An existing image or imageOverride leads to the capture-method choice for part 0.
            ChooseCaptureMethod(part, uploadingIds, selectedIdClass, selectedIdClass.parts, 0, backState = instructions)
          } else {
            // Otherwise the camera opens on part 0, with manual capture per
            // getManualCaptureDefaultState.
            WaitForAutocapture(
              part, uploadingIds, selectedIdClass, getManualCaptureDefaultState(renderProps, part.side), selectedIdClass.parts, 0,
              backState = instructions,
            )
          }
          // A class that starts with the passport chip goes straight to its NFC instructions.
          IdPart.PassportNfcPart -> GovernmentIdState.PassportNfcInstructions(part, uploadingIds, selectedIdClass.parts, 0, instructions, selectedIdClass)
        }
      }
    )
  }

  /**
   * No state is saved, so a restored workflow starts over on the instruction screen.
   */
  override fun snapshotState(state: GovernmentIdState): Snapshot? = null

  /**
   * Holds the manual-capture delay read by render.
   */
  private companion object {
    // Manual capture is offered when the camera has not captured the ID by itself within this time.
    const val MANUAL_CAPTURE_DELAY_MS = 8_000L
  }
}

/**
 * Shorthand for the render context, so the top-level helpers here and the renderers can take or
 * extend it.
 */
internal typealias GovernmentIdRenderContext = StatefulWorkflow<Input, GovernmentIdState, Output, Any>.RenderContext

/**
 * Shorthand for the action updater, the receiver of createBackState.
 */
internal typealias GovernmentIdUpdater = WorkflowAction<Input, GovernmentIdState, Output>.Updater

// Back: to the state the current one came from, or out of the step when there is none.
internal fun GovernmentIdRenderContext.goBack() {
  // The lookup happens inside the action, so it uses the state current when the action runs.
  actionSink.send(
    action("goBack") {
      val current = state
      // A VerifyPassportDetails state with no backState falls back to its infoState.
      val back = current.backState ?: (current as? GovernmentIdState.VerifyPassportDetails)?.infoState
      // With nothing to return to, the step emits Back. Otherwise the earlier state is marked
      // didGoBack = true and becomes the current state again.
      if (back == null) setOutput(Output.Back) else state = back.also { it.didGoBack = true }
    }
  )
}

/**
 * An extension compiles to a static method with the same JVM signature, so JvmName renames this
 * form goBackFrom to avoid a clash.
 */
@JvmName("goBackFrom")
internal fun goBack(context: GovernmentIdRenderContext) = context.goBack()

/**
 * Cancel always ends the step with Canceled, whatever the state.
 */
internal fun GovernmentIdRenderContext.cancel() {
  actionSink.send(action("cancel") { setOutput(Output.Canceled) })
}

/**
 * Renamed for the same JVM signature clash as goBackFrom.
 */
@JvmName("cancelFrom")
internal fun cancel(context: GovernmentIdRenderContext) = context.cancel()

// The state back returns to from the state the update moves to: the current state, or (shouldAppend
// false: screens of one capture, like the camera, its countdown and the review) the current state's own.
internal fun GovernmentIdUpdater.createBackState(shouldAppend: Boolean = true): GovernmentIdState? =
  if (shouldAppend) state else state.backState

/**
 * Example: a front side without video capture starts Hidden until the 8-second timer fires. With
 * useVideoCapture set, manual capture is Enabled at once.
 */
internal fun getManualCaptureDefaultState(props: Input, side: IdConfig.Side): ManualCapture =
  if (props.videoCaptureConfig.useVideoCapture || side !in autoCaptureSides) ManualCapture.Enabled else ManualCapture.Hidden

/**
 * The sides that may start with manual capture hidden.
 */
private val autoCaptureSides = setOf(IdConfig.Side.Front, IdConfig.Side.Back)

// The reviewed side is kept, and the ID's next part comes: the next side (captured the way this one
// was), the passport's chip, or, after the last part, the upload.
internal fun moveToNextStep(
  renderState: GovernmentIdState,
  context: GovernmentIdRenderContext,
  renderProps: Input,
  idForReview: GovernmentId,
  id: IdConfig,
  shouldAppend: Boolean = true,
) {
  // All reads below use the state current when the action runs; renderState only decides how the
  // next side is captured.
  context.actionSink.send(
    action("moveToNextStep") {
      // An earlier image of the same side is replaced. For example, uploadingIds holding an old
      // front, with a new front under review, becomes a list holding just the new front.
      val uploadingIds = state.uploadingIds.filterNot { it.side == idForReview.side } + idForReview
      // With shouldAppend false, the state that the screens of one capture go back to is kept
      // instead of the current state.
      val backState = createBackState(shouldAppend)
      // With parts [Front, Back], a reviewed Front gives 1, so the Back comes next. A reviewed
      // Back gives 2, where there is no part. A side not in parts gives -1 + 1 = 0, which is the
      // first part.
      val partIndex = id.parts.indexOf(IdPart.SideIdPart(idForReview.side)) + 1
      state = when (val part = id.parts.getOrNull(partIndex)) {
        // Past the last part the images are submitted, and partIndex stays on the last part, for
        // example 1 for [Front, Back].
        null -> Submit(id, uploadingIds, id.parts, partIndex - 1, backState)
        is IdPart.SideIdPart -> if (renderState is ReviewSelectedImage) {
          ChooseCaptureMethod(part, uploadingIds, id, id.parts, partIndex, backState)
        } else {
          WaitForAutocapture(part, uploadingIds, id, getManualCaptureDefaultState(renderProps, part.side), id.parts, partIndex, backState = backState)
        }
        // A chip part after the sides leads to the passport NFC instructions.
        IdPart.PassportNfcPart -> GovernmentIdState.PassportNfcInstructions(part, uploadingIds, id.parts, partIndex, backState, id)
      }
    }
  )
}

// The step's input from the server's step.
internal fun NextStep.GovernmentId.toInput(sessionToken: String, inquiryId: String, countryCode: String?): Input {
  // A server page becomes a PassportNfcPage; a missing name mapping becomes an empty map.
  fun NextStep.GovernmentId.Pages.Page.toPage() =
    PassportNfcPage(uiStep.components, uiStep.styles, componentNameMapping.orEmpty())
  // Without server pages, pages stays null.
  val pages = pages?.let { pages ->
    val confirm = pages.passportNfcConfirmDetailsPage
    // The confirm page's names, or an empty map when there is no such page, so each lookup below
    // gives null.
    val names = confirm?.componentNameMapping.orEmpty()
    Input.Pages(
      passportNfcStartPage = pages.passportNfcStartPage?.toPage(),
      passportNfcVerifyDetailsPage = pages.passportNfcVerifyDetailsPage?.let { page ->
        val mapping = page.componentNameMapping
        // When no mapping is sent, the component names "document_number", "dob" and "exp" are
        // used; the confirm button has no default.
        PassportNfcVerifyDetailsPage(
          page.uiStep.components, page.uiStep.styles,
          mapping?.documentNumber ?: "document_number", mapping?.dob ?: "dob", mapping?.exp ?: "exp", mapping?.confirmButton,
        )
      },
      passportNfcScanPage = pages.passportNfcScanPage?.toPage(),
      passportNfcPromptPage = pages.passportNfcPromptPage?.toPage(),
      passportNfcScanReadyPage = pages.passportNfcScanReadyPage?.let {
        // The scan-ready page maps only its cancel button, under the key "cancelButton"; without
        // it, the map is empty.
        PassportNfcPage(it.uiStep.components, it.uiStep.styles, listOfNotNull(it.componentNameMapping?.cancelButton?.let { name -> "cancelButton" to name }).toMap())
      },
      passportNfcScanCompletePage = pages.passportNfcScanCompletePage?.toPage(),
      passportNfcConfirmDetailsPage = confirm?.let {
        // Each field's component name comes from the confirm map, and a missing key gives null for
        // that field.
        PassportNfcConfirmDetailsPage(
          it.uiStep.components, it.uiStep.styles, names["image"], names["passportNumber"], names["dob"], names["exp"], names["firstName"],
          names["lastName"], names["gender"], names["issuingAuthority"], names["nationality"], names["address"], names["completeButton"],
          names["retryButton"],
        )
      },
      passportNfcNfcNotSupportedPage = pages.passportNfcNfcNotSupportedPage?.let {
        // The not-supported page is built as PassportNfcModuleMissingPage with only its confirm
        // button mapped.
        PassportNfcModuleMissingPage(it.uiStep.components, it.uiStep.styles, it.componentNameMapping?.get("confirmButton"))
      },
    )
  }
  // A class is kept when there is no country code, when the class lists no countries, or when it
  // lists the code. For example, with "US", classes listing [] or [US, CA] are kept and one
  // listing [CA] is dropped. Video capture is always off and styles are always null.
  return Input(
    sessionToken = sessionToken,
    inquiryId = inquiryId,
    fromStep = name,
    enabledIdClasses = idClasses.filter { countryCode == null || it.idConfig.countryCodes.isEmpty() || countryCode in it.idConfig.countryCodes },
    pages = pages,
    passportNfcConfig = Input.PassportNfcConfig(fieldKeyNfcPassport, skipMrzScanScreen),
    strings = Input.Strings(localizations),
    videoCaptureConfig = VideoCaptureConfig(useVideoCapture = false),
    shouldSkipReviewScreen = shouldSkipReviewScreen,
    backStepEnabled = backStepEnabled,
    styles = null,
  )
}
