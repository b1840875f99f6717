/*
 * Runs the document step as a state machine in which every render pass picks at most one network
 * worker, by priority: create a document when there is no id, load the files already in it, upload
 * the first local file, or delete the remote file marked for removal. Independently of that, the
 * capture state decides whether a camera, picker or camera-permission child runs beside it. Screen
 * callbacks feed events through onEvent into actions that change State, which in turn changes
 * which workers the next render starts. In the UploadDocument state only the submit worker runs.
 * State is never snapshotted.
 */
package com.jalrador.sdk2.inquiry.document

import android.content.Context
import com.jalrador.sdk2.inquiry.document.network.DocumentCreateWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentFileDeleteWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentFileUploadWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentLoadWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentSubmitWorker
import com.jalrador.sdk2.inquiry.launchers.DocumentsSelectWorker
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse.DocumentErrorResponse.DisabledFileTypeError
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse.DocumentErrorResponse.FileLimitExceededError
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse.DocumentErrorResponse.GovernmentIdDimensionSizeError
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedFileError
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedPdfError
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse.DocumentErrorResponse.PageLimitExceededError
import com.jalrador.sdk2.inquiry.network.GenericFileUploadErrorResponse.DocumentErrorResponse.UnknownError
import com.jalrador.sdk2.inquiry.permissions.Permission
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.resources.R
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import javax.inject.Inject

