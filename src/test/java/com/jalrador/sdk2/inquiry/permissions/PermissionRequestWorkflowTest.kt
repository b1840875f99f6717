/*
 * Runs PermissionRequestWorkflow in a workflow runtime on the main dispatcher with a fake
 * launcher, so the tests play the system's part. They answer the rationale question through
 * onResult and report the permission result through PermissionRequestWorker.onPermissionResult.
 * rendering() idles the main looper before reading the latest rendering, so work queued by the
 * previous callback has already run. Launched permissions and outputs are recorded in lists that
 * the tests compare.
 */
package com.jalrador.sdk2.inquiry.permissions

import android.Manifest
import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow.Props
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.buildView
import com.squareup.workflow1.ui.start
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionRequestWorkflowTest {
  private val application: Application = RuntimeEnvironment.getApplication()
  /**
   * Canceled after each test, which stops the workflow runtime started in it.
   */
  private val scope = CoroutineScope(Dispatchers.Main.immediate)
  private val launched = mutableListOf<String>()
  private val outputs = mutableListOf<PermissionRequestWorkflow.Output>()

  // The activity's launcher: records the request; the test answers it as the system would.
  private val launcher = object : ActivityResultLauncher<String>() {
    // Records the permission string instead of showing a system dialog; no result is sent back
    // from here.
    override fun launch(input: String, options: ActivityOptionsCompat?) {
      launched.add(input)
    }
    override fun unregister() = Unit
    override fun getContract(): ActivityResultContract<String, *> = ActivityResultContracts.RequestPermission()
  }

  private val workflow = PermissionRequestWorkflow(application, PermissionRequestWorker.Factory(application, launcher))
  private val props = Props(Permission.Camera, "Camera", "To take your selfie", "Allow the camera in settings")
  /**
   * The runtime starts when this field is initialized, and each output is appended to outputs.
   */
  private val renderings = renderWorkflowIn(workflow, scope, MutableStateFlow(props)) { outputs.add(it) }

  private fun rendering(): Any {
    shadowOf(Looper.getMainLooper()).idle()
    return renderings.value.rendering
  }

  @After
  fun tearDown() = scope.cancel()

  @Test
  fun askingWithoutRationaleRequestsThePermissionAndReportsItGranted() {
    (rendering() as PermissionRequestWorkflow.CheckRequestPermissionRationale).onResult!!(false)
    // Answering false means no rationale is shown, so the next render launches the camera request.
    rendering()
    assertEquals(listOf(Manifest.permission.CAMERA), launched)

    shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
    // Reports the grant, which then becomes the workflow's only output.
    PermissionRequestWorker.onPermissionResult(true)
    rendering()
    assertEquals(PermissionState(Permission.Camera, PermissionResult.PermissionGranted), outputs.single().permissionState)
  }

  @Test
  fun cancellingTheRationaleRejectsThePermission() {
    (rendering() as PermissionRequestWorkflow.CheckRequestPermissionRationale).onResult!!(true)
    // Answering true moves to the rationale screen, which is built into a real view from
    // PermissionsModule's bindings.
    val rationale = rendering() as PermissionRequestWorkflow.RequestPermissionRationale
    val registry = ViewRegistry(*PermissionsModule.provideViewBindings().toTypedArray())
    val view = registry.buildView(rationale, ViewEnvironment(mapOf(ViewRegistry to registry)), application)
    view.start()
    assertEquals("To take your selfie", view.findViewById<TextView>(R.id_2.message).text.toString())

    // The negative button ends the request as rejected without ever launching it.
    view.findViewById<Button>(R.id_2.negative_button).performClick()
    rendering()
    assertEquals(emptyList<String>(), launched)
    assertEquals(PermissionResult.PermissionRejected, outputs.single().permissionState.result)
  }

  @Test
  fun deniedForGoodShowsTheSettingsMessage() {
    (rendering() as PermissionRequestWorkflow.CheckRequestPermissionRationale).onResult!!(false)
    rendering()
    // A denial after launching sends the workflow back to the rationale check. Answering false
    // there ends in the settings message with a Settings button, and no output yet.
    PermissionRequestWorker.onPermissionResult(false)
    (rendering() as PermissionRequestWorkflow.CheckRequestPermissionRationale).onResult!!(false)
    val message = rendering() as PermissionRequestWorkflow.RequestPermissionRationale
    assertEquals("Allow the camera in settings", message.message)
    assertEquals("Settings", message.positiveButtonText)
    assertEquals(emptyList<PermissionRequestWorkflow.Output>(), outputs)
  }
}
