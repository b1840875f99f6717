/*
 * Holds the inquiry's workflow runtime in the view model's scope so it survives activity
 * recreation, and sends each workflow output into a buffered channel that the current activity
 * reads.
 */
package com.jalrador.sdk2.inquiry.internal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.workflow1.ui.renderWorkflowIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow

// Keeps the inquiry's workflow running across configuration changes; its outputs go to the activity.
internal class InquiryViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
  /**
   * Buffered, so outputs sent while no activity is collecting wait here instead of being lost.
   */
  val outputs = Channel<InquiryWorkflow.Output>(Channel.BUFFERED)
  private var renderings: StateFlow<Any>? = null

  /**
   * The first call builds the workflow through the lambda and starts it. Every later call returns
   * the cached flow and ignores both arguments.
   */
  fun renderings(workflow: () -> InquiryWorkflow, props: InquiryWorkflow.Props): StateFlow<Any> =
    renderings ?: renderWorkflowIn(
      workflow = workflow(),
      scope = viewModelScope,
      prop = props,
      savedStateHandle = savedStateHandle,
      onOutput = InquiryViewModelOutputSender(outputs)::invoke,
    ).also { renderings = it }
}
