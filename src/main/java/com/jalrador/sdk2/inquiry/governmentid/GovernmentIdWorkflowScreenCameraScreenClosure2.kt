/*
 * A second no-op callback for a list of file paths; calling it does nothing.
 */
package com.jalrador.sdk2.inquiry.governmentid

internal object GovernmentIdWorkflowScreenCameraScreenClosure2 : (List<String>) -> Unit {
  override fun invoke(absolutePaths: List<String>) {}
}
