/*
 * Sends Output.Canceled straight to the parent's output sink without changing this workflow's
 * state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.Sink
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class GovernmentIdWorkflowRenderScreenScreenClosure6(
    private val sink: Sink<Output>,
) : () -> Unit {
    override fun invoke() {
        sink.send(Output.Canceled)
    }
}
