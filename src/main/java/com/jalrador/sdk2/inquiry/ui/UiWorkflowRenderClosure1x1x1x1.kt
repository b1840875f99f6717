/*
 * Applies an address-autocomplete response inside a workflow action updater. On Success, it stores
 * the returned results on the address component, clears its query and replaces the old component
 * in the Displaying state's list. On Error, it leaves state as it is and emits an Error output.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.ui.network.UiAddressAutocompleteWorker

internal class UiWorkflowRenderClosure1x1x1x1(
  private val response: UiAddressAutocompleteWorker.Response,
  private val renderState: UiState,
  private val workflow: UiWorkflow,
  private val address: UiComponent.InputAddress,
) : (WorkflowAction<UiWorkflow.Input, UiState, UiWorkflow.Output>.Updater) -> Unit {

  override fun invoke(action: WorkflowAction<UiWorkflow.Input, UiState, UiWorkflow.Output>.Updater) {
    when (response) {
      is UiAddressAutocompleteWorker.Response.Success -> {
        // The cast requires the captured render state to be Displaying. Any other state throws
        // ClassCastException.
        val oldState = renderState as UiState.Displaying
        val components = oldState.components
        val newAddress = address
          .updateSearchResults(response.results)

          // Reset the search query
          .updateSearchQuery(null)

        val updatedComponents = workflow.replace(components, address, newAddress)
        action.state = oldState.copy(components = updatedComponents)
      }
      is UiAddressAutocompleteWorker.Response.Error -> {
        action.setOutput(
          UiWorkflow.Output.Error(
            "Failed to get address suggestions.",
            response.cause,
          ),
        )
      }
    }
  }
}
