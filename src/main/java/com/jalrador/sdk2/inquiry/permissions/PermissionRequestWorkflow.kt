/*
 * Runs one permission request as a state machine whose renderings are an invisible checker and a
 * rationale sheet, both drawn by PermissionsModule. Each render also keeps a side effect that
 * checks whether the permission is already held and reports the result as an action. In
 * RequestPermission it runs PermissionRequestWorker, and the worker's Boolean picks the next
 * action. complete is the helper that emits a PermissionState to the parent.
 */
package com.jalrador.sdk2.inquiry.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow.PermissionRequestState.CheckPermissionPermanentlyDenied
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow.PermissionRequestState.CheckPermissionRationaleState
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow.PermissionRequestState.RequestPermission
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow.PermissionRequestState.ShowPermissionPermanentlyDeniedMessage
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow.PermissionRequestState.ShowRequestPermissionRationale
import com.jalrador.sdk2.inquiry.resources.R
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import javax.inject.Inject

// Asks for one permission: explains why first when the system says so, and sends the user to the
// app's settings when the permission was denied for good.
class PermissionRequestWorkflow @Inject constructor(
  private val applicationContext: Context,
  private val permissionRequestWorkerFactory: PermissionRequestWorker.Factory,
) : StatefulWorkflow<PermissionRequestWorkflow.Props, PermissionRequestWorkflow.PermissionRequestState,
  PermissionRequestWorkflow.Output, Any>() {

  /**
   * rationale is shown before asking, and rationaleWhenPermanentlyDenied appears on the sheet that
   * offers settings. A null or empty title hides the title view.
   */
  data class Props(
    val permission: Permission,
    val title: String?,
    val rationale: String,
    val rationaleWhenPermanentlyDenied: String,
  )

  data class Output(val permissionState: PermissionState)

  /**
   * The two Check states render the same invisible checker and differ only in the callback that
   * receives its answer.
   */
  sealed class PermissionRequestState {
    object CheckPermissionRationaleState : PermissionRequestState()
    object ShowRequestPermissionRationale : PermissionRequestState()
    object RequestPermission : PermissionRequestState()
    object CheckPermissionPermanentlyDenied : PermissionRequestState()
    object ShowPermissionPermanentlyDeniedMessage : PermissionRequestState()
  }

  // Renders nothing visible: asks the activity whether a rationale should be shown first
  // (no callback while the system's own permission dialog is up).
  data class CheckRequestPermissionRationale(
    val permission: Permission,
    val onResult: ((shouldShowRationale: Boolean) -> Unit)?,
  )

  data class RequestPermissionRationale(
    val title: String?,
    val message: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val onPositive: () -> Unit,
    val onNegative: () -> Unit,
  )

  /**
   * Every run starts with the rationale check, whatever snapshot is passed.
   */
  override fun initialState(props: Props, snapshot: Snapshot?): PermissionRequestState =
    CheckPermissionRationaleState

  override fun render(
    renderProps: Props,
    renderState: PermissionRequestState,
    context: RenderContext,
  ): Any {
    // Already granted: nothing to ask.
    context.runningSideEffect("check_${renderProps.permission}") {
      // The side effect's key names the permission, so this check runs once rather than on every
      // render; props naming another permission start a new check.
      val granted = applicationContext.hasPermission(renderProps.permission)
      // A side effect cannot change state itself, so its result reaches the state machine only as
      // an action through the sink.
      context.actionSink.send(
        action(
          update = if (granted) {
            PermissionRequestWorkflowRenderClosure1x1(this@PermissionRequestWorkflow, renderProps)
          } else {
            PermissionRequestWorkflowRenderClosure1x2
          }
        )
      )
    }
    return when (renderState) {
      CheckPermissionRationaleState -> CheckRequestPermissionRationale(
        renderProps.permission,
        PermissionRequestWorkflowRenderClosure2(context, this),
      )
      ShowRequestPermissionRationale -> RequestPermissionRationale(
        title = renderProps.title,
        message = renderProps.rationale,
        positiveButtonText = applicationContext.getString(R.string.pi2_permissions_continue),
        negativeButtonText = applicationContext.getString(R.string.pi2_permissions_cancel),
        onPositive = PermissionRequestWorkflowRenderClosure3(context, this),
        onNegative = PermissionRequestWorkflowRenderClosure4(context, this, renderProps),
      )
      RequestPermission -> {
        // runningWorker keeps the same worker across renders while doesSameWorkAs holds, so the
        // system dialog is launched once per stay in this state.
        context.runningWorker(permissionRequestWorkerFactory.create(renderProps.permission)) { granted ->
          if (granted) {
            action(update = PermissionRequestWorkflowRenderClosure5x1(this, renderProps))
          } else {
            action(update = PermissionRequestWorkflowRenderClosure5x2(context, this))
          }
        }
        CheckRequestPermissionRationale(renderProps.permission, null)
      }
      // Asked after a denial, this check separates denied once from denied for good. Android
      // returns false from shouldShowRequestPermissionRationale once the user has refused further
      // prompts.
      CheckPermissionPermanentlyDenied -> CheckRequestPermissionRationale(
        renderProps.permission,
        PermissionRequestWorkflowRenderClosure6(context, this, renderProps),
      )
      ShowPermissionPermanentlyDeniedMessage -> RequestPermissionRationale(
        title = renderProps.title,
        message = renderProps.rationaleWhenPermanentlyDenied,
        positiveButtonText = applicationContext.getString(R.string.pi2_permissions_settings),
        negativeButtonText = applicationContext.getString(R.string.pi2_permissions_cancel),
        onPositive = {
          openAppSettings()
          context.actionSink.send(action(update = PermissionRequestWorkflowRenderClosure7x1(this, renderProps)))
        },
        onNegative = {
          context.actionSink.send(action(update = PermissionRequestWorkflowRenderClosure8x1(this, renderProps)))
        },
      )
    }
  }

  /**
   * Nothing is saved, so a restored workflow starts again from initialState.
   */
  override fun snapshotState(state: PermissionRequestState): Snapshot? = null

  /**
   * Emits the PermissionState to the parent; the Updater here is the one that an action's update
   * block receives.
   */
  fun complete(
    updater: WorkflowAction<Props, PermissionRequestState, Output>.Updater,
    permissionState: PermissionState,
  ) {
    updater.setOutput(Output(permissionState))
  }

  private fun openAppSettings() {
    // Points at the details page of this app's own package through a "package" URI.
    val intent = Intent(
      Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
      Uri.fromParts("package", applicationContext.packageName, null),
    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // FLAG_ACTIVITY_NEW_TASK is needed because an application context, not an activity, starts
    // this; without it Android throws.
    applicationContext.startActivity(intent)
  }
}