// The document step: the user adds files (a photo from the camera, images from the photo library,
// files from the device), each is uploaded into the step's document as it comes, uploaded files can
// be removed, and submitting the document finishes the step.
internal class DocumentWorkflow @Inject constructor(
  internal val applicationContext: Context,
  internal val documentCameraWorker: DocumentCameraWorker,
  private val photoLibrarySelectWorker: DocumentsSelectWorker,
  private val documentsSelectWorker: DocumentsSelectWorker,
  private val permissionRequestWorkflow: PermissionRequestWorkflow,
  private val documentCreateWorker: DocumentCreateWorker.Factory,
  private val documentLoadWorker: DocumentLoadWorker.Factory,
  private val documentFileUploadWorker: DocumentFileUploadWorker.Factory,
  private val documentFileDeleteWorker: DocumentFileDeleteWorker.Factory,
  private val documentSubmitWorker: DocumentSubmitWorker.Factory,
) : StatefulWorkflow<DocumentWorkflow.Input, DocumentWorkflow.State, DocumentWorkflow.Output, Any>() {

  /**
   * fromStep is passed to both the create and submit workers; documentFileLimit only caps
   * canAddDocument on the review screen.
   */
  data class Input(
    val sessionToken: String,
    val inquiryId: String,
    val fromStep: String,
    val documentFileLimit: Int,
    // The document the step made before, when the inquiry comes back to it.
    val documentId: String?,
    val backStepEnabled: Boolean,
  )

  /**
   * Each event maps in onEvent to exactly one action; only RemoveDocument carries data, the remote
   * file to delete.
   */
  sealed class Event {
    object Back : Event()
    object Cancel : Event()
    object SelectDocument : Event()
    object SelectPhotoFromLibrary : Event()
    object TakePhoto : Event()
    object OpenUploadOptions : Event()
    object CloseUploadOptions : Event()
    object DismissError : Event()
    object Submit : Event()
    data class RemoveDocument(val document: DocumentFile.Remote) : Event()
  }

  /**
   * Both variants expose documents, documentId and uploadState, so the copy helpers below can
   * update those fields without knowing which variant they hold.
   */
  sealed class State {
    abstract val documents: List<DocumentFile>
    abstract val documentId: String?
    abstract val uploadState: UploadState

    /**
     * Chooses which capture source render runs next to the network work; None runs nothing.
     */
    enum class CaptureState { None, CheckCameraPermissions, CameraRunning, SelectImageFromPhotoLibrary, SelectFileFromDocuments }

    /**
     * Selects the network worker in render: UploadFiles runs the upload loop, DeleteFiles runs a
     * delete only when fileToDelete is set, and ReadyToSubmit runs none and is the only value that
     * allows submit.
     */
    enum class UploadState { UploadFiles, ReadyToSubmit, DeleteFiles }

    // The files the user added, while they are uploaded, and the ways to add more.
    data class ReviewCaptures(
      override val documents: List<DocumentFile>,
      override val documentId: String?,
      val captureState: CaptureState = CaptureState.None,
      override val uploadState: UploadState,
      val fileToDelete: DocumentFile.Remote? = null,
      // While the files the document already holds are loaded.
      val isUploading: Boolean = false,
      val errorMessage: String? = null,
      val showUploadOptions: Boolean = false,
    ) : State()

    // The document is submitted.
    data class UploadDocument(
      override val documents: List<DocumentFile>,
      override val documentId: String?,
      override val uploadState: UploadState,
    ) : State()

    /**
     * On ReviewCaptures this also hides the upload options; on UploadDocument the change is
     * dropped, so capture cannot start once submit has begun.
     */
    fun copyWithCaptureState(captureState: CaptureState): State = when (this) {
      is ReviewCaptures -> copy(captureState = captureState, showUploadOptions = false)
      is UploadDocument -> this
    }

    /**
     * Like copyWithCaptureState, this has no effect after the state has become UploadDocument.
     */
    fun copyWithUploadOptions(showUploadOptions: Boolean): State = when (this) {
      is ReviewCaptures -> copy(showUploadOptions = showUploadOptions)
      is UploadDocument -> this
    }

    /**
     * Every parameter defaults to the current value except fileToDelete, which defaults to null,
     * so any call that does not pass it clears a pending delete; UploadDocument has no such field
     * to set.
     */
    fun copyWithUploadState(
      uploadState: UploadState = this.uploadState,
      documentId: String? = this.documentId,
      documents: List<DocumentFile> = this.documents,
      fileToDelete: DocumentFile.Remote? = null,
    ): State = when (this) {
      is ReviewCaptures -> copy(uploadState = uploadState, documentId = documentId, documents = documents, fileToDelete = fileToDelete)
      is UploadDocument -> copy(uploadState = uploadState, documentId = documentId, documents = documents)
    }
  }

  sealed class Output {
    object Finished : Output()
    object Back : Output()
    object Canceled : Output()
    class Errored(val cause: InternalErrorInfo) : Output()
  }

  sealed class Screen {
    data class ReviewScreen(
      val documents: List<DocumentFile>,
      val canAddDocument: Boolean,
      val canSubmit: Boolean,
      val showUploadOptions: Boolean,
      val errorMessage: String?,
      val backStepEnabled: Boolean,
      val onOpenUploadOptions: () -> Unit,
      val onCloseUploadOptions: () -> Unit,
      val onTakePhoto: () -> Unit,
      val onSelectPhotoFromLibrary: () -> Unit,
      val onSelectDocument: () -> Unit,
      val onRemove: (DocumentFile.Remote) -> Unit,
      val onSubmit: () -> Unit,
      val onDismissError: () -> Unit,
      val onBack: () -> Unit,
      val onCancel: () -> Unit,
    ) : Screen()

    // While the document is submitted.
    object LoadingScreen : Screen()
  }

  /**
   * With documentId "d" from props, isUploading is true and the options stay hidden, so render
   * first loads the existing files; with null, options are shown and render creates a document.
   * Submit stays blocked in both cases despite ReadyToSubmit, because busy covers a null id and
   * isUploading.
   */
  override fun initialState(props: Input, snapshot: Snapshot?): State = State.ReviewCaptures(
    documents = emptyList(),
    documentId = props.documentId,
    uploadState = State.UploadState.ReadyToSubmit,
    isUploading = props.documentId != null,
    showUploadOptions = props.documentId == null,
  )

  override fun render(renderProps: Input, renderState: State, context: RenderContext): Any {
    val token = renderProps.sessionToken
    // Submitting needs a non-null documentId, and the !! throws if it is missing; returning early
    // here also means no capture worker or child runs during submit.
    if (renderState is State.UploadDocument) {
      context.runningWorker(
        documentSubmitWorker.create(token, renderState.documentId!!, renderProps.fromStep),
        handler = DocumentWorkflowRenderClosure4(this),
      )
      return Screen.LoadingScreen
    }
    // The cast cannot fail because State has only these two subclasses and UploadDocument returned
    // above.
    val state = renderState as State.ReviewCaptures
    val documentId = state.documentId
    // The first matching branch wins, so only one network worker runs per pass; for example, with
    // a null id and UploadFiles, only the create worker runs.
    when {
      documentId == null -> context.runningWorker(
        documentCreateWorker.create(token, renderProps.inquiryId, renderProps.fromStep),
        handler = DocumentWorkflowRenderRunClosure3(this),
      )
      state.isUploading -> context.runningWorker(
        documentLoadWorker.create(token, documentId),
        handler = DocumentWorkflowRenderClosure2(this, state),
      )
      state.uploadState == State.UploadState.UploadFiles -> {
        // One file at a time; with none left to upload the document is ready to submit.
        val local = state.documents.firstOrNull { it is DocumentFile.Local } as DocumentFile.Local?
        if (local != null) {
          // Keying by absoluteFilePath gives each local file its own worker, so when the first
          // local file changes a new upload starts instead of reusing the previous one.
          context.runningWorker(
            documentFileUploadWorker.create(token, documentId, local),
            key = local.absoluteFilePath,
            handler = DocumentWorkflowRenderRunClosure5x1(this, local, state),
          )
        } else {
          // The fixed key keeps this a single side effect for as long as consecutive renders keep
          // requesting it.
          context.runningSideEffect("readyToSubmit", DocumentWorkflowRenderRunClosure4(context, this))
        }
      }
      // DeleteFiles with a null fileToDelete matches no branch and runs nothing; the file id keys
      // the worker, so each file gets its own delete.
      state.uploadState == State.UploadState.DeleteFiles && state.fileToDelete != null -> context.runningWorker(
        documentFileDeleteWorker.create(token, documentId, state.fileToDelete),
        key = state.fileToDelete.id,
        handler = DocumentWorkflowRenderRunClosure6(this, state.fileToDelete),
      )
    }
    // This is evaluated apart from the network branch above, so a picker or the camera can run
    // while an upload or load is in progress.
    when (state.captureState) {
      // While the permission check runs, the child's rendering is returned in place of the
      // ReviewScreen.
      State.CaptureState.CheckCameraPermissions -> return context.renderChild(
        permissionRequestWorkflow,
        PermissionRequestWorkflow.Props(
          Permission.Camera,
          null,
          applicationContext.getString(R.string.pi2_document_camera_permission_rationale),
          applicationContext.getString(R.string.pi2_document_camera_permission_denied_rationale),
        ),
        handler = DocumentWorkflowRenderScreenClosure11(this, state),
      )
      State.CaptureState.CameraRunning ->
        context.runningWorker(documentCameraWorker, handler = DocumentWorkflowRenderRunClosure(this, renderProps))
      // Both pickers are DocumentsSelectWorker instances, so the "photoLibrary" and "documents"
      // keys are what tell them apart; they share one handler class.
      State.CaptureState.SelectImageFromPhotoLibrary ->
        context.runningWorker(photoLibrarySelectWorker, "photoLibrary", DocumentWorkflowRenderRunClosure2(this, renderProps, state))
      State.CaptureState.SelectFileFromDocuments ->
        context.runningWorker(documentsSelectWorker, "documents", DocumentWorkflowRenderRunClosure2(this, renderProps, state))
      State.CaptureState.None -> Unit
    }
    // For example, id "d", isUploading false and UploadFiles give busy true, so submit is disabled
    // until uploads finish and the state returns to ReadyToSubmit.
    val busy = documentId == null || state.isUploading || state.uploadState != State.UploadState.ReadyToSubmit
    // With documentFileLimit 3 and three files listed, canAddDocument is false; canSubmit also
    // needs at least one file, so an empty list cannot be submitted.
    return Screen.ReviewScreen(
      documents = state.documents,
      canAddDocument = state.documents.size < renderProps.documentFileLimit,
      canSubmit = !busy && state.documents.isNotEmpty(),
      showUploadOptions = state.showUploadOptions,
      errorMessage = state.errorMessage,
      backStepEnabled = renderProps.backStepEnabled,
      onOpenUploadOptions = DocumentWorkflowRenderScreenClosure5(this, context),
      onCloseUploadOptions = DocumentWorkflowRenderClosure3(this, context),
      onTakePhoto = DocumentWorkflowRenderScreenClosure4(this, context),
      onSelectPhotoFromLibrary = DocumentWorkflowRenderScreenClosure3(this, context),
      onSelectDocument = DocumentWorkflowRenderScreenClosure2(this, context),
      onRemove = DocumentWorkflowRenderScreenClosure6(this, context),
      onSubmit = DocumentWorkflowRenderScreenClosure7(this, context),
      onDismissError = DocumentWorkflowRenderScreenClosure10(this, context),
      onBack = DocumentWorkflowRenderScreenClosure9(this, context),
      onCancel = DocumentWorkflowRenderScreenClosure8(this, context),
    )
  }

  /**
   * The screen callbacks and the back and cancel action classes all call this; each event picks
   * its update, and the update is wrapped in an action named "onEvent".
   */
  fun onEvent(context: RenderContext, event: Event) {
    val update = when (event) {
      Event.Cancel -> DocumentWorkflowOnEventActionClosure
      Event.Back -> DocumentWorkflowOnEventActionClosure2
      Event.SelectDocument -> DocumentWorkflowOnEventActionClosure3
      Event.SelectPhotoFromLibrary -> DocumentWorkflowOnEventActionClosure4
      Event.TakePhoto -> DocumentWorkflowOnEventActionClosure5
      Event.OpenUploadOptions -> DocumentWorkflowOnEventActionClosure6
      Event.CloseUploadOptions -> DocumentWorkflowOnEventActionClosure7
      is Event.RemoveDocument -> DocumentWorkflowOnEventActionClosure8(event)
      Event.DismissError -> DocumentWorkflowOnEventActionClosure9
      Event.Submit -> DocumentWorkflowOnEventActionClosure10
    }
    // The action is sent to the sink and applied by the runtime, which then calls render again
    // with the new state.
    context.actionSink.send(action("onEvent", update))
  }

  /**
   * Returning null means no state is saved, so after a restore initialState rebuilds it from
   * props, and an existing documentId triggers a fresh load.
   */
  override fun snapshotState(state: State): Snapshot? = null
}

