/*
 * Robolectric tests of an inquiry's document step, run against a local stub server. Its only
 * template holds one document step limited to two files. Each test starts the inquiry activity on
 * that template and waits for the upload options and a document on the server. It then drives the
 * pickers and the camera through the activity's result registry and checks the review tiles and
 * the files the server holds. Tiles are read as their filenames, and a tile with no filename
 * counts as the add tile.
 */
package com.jalrador.sdk2.inquiry.document

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalrador.sdk2.inquiry.R as InquiryR
import com.jalrador.sdk2.inquiry.internal.InquiryActivity
import com.jalrador.sdk2.inquiry.internal.InquiryIntentKeys
import com.jalrador.stub.InquiryServer
import com.meldalin.android.awaitUntil
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocumentStepTest {
  private val server = InquiryServer(
    mapOf("itmpl_doc" to listOf(InquiryServer.Step("proof", emptyList(), type = "document", config = mapOf("documentFileLimit" to 2)))),
  )
  /**
   * An 8 by 8 bitmap compressed to JPEG gives real image bytes, unlike the text bytes the error
   * test uses.
   */
  private val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
  /**
   * These bytes begin with the PDF header. The limit test checks that they reach the server as the
   * second file.
   */
  private val pdf = "%PDF-1.4 lease".toByteArray()

  @After
  fun tearDown() = server.close()

  private fun start(): InquiryActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), InquiryActivity::class.java)
      .putExtra(InquiryIntentKeys.TEMPLATE_ID, "itmpl_doc")
      .putExtra(InquiryIntentKeys.SERVER_ENDPOINT, server.baseUrl)
    return Robolectric.buildActivity(InquiryActivity::class.java, intent).setup().get()
  }

  // A file on the device, as the picker hands it over.
  private fun file(name: String, bytes: ByteArray): Uri =
    Uri.fromFile(File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes(bytes) })

  // The picker the step opened answers with the files the user picked.
  private fun InquiryActivity.pick(vararg uris: Uri) {
    // Takes the pending picker request so that its request code can be answered.
    val request = shadowOf(this).nextStartedActivityForResult
    val result = Intent().setData(uris.first())
    // A single pick arrives only as the data URI. Several picks arrive as clip data whose first
    // item repeats that URI.
    if (uris.size > 1) result.clipData = ClipData.newRawUri(null, uris.first()).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
    activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, result)
    // Idling the main looper lets the step handle the result before the caller's next wait.
    shadowOf(android.os.Looper.getMainLooper()).idle()
  }

  private fun InquiryActivity.tiles(): List<String> {
    val list = findViewById<ViewGroup?>(R.id_2.review_item_list) ?: return emptyList()
    // Reads the tiles in index order; a missing list gives an empty list instead of failing.
    return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView?>(R.id_2.filename_view)?.text?.toString() ?: "add" }
  }

  private fun InquiryActivity.click(id: Int) = findViewById<View>(id).performClick()

  private fun InquiryActivity.shown(id: Int) = findViewById<View?>(id)?.visibility == View.VISIBLE

  /**
   * Returns the files of the server's document, or none when the server does not hold exactly one
   * document.
   */
  private fun files() = server.documents.values.singleOrNull()?.files.orEmpty()

  @Test
  fun aPhotoFromTheLibraryAndOneTakenAreUploadedAndSubmittingCompletesTheInquiry() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    val activity = start()
    // Waits until the options show and the server holds a document, so that uploads have a
    // document to go to.
    awaitUntil { activity.shown(InquiryR.id.pi2_document_upload_options) && server.documents.isNotEmpty() }
    activity.click(InquiryR.id.pi2_document_select_photo)
    awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
    activity.pick(file("licence.jpg", jpeg))
    awaitUntil { activity.findViewById<View>(R.id_2.submit_button).isEnabled }
    assertArrayEquals(jpeg, files().single().bytes)
    // One file is below the limit of two, so an add tile follows it.
    assertEquals(listOf("licence.jpg", "add"), activity.tiles())

    // The camera app saves its photo where the step asked it to.
    activity.findViewById<ViewGroup>(R.id_2.review_item_list).getChildAt(1).findViewById<View>(R.id_2.card_view).performClick()
    // Clicking the add tile brought the upload options back.
    awaitUntil { activity.shown(InquiryR.id.pi2_document_upload_options) }
    activity.click(InquiryR.id.pi2_document_take_photo)
    awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
    val camera = shadowOf(activity).nextStartedActivityForResult
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
    // (pi2_file_paths names the cache's pi2_documents folder pi2_documents)
    File(activity.cacheDir, camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!).writeBytes(jpeg)
    // The camera result carries no data. The step reads the photo from the output URI written
    // above, whose path the test resolves under the cache directory.
    activity.activityResultRegistry.dispatchResult(camera.requestCode, Activity.RESULT_OK, null)
    awaitUntil { files().size == 2 && activity.findViewById<View>(R.id_2.submit_button).isEnabled }
    assertEquals(listOf("licence.jpg", "photo.jpg"), activity.tiles())
    activity.click(R.id_2.submit_button)
    awaitUntil { activity.isFinishing }
    assertEquals("INQUIRY_COMPLETE", shadowOf(activity).resultIntent.getStringExtra(InquiryIntentKeys.PERSONA_ACTIVITY_RESULT))
    // Submitting moves the inquiry past its one step.
    assertEquals(1, server.inquiries.values.single().stepIndex)
  }

  @Test
  fun picksPastTheFileLimitAreLeftOutAndRemovingAFileDeletesItOnTheServer() {
    val activity = start()
    awaitUntil { activity.shown(InquiryR.id.pi2_document_upload_options) && server.documents.isNotEmpty() }
    activity.click(InquiryR.id.pi2_document_select_file)
    awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
    // Three picks meet a limit of two: c.jpg is left out, and the PDF in the middle is kept as the
    // second file.
    activity.pick(file("a.jpg", jpeg), file("b.pdf", pdf), file("c.jpg", jpeg))
    awaitUntil { files().size == 2 && activity.findViewById<View>(R.id_2.submit_button).isEnabled }
    // At the limit the add tile is gone.
    assertEquals(2, activity.tiles().size)
    assertArrayEquals(pdf, files()[1].bytes)

    val list = activity.findViewById<ViewGroup>(R.id_2.review_item_list)
    // Removing the first tile deletes a.jpg on the server and brings the add tile back.
    list.getChildAt(0).findViewById<View>(R.id_2.remove_button).performClick()
    awaitUntil { activity.tiles() == listOf("b.pdf", "add") }
    assertEquals(listOf("b.pdf"), files().map { it.filename })
  }

  @Test
  fun aFileTheServerRefusesShowsItsErrorUntilDismissed() {
    val activity = start()
    awaitUntil { activity.shown(InquiryR.id.pi2_document_upload_options) && server.documents.isNotEmpty() }
    activity.click(InquiryR.id.pi2_document_select_photo)
    awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
    // Text bytes under a .jpg name, which the server refuses as a malformed image.
    activity.pick(file("notes.jpg", "just text".toByteArray()))
    awaitUntil { activity.shown(InquiryR.id.pi2_document_error) }

    assertEquals(
      activity.getString(InquiryR.string.pi2_document_error_malformed_image_or_file),
      activity.findViewById<TextView>(InquiryR.id.pi2_document_error_message).text.toString(),
    )
    // The refused file leaves no tile and no server file behind.
    assertEquals(listOf("add"), activity.tiles())
    assertEquals(0, files().size)
    activity.click(InquiryR.id.pi2_document_dismiss_error)
    awaitUntil { !activity.shown(InquiryR.id.pi2_document_error) }
    assertEquals(false, activity.shown(InquiryR.id.pi2_document_error))
  }
}
