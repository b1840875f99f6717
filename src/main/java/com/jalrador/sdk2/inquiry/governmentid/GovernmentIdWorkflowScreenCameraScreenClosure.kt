/*
 * A no-op callback for a list of captured file paths; calling it has no effect.
 */
package com.jalrador.sdk2.inquiry.governmentid

internal object GovernmentIdWorkflowScreenCameraScreenClosure : (List<String>) -> Unit {
  override fun invoke(absolutePaths: List<String>) {}
}