// Wraps picked file paths as local documents captured by upload.
internal fun List<String>.toDocumentUploadFiles(): List<DocumentFile> {
  // Path order is kept, one Local file per path, each marked with CaptureMethod.UPLOAD; an empty
  // list gives an empty list.
  return map { DocumentFile.Local(it, CaptureMethod.UPLOAD) }
}

// Maps an upload error response to a user-facing message.
internal fun GenericFileUploadErrorResponse.DocumentErrorResponse.toMessage(context: Context): String {
  // Each error subtype has its own string resource, except malformed file and malformed image,
  // which share one; enabled types are joined with ", ", so a list holding pdf and png becomes
  // "pdf, png".
  return when (this) {
    is DisabledFileTypeError -> context.getString(
      R.string.pi2_document_error_disabled_file_type,
      details.uploadedFileType,
      details.enabledFileTypes.joinToString(", ")
    )

    is FileLimitExceededError -> context.getString(R.string.pi2_document_error_file_limit_exceeded)
    is PageLimitExceededError -> context.getString(
      R.string.pi2_document_error_page_limit_exceeded,
      details.pageLimit
    )

    is MalformedFileError -> context.getString(R.string.pi2_document_error_malformed_image_or_file)
    is MalformedImageError -> context.getString(R.string.pi2_document_error_malformed_image_or_file)
    is MalformedPdfError -> context.getString(R.string.pi2_document_error_malformed_pdf)
    is GovernmentIdDimensionSizeError -> context.getString(
      R.string.pi2_document_error_government_id_min_dimension_size,
      details.minDimensionSize
    )

    is UnknownError -> context.getString(R.string.pi2_document_error_unable_to_add_file)
  }
}
