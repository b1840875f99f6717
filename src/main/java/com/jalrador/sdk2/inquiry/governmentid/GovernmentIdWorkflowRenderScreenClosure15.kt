/*
 * Handles a back request: each call hands it to goBack on the captured render context.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class GovernmentIdWorkflowRenderScreenClosure15(
    private val context: StatefulWorkflow<Input, GovernmentIdState, Output, Any>.RenderContext
) : () -> Unit {
    override fun invoke() {
        context.goBack()
    }
}
