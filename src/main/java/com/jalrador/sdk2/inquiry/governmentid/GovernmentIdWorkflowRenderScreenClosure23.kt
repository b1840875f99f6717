/*
 * Confirms a reviewed selected image by passing the ReviewSelectedImage state, its idForReview and
 * its id, with context and props, to moveToNextStep.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow

internal class GovernmentIdWorkflowRenderScreenClosure23(
  private val renderState: GovernmentIdState,
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val renderProps: GovernmentIdWorkflow.Input
) : () -> Unit {
  override fun invoke() {
      // The cast throws unless renderState is ReviewSelectedImage.
      moveToNextStep(
        renderState,
        context,
        renderProps,
        (renderState as GovernmentIdState.ReviewSelectedImage).idForReview,
        renderState.id
      )
  }
}
