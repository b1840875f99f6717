/*
 * Covers the selfie step two ways. The first test runs it through InquiryActivity, where
 * Robolectric offers no camera, and expects the inquiry to end with the camera error after
 * reporting it. The second builds SelfieWorkflow by hand around one SelfieDirectionFeed, feeds it
 * a frame with no face, and walks the center, left and right captures through the rendered modes,
 * ending with one submission to the stub. Both tests first grant the camera permission on the
 * shadow application so the flow goes past the permission request.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.Image
import android.os.Looper
import android.view.View
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import com.jalrador.sdk2.camera.SelfieDirectionFeed
import com.jalrador.sdk2.inquiry.fallbackmode.DummyFallbackModeModule
import com.jalrador.sdk2.inquiry.internal.InquiryActivity
import com.jalrador.sdk2.inquiry.internal.InquiryErrorMessages
import com.jalrador.sdk2.inquiry.internal.InquiryIntentKeys
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorker
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow.Screen.CameraScreen
import com.jalrador.sdk2.inquiry.selfie.network.SelfieService
import com.jalrador.sdk2.inquiry.selfie.network.SubmitVerificationWorker
import com.jalrador.sdk2.inquiry.selfie.video_capture.VideoCaptureConfig
import com.jalrador.sdk2.inquiry.selfie.video_capture.VideoCaptureRenderer
import com.jalrador.sdk2.inquiry.selfie.view.SelfieOverlayView
import com.jalrador.sdk2.inquiry.shared.data_collection.DataCollectorModule
import com.jalrador.sdk2.inquiry.shared.image.RealImageHelper
import com.jalrador.stub.InquiryServer
import com.meldalin.android.awaitUntil
import com.squareup.workflow1.renderWorkflowIn
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class SelfieStepTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * One selfie step, configured for three photos.
   */
  private val server = InquiryServer(
    mapOf("itmpl_selfie" to listOf(InquiryServer.Step("selfie", emptyList(), type = "selfie", config = mapOf("selfieType" to "three_photos")))),
  )
  private val scope = CoroutineScope(Dispatchers.Main.immediate)

  @After
  fun tearDown() {
    scope.cancel()
    server.close()
  }

  @Test
  fun theCameraRobolectricOffersIsNoneSoTheStepEndsTheInquiryWithTheCameraError() {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    val intent = Intent(app, InquiryActivity::class.java)
      .putExtra(InquiryIntentKeys.TEMPLATE_ID, "itmpl_selfie")
      .putExtra(InquiryIntentKeys.SERVER_ENDPOINT, server.baseUrl)
    val activity = Robolectric.buildActivity(InquiryActivity::class.java, intent).setup().get()
    awaitUntil { activity.findViewById<View>(R.id.start_button) != null }
    activity.findViewById<View>(R.id.start_button).performClick()
    // Waiting on either view lets an early finish end the wait instead of timing out, and the
    // assertion then shows that the camera window did appear before the failure.
    awaitUntil { activity.findViewById<View>(R.id.selfie_window) != null || activity.isFinishing }
    assertTrue(activity.findViewById<View>(R.id.selfie_window) != null)

    // Waits until the inquiry has finished and the error report has reached the stub.
    awaitUntil { activity.isFinishing && server.reportedErrors.isNotEmpty() }
    val data = shadowOf(activity).resultIntent
    assertEquals("INQUIRY_ERROR", data.getStringExtra(InquiryIntentKeys.PERSONA_ACTIVITY_RESULT))
    assertEquals(InquiryErrorMessages.cameraCompatibilityError, data.getStringExtra(InquiryIntentKeys.ERROR_DEBUG_MESSAGE))
    // The report is checked only for the text camera_error in its string form.
    assertTrue(server.reportedErrors.single().toString().contains("camera_error"))
  }

  // A camera frame as CameraX hands it to the analyzer.
  private class Frame(private val bitmap: Bitmap) : ImageProxy {
    override fun close() = Unit
    /**
     * The crop covers the whole bitmap; with no planes and no Image, toBitmap is the only way to
     * the pixels.
     */
    override fun getCropRect() = Rect(0, 0, bitmap.width, bitmap.height)
    override fun setCropRect(rect: Rect?) = Unit
    override fun getFormat() = 0
    override fun getHeight() = bitmap.height
    override fun getWidth() = bitmap.width
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
    override fun getImage(): Image? = null
    override fun toBitmap() = bitmap
    override fun getImageInfo(): ImageInfo = object : ImageInfo {
      override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
      override fun getTimestamp() = 0L
      // Zero rotation keeps the frame in the bitmap's own orientation.
      override fun getRotationDegrees() = 0
      override fun populateExifData(exifBuilder: ExifData.Builder) = Unit
    }
  }

  @Test
  fun fedCameraWithNoFaceOffersManualCaptureAfterItsDelayAndTakesCenterLeftRightInOrderThenSubmitsThem() {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    // Creates the inquiry and the session with raw JSON over OkHttp and returns the response body
    // as text.
    fun post(path: String, json: String) = OkHttpClient().newCall(
      Request.Builder().url(server.baseUrl + path).post(json.toRequestBody("application/json".toMediaType())).build(),
    ).execute().body!!.string()
    // The id is cut from the text between "id":" and the next quote, and the session token is
    // taken the same way from the session reply.
    val inquiryId = post("inquiries", """{"data":{"attributes":{"inquiryTemplateId":"itmpl_selfie"}}}""").substringAfter("\"id\":\"").substringBefore('"')
    val token = post("inquiries/$inquiryId/sessions", "{}").substringAfter("\"sessionToken\":\"").substringBefore('"')
    // The same feed serves the detect worker, every analyze worker and the frames fed below.
    val feed = SelfieDirectionFeed()
    // A separate Retrofit with a plain Moshi converter builds SelfieService against the stub.
    val service = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(MoshiConverterFactory.create()).build().create(SelfieService::class.java)
    val workflow = SelfieWorkflow(
      app,
      SelfieDetectWorker(feed),
      object : SelfieAnalyzeWorker.Factory {
        // One analyzer per direction, all reading from the shared feed.
        override fun create(direction: Selfie.Direction) = SelfieAnalyzeWorker(app, feed, direction)
      },
      SubmitVerificationWorker.Factory(service, DataCollectorModule().dataCollector(), DummyFallbackModeModule().fallbackModeManager(), RealImageHelper()),
      PermissionRequestWorkflow(app, PermissionRequestWorker.Factory(app, Robolectric.buildActivity(InquiryActivity::class.java).get().activityResultRegistry.register("p", androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) {})),
      VideoCaptureRenderer(app),
    )
    // The token, inquiry id and step name selfie match the inquiry the stub created, with three
    // photos requested.
    val props = SelfieWorkflow.Input(token, inquiryId, "selfie", false, SelfieType.ThreePhotos, true, null, VideoCaptureConfig(false))
    val outputs = mutableListOf<SelfieWorkflow.Output>()
    val renderings = renderWorkflowIn(workflow, scope, MutableStateFlow(props)) { outputs.add(it) }
    // Idles the main looper, then returns the latest rendering.
    fun screen(): Any {
      shadowOf(Looper.getMainLooper()).idle()
      return renderings.value.rendering
    }
    fun mode() = (screen() as CameraScreen).mode

    awaitUntil { screen() is CameraScreen }
    (mode() as CameraScreen.Mode.PreviewUnavailable).onPreviewAvailable()
    // Frames come with no face in them: automatic capture waits, and the button comes after the delay.
    feed.analyze(Frame(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)))
    awaitUntil { (screen() as CameraScreen).message == app.getString(com.jalrador.sdk2.inquiry.R.string.pi2_selfie_face_not_found) }
    // The mode is still automatic capture; only the message changed.
    assertTrue(mode() is CameraScreen.Mode.AutoCapture)

    val overlays = mutableListOf<CameraScreen.Overlay>()
    for (pose in listOf("center", "left", "right")) {
      if (pose == "center") {
        // The wall clock decides when the button comes (from the capture's start time).
        Thread.sleep(SelfieState.MANUAL_CAPTURE_DELAY_MS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
      } else {
        // No frame shows the pose in time: automatic capture gives up and the button comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
      }
      awaitUntil { mode() is CameraScreen.Mode.ManualCapture }
      val capture = mode() as CameraScreen.Mode.ManualCapture
      overlays += capture.overlay
      // Writes an 8 by 8 JPEG named after the pose into the cache directory and passes its path as
      // the captured photo.
      val photo = File(app.cacheDir, "$pose.jpg").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
      capture.onCapture(photo.absolutePath)
      (mode() as CameraScreen.Mode.Transition).onComplete()
      // There is no pose hint after right, so the third capture goes straight to submission.
      if (pose != "right") {
        val hint = mode() as CameraScreen.Mode.PlayPoseHint
        overlays += hint.overlay
        hint.onPoseHintDone()
      }
    }
    awaitUntil { outputs.isNotEmpty() }

    // Each capture's own overlay in order, with the left and right hints between them.
    assertEquals(
      listOf(CameraScreen.Overlay.CENTER, CameraScreen.Overlay.LOOK_LEFT_HINT, CameraScreen.Overlay.LOOK_LEFT,
        CameraScreen.Overlay.LOOK_RIGHT_HINT, CameraScreen.Overlay.LOOK_RIGHT),
      overlays,
    )
    assertEquals(SelfieWorkflow.Output.Finished, outputs.single())
    val submission = server.selfieSubmissions.single()
    // Files are keyed selfie_center, selfie_left and selfie_right, in capture order.
    assertEquals(listOf("selfie_center", "selfie_left", "selfie_right"), submission.files.keys.toList())
    // The left photo was taken with the button, so its capture method is manual.
    assertEquals("manual", submission.fields["selfie_left_capture_method"])
    // The submission moved the stub's inquiry past the selfie step.
    assertEquals(1, server.inquiries.getValue(inquiryId).stepIndex)
  }
}
