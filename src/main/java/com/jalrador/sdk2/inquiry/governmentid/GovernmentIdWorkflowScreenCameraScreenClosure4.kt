/*
 * A no-op callback with no arguments; calling it has no effect.
 */
package com.jalrador.sdk2.inquiry.governmentid

internal object GovernmentIdWorkflowScreenCameraScreenClosure4 : () -> Unit {
    override fun invoke() {}
}
