/*
 * Registers the document step's two screens with the workflow UI: a review screen, drawn by
 * DocumentReviewRunner, and a loading screen that only sets fixed submitting texts. The Dagger
 * module adds both view factories to a shared set through @ElementsIntoSet, so other modules can
 * add their own. On each rendering, DocumentReviewRunner rebuilds the tile list from scratch. It
 * then binds the upload options, the error banner and submit to the callbacks carried by that
 * rendering.
 */
package com.jalrador.sdk2.inquiry.document

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalrador.sdk2.inquiry.document.databinding.Pi2DocumentLoadingBinding
import com.jalrador.sdk2.inquiry.document.databinding.Pi2DocumentReviewAddDocumentTileBinding
import com.jalrador.sdk2.inquiry.shared.image.RealImageHelper
import com.jalrador.sdk2.inquiry.shared.ui.NavigationUiState
import com.jalrador.sdk2.inquiry.shared.ui.Pi2NavigationBar
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import java.io.File
import com.jalrador.sdk2.inquiry.R as InquiryR

@Module
internal class DocumentModule {
  companion object {
    /**
     * The returned set is merged into the app-wide set of view factories, so the order of the two
     * entries here has no effect.
     */
    @Provides
    @ElementsIntoSet
    fun provideViewBindings(): Set<ViewFactory<*>> = setOf(
      LayoutRunner.bind(R.layout.pi2_document_review, ::DocumentReviewRunner),
      LayoutRunner.bind(Pi2DocumentLoadingBinding::inflate) { _: DocumentWorkflow.Screen.LoadingScreen, _ ->
        title.setText(InquiryR.string.pi2_document_submitting_title)
        // The loading rendering is not read; title and body are always the same submitting
        // strings.
        body.setText(InquiryR.string.pi2_document_submitting_body)
      },
    )
  }
}

// The files added so far (each with its upload progress, uploaded ones with a remove button), the
// tile that opens the upload options, and submit.
internal class DocumentReviewRunner(private val view: View) : LayoutRunner<DocumentWorkflow.Screen.ReviewScreen> {
  private val inflater = LayoutInflater.from(view.context)
  /**
   * These views are looked up once, when the runner is built, and reused by every rendering, so
   * the review layout must contain each of these ids.
   */
  private val navigationBar = view.findViewById<Pi2NavigationBar>(R.id_2.navigation_bar)
  private val list = view.findViewById<LinearLayout>(R.id_2.review_item_list)
  private val submit = view.findViewById<Button>(R.id_2.submit_button)
  private val error = view.findViewById<View>(InquiryR.id.pi2_document_error)
  private val errorMessage = view.findViewById<TextView>(InquiryR.id.pi2_document_error_message)
  private val uploadOptions = view.findViewById<View>(InquiryR.id.pi2_document_upload_options)
  /**
   * One helper for the runner's lifetime, used for every tile's thumbnail.
   */
  private val imageHelper = RealImageHelper()

  override fun showRendering(rendering: DocumentWorkflow.Screen.ReviewScreen, viewEnvironment: ViewEnvironment) {
    navigationBar.setState(
      NavigationUiState(
        showLoading = false,
        showBack = rendering.backStepEnabled,
        onBack = rendering.onBack,
        showCancel = true,
        onCancel = rendering.onCancel,
      )
    )
    // The list is rebuilt on every rendering, so tiles from the previous rendering (the add tile
    // too) must go first. Otherwise, a rendering with two files would stack two more tiles under
    // the old ones.
    list.removeAllViews()
    rendering.documents.forEach { document ->
      val tile = inflater.inflate(R.layout.pi2_document_review_document_tile, list, false)
      // A local file always has a path. A remote file has one only if the upload worker kept it
      // from the device, so files loaded back from the server get no thumbnail.
      val path = when (document) {
        is DocumentFile.Local -> document.absoluteFilePath
        is DocumentFile.Remote -> document.absoluteFilePath
      }
      // A local file shows the uploading text, filled with its file name and progress (for example
      // "scan.pdf" and 40). A remote file shows the name the server gave back.
      tile.findViewById<TextView>(R.id_2.filename_view).text = when (document) {
        is DocumentFile.Local -> view.context.getString(InquiryR.string.pi2_document_uploading, File(document.absoluteFilePath).name, document.progressPercentage)
        is DocumentFile.Remote -> document.filename
      }
      // If there is no path or the helper gives no bitmap, the image view keeps whatever the tile
      // layout puts there.
      path?.let { imageHelper.thumbnail(it, THUMBNAIL_SIZE) }?.let { tile.findViewById<ImageView>(R.id_2.image_view).setImageBitmap(it) }
      tile.findViewById<View>(R.id_2.remove_button).apply {
        visibility = if (document is DocumentFile.Remote) View.VISIBLE else View.GONE
        // The listener is set on every tile. The cast only runs for remote files, because a GONE
        // button receives no clicks.
        setOnClickListener { rendering.onRemove(document as DocumentFile.Remote) }
      }
      list.addView(tile)
    }
    if (rendering.canAddDocument) {
      // The add tile is attached straight to the list (attachToRoot = true), after all document
      // tiles, so it always comes last.
      Pi2DocumentReviewAddDocumentTileBinding.inflate(inflater, list, true).cardView.setOnClickListener { rendering.onOpenUploadOptions() }
    }
    // Both flags must hold. Once no more documents can be added, the options stay hidden even if
    // showUploadOptions is still set.
    uploadOptions.visibility = if (rendering.showUploadOptions && rendering.canAddDocument) View.VISIBLE else View.GONE
    // These buttons sit outside the rebuilt list. Each rendering rebinds them so they call the
    // newest rendering's callbacks.
    view.findViewById<View>(InquiryR.id.pi2_document_take_photo).setOnClickListener { rendering.onTakePhoto() }
    view.findViewById<View>(InquiryR.id.pi2_document_select_photo).setOnClickListener { rendering.onSelectPhotoFromLibrary() }
    view.findViewById<View>(InquiryR.id.pi2_document_select_file).setOnClickListener { rendering.onSelectDocument() }
    view.findViewById<View>(InquiryR.id.pi2_document_close_upload_options).setOnClickListener { rendering.onCloseUploadOptions() }
    errorMessage.text = rendering.errorMessage
    // The banner is shown exactly when there is a message. A null message both clears the text and
    // hides the banner.
    error.visibility = if (rendering.errorMessage == null) View.GONE else View.VISIBLE
    view.findViewById<View>(InquiryR.id.pi2_document_dismiss_error).setOnClickListener { rendering.onDismissError() }
    // The click listener is set even when submit is disabled, since a disabled button does not
    // deliver clicks.
    submit.isEnabled = rendering.canSubmit
    submit.setOnClickListener { rendering.onSubmit() }
  }

  private companion object {
    /**
     * Edge size in pixels, passed to the image helper for each tile's thumbnail.
     */
    const val THUMBNAIL_SIZE = 256
  }
}
