/*
 * Ends the inquiry workflow with an Error output when creating an inquiry from a template fails,
 * passing on the template's session token and the failure cause.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class InquiryWorkflowRenderCreateInquiryFromTemplateClosure1x2(
  private val template: InquiryState.CreateInquiryFromTemplate,
  private val response: CreateInquiryWorker.Response
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    // The cast requires an Error response; a null debug message falls back to the fixed server
    // text.
    updater.setOutput(
      InquiryWorkflow.Output.Error(
        template.sessionToken,
        (response as CreateInquiryWorker.Response.Error).debugMessage ?: "There was a problem reaching the server.",
        response.cause,
      )
    )
  }
}
