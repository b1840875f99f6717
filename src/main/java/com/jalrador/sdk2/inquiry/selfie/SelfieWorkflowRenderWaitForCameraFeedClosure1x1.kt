package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.permissions.PermissionResult

/**
 * Updates the workflow's state from the result of the first permission request.
 */
internal class SelfieWorkflowRenderWaitForCameraFeedClosure1x1(
  private val output: PermissionRequestWorkflow.Output,
  private val renderState: SelfieState.WaitForCameraFeed,
  private val renderProps: SelfieWorkflow.Input
) : (WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  /**
   * A grant only sets other1Granted and keeps the other fields of the waiting state.
   */
  override fun invoke(updater: WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater) {
    when {
      // Assume our attempt to acquire the permission has finished.
      // Create the proper screen based on the result
      output.permissionState.result == PermissionResult.PermissionGranted ->
        updater.state = renderState.copy(other1Granted = true)
      // Denials are handled in order: show the instructions unless they are skipped, then go Back
      // if that is enabled, and only otherwise report an error.
      !renderProps.skipPromptPage -> {
        updater.state = SelfieState.ShowInstructions()
      }
      renderProps.backStepEnabled -> updater.setOutput(SelfieWorkflow.Output.Back)
      else -> updater.setOutput(
        SelfieWorkflow.Output.Error(
          InternalErrorInfo.PermissionErrorInfo(
            "User rejected camera permissions for the selfie flow."
          )
        )
      )
    }
  }
}
