/*
 * Robolectric tests of the government ID step, run against a local stub server with two templates.
 * One offers a driver license with a front and a back and an ID card with a front only; the other
 * offers a passport read from its chip. The tests pick images through the document picker and
 * answer result-carrying activities through Robolectric shadows. They then check what the server
 * recorded, the screens shown and the activity's result. The click helper waits for a view to be
 * shown before clicking it, so callers can click across screen changes without a wait of their
 * own.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.jalrador.sdk2.inquiry.internal.InquiryActivity
import com.jalrador.sdk2.inquiry.internal.InquiryIntentKeys
import com.jalrador.sdk2.inquiry.nfc.PassportNfcReaderActivity
import com.jalrador.sdk2.inquiry.resources.R as ResourcesR
import com.jalrador.sdk2.inquiry.shared.R as SharedR
import com.jalrador.sdk2.inquiry.steps.ui.R as UiR
import com.jalrador.stub.InquiryServer
import com.jalrador.stub.InquiryServer.GovernmentIdSteps.governmentIdStep
import com.meldalin.android.awaitUntil
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class GovernmentIdStepTest {
  /**
   * Each Triple is an ID class's code, its label and the sides it needs. The passport has no sides
   * and sets passportNfc.
   */
  private val server = InquiryServer(
    mapOf(
      "itmpl_id" to listOf(
        governmentIdStep("verify_id", Triple("dl", "Driver license", listOf("front", "back")), Triple("id", "ID card", listOf("front"))),
      ),
      "itmpl_passport" to listOf(governmentIdStep("verify_passport", Triple("pp", "Passport", emptyList()), passportNfc = true)),
    ),
  )

  @After
  fun tearDown() = server.close()

  private fun start(template: String): InquiryActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), InquiryActivity::class.java)
      .putExtra(InquiryIntentKeys.TEMPLATE_ID, template)
      .putExtra(InquiryIntentKeys.SERVER_ENDPOINT, server.baseUrl)
    return Robolectric.buildActivity(InquiryActivity::class.java, intent).setup().get()
  }

  private fun InquiryActivity.click(id: Int) = awaitUntil { findViewById<View>(id)?.isShown == true }.also { findViewById<View>(id).performClick() }

  // Answers the document picker with an image of the given size; gives the image's bytes.
  private fun InquiryActivity.pickImage(width: Int, height: Int): ByteArray {
    val chooseTitle = getString(ResourcesR.string.pi2_governmentid_choose_capture_method_title_default)
    // Waits for the capture method screen, recognised by its title, before opening the picker.
    awaitUntil { findViewById<TextView>(R.id.title)?.text?.toString() == chooseTitle }
    click(R.id.upload_button)
    var request: Intent? = null
    // nextStartedActivityForResult consumes the request, so the assignment keeps the first one
    // seen.
    awaitUntil { request = shadowOf(this).nextStartedActivityForResult?.intent; request != null }
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, request!!.action)
    // A black PNG of the requested size. Its dimensions let a test choose an image the server
    // accepts or refuses.
    val file = File(cacheDir, "picked_${width}x$height.png").apply { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", this) }
    shadowOf(this).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    return file.readBytes()
  }

  // A footer button, inside the frame that holds its loading indicator.
  private fun InquiryActivity.footerButton(index: Int = 0): View =
    ((findViewById<ViewGroup>(UiR.ViewId.footer_container).getChildAt(0) as ViewGroup).getChildAt(index) as ViewGroup).getChildAt(0)

  @Test
  fun driverLicenseFrontThenBackIsUploadedAndTheInquiryCompletes() {
    val activity = start("itmpl_id")
    awaitUntil { activity.findViewById<RecyclerView>(R.id.recyclerview_governmentid_idlist)?.childCount == 2 }
    val list = activity.findViewById<RecyclerView>(R.id.recyclerview_governmentid_idlist)
    assertEquals("Driver license", list.getChildAt(0).findViewById<TextView>(R.id.textview_governmentid_listlabel).text.toString())
    list.getChildAt(0).performClick()
    // This upload click leaves the instructions. pickImage then clicks the upload button on the
    // capture method screen.
    activity.click(R.id.upload_button) // instructions: a photo the user has
    val front = activity.pickImage(640, 400)
    // Confirming the front moves on to the back, whose picker pickImage answers next.
    activity.click(R.id.use_photo_button)
    val back = activity.pickImage(640, 400)
    activity.click(R.id.use_photo_button)
    awaitUntil { activity.isFinishing }

    assertEquals("INQUIRY_COMPLETE", shadowOf(activity).resultIntent.getStringExtra(InquiryIntentKeys.PERSONA_ACTIVITY_RESULT))
    val verification = server.governmentIdVerifications.values.single()
    assertEquals(listOf("dl", "true"), listOf(verification.idClass, verification.submitted.toString()))
    assertEquals(listOf("front", "back"), verification.files.keys.toList())
    assertArrayEquals(front, verification.files["front"])
    assertArrayEquals(back, verification.files["back"])
  }

  @Test
  fun refusedImageIsShownWithTheServersMessageAndAnotherOneIsTaken() {
    val activity = start("itmpl_id")
    awaitUntil { activity.findViewById<RecyclerView>(R.id.recyclerview_governmentid_idlist)?.childCount == 2 }
    val list = activity.findViewById<RecyclerView>(R.id.recyclerview_governmentid_idlist)
    // Row 1 is the ID card, which needs only a front.
    list.getChildAt(1).performClick()
    activity.click(R.id.upload_button)
    // A 120 by 80 image is refused by the server as too small to read, so nothing is stored.
    activity.pickImage(120, 80)
    activity.click(R.id.use_photo_button)
    awaitUntil { ShadowAlertDialog.getLatestDialog()?.isShowing == true }
    assertEquals("The front image is too small to read", shadowOf(ShadowAlertDialog.getLatestDialog() as AlertDialog).message.toString())
    assertEquals(emptyMap<String, Any>(), server.governmentIdVerifications)
    (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    // After the dialog is dismissed, choosing a new photo leads back to the capture method screen,
    // this time for a 640 by 400 image the server accepts.
    activity.click(R.id.choose_new_photo_button)
    val front = activity.pickImage(640, 400)
    activity.click(R.id.use_photo_button)
    awaitUntil { activity.isFinishing }
    assertArrayEquals(front, server.governmentIdVerifications.values.single().files["front"])
  }

  @Test
  fun passportChipScanWithoutNfcStaysOnTheScanPageAndGoesBackToTheDetails() {
    val activity = start("itmpl_passport")
    activity.click(R.id.camera_button) // the only class is chosen; its part is the chip
    awaitUntil { activity.findViewById<View>(UiR.ViewId.footer_container) != null }
    // The first footer press leads to the form for the chip's key.
    activity.footerButton().performClick()
    // The chip's key: document number, birth and expiry dates.
    awaitUntil { activity.findViewById<View>(UiR.ViewId.date_label) != null }
    // The body's children are the document number, then the birth date, then the expiry date. Each
    // date has year, month and day inputs.
    val body = activity.findViewById<ViewGroup>(UiR.ViewId.container).getChildAt(0) as ViewGroup
    (body.getChildAt(0) as TextInputLayout).editText!!.setText("X1234567")
    // The birth date is 1990-4-2 and the expiry date is 2031-4-2, filled into children 1 and 2.
    listOf(1 to "1990", 2 to "2031").forEach { (index, year) ->
      val date = body.getChildAt(index)
      listOf(UiR.ViewId.year to year, UiR.ViewId.month to "4", UiR.ViewId.day to "2")
        .forEach { (id, text) -> date.findViewById<TextInputLayout>(id).editText!!.setText(text) }
    }
    activity.footerButton().performClick()
    // The scan page is recognised by a TextView as the body's first child, where the form had an
    // input layout.
    awaitUntil { (activity.findViewById<ViewGroup?>(UiR.ViewId.container)?.getChildAt(0) as? ViewGroup)?.getChildAt(0) is TextView }
    activity.footerButton().performClick() // scan

    var request: Intent? = null
    awaitUntil { request = shadowOf(activity).nextStartedActivityForResult?.intent; request != null }
    // The reader is built from the captured intent. Under Robolectric it finishes at once, as the
    // test asserts for a device without NFC.
    val reader = Robolectric.buildActivity(PassportNfcReaderActivity::class.java, request).setup().get()
    assertEquals(true, reader.isFinishing)
    // The reader's result code and intent are relayed back to the step. The step stays on the scan
    // page with Scan enabled and nothing stored.
    shadowOf(activity).receiveResult(request, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
    awaitUntil { activity.footerButton().isEnabled }
    assertEquals("Scan", (activity.footerButton() as TextView).text.toString())
    assertEquals(emptyMap<String, Any>(), server.governmentIdVerifications)

    // Back from the scan page returns to the details, which keep the entered document number.
    activity.findViewById<View>(SharedR.id.back_button).performClick()
    awaitUntil { activity.findViewById<View>(UiR.ViewId.date_label) != null }
    val details = activity.findViewById<ViewGroup>(UiR.ViewId.container).getChildAt(0) as ViewGroup
    assertEquals("X1234567", (details.getChildAt(0) as TextInputLayout).editText!!.text.toString())
  }

  @Test
  fun takingAPhotoOpensTheCameraAndBackReturnsToTheInstructions() {
    // Camera permission is granted up front, and the test expects the camera preview to show.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
    val activity = start("itmpl_id")
    awaitUntil { activity.findViewById<RecyclerView>(R.id.recyclerview_governmentid_idlist)?.childCount == 2 }
    activity.findViewById<RecyclerView>(R.id.recyclerview_governmentid_idlist).getChildAt(0).performClick()
    activity.click(R.id.camera_button)
    val frontHint = activity.getString(ResourcesR.string.pi2_governmentid_talkback_front_hint)
    awaitUntil { activity.findViewById<TextView>(R.id.title)?.text?.toString() == frontHint }
    assertEquals(true, activity.findViewById<View>(R.id.preview_container).isShown)

    activity.findViewById<View>(SharedR.id.back_button).performClick()
    awaitUntil { activity.findViewById<View>(R.id.textview_governmentid_instructions_body)?.isShown == true }
    assertEquals("You will take photos of your Driver license.", activity.findViewById<TextView>(R.id.textview_governmentid_instructions_body).text.toString())
  }
}
