/*
 * A no-op error callback; the Throwable it receives is ignored.
 */
package com.jalrador.sdk2.inquiry.governmentid

internal object GovernmentIdWorkflowScreenCameraScreenClosure3 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}
