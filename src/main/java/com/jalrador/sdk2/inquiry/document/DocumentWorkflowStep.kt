package com.jalrador.sdk2.inquiry.document

import android.content.Context
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import javax.inject.Inject

// The document step as the inquiry runs it: the step it is on, and the ways it ends (finished, back,
// canceled, an error). Its capture screens and states come with the document step itself.
internal class DocumentWorkflow @Inject constructor(
  internal val applicationContext: Context,
) : StatefulWorkflow<DocumentWorkflow.Input, Unit, DocumentWorkflow.Output, DocumentWorkflow.Screen>() {

  data class Input(
    val sessionToken: String,
    val inquiryId: String,
    val fromStep: String,
  )

  sealed class Output {
    object Finished : Output()
    object Back : Output()
    object Canceled : Output()
    class Errored(val cause: InternalErrorInfo) : Output()
  }

  data class Screen(
    val stepName: String,
    val onBack: () -> Unit,
    val onCancel: () -> Unit,
  )

  override fun initialState(props: Input, snapshot: Snapshot?) = Unit

  override fun render(renderProps: Input, renderState: Unit, context: RenderContext): Screen = Screen(
    stepName = renderProps.fromStep,
    onBack = context.eventHandler { setOutput(Output.Back) },
    onCancel = context.eventHandler { setOutput(Output.Canceled) },
  )

  override fun snapshotState(state: Unit): Snapshot? = null
}
