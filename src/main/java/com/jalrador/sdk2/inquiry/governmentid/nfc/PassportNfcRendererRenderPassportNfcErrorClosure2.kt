/*
 * A no-argument callback bound to a render context; invoking it only calls the cancel extension on
 * that context and reads no state or sends no action of its own.
 */
package com.jalrador.sdk2.inquiry.governmentid.nfc

import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.governmentid.cancel

internal class PassportNfcRendererRenderPassportNfcErrorClosure2(
  private val context: StatefulWorkflow<
    GovernmentIdWorkflow.Input,
    GovernmentIdState,
    GovernmentIdWorkflow.Output,
    Any
    >.RenderContext
) : () -> Unit {
  override fun invoke() {
    context.cancel()
  }
}
