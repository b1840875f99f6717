/*
 * Fills an address input from a successful address-details response inside a workflow action
 * updater. It copies street, city, subdivision and postal code onto the component. It then clears
 * the selected search result and the autocomplete loading flag. Finally, it replaces the old
 * component in the Displaying state's list.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.ui.network.UiAddressDetailsWorker

internal class UiWorkflowRenderClosure1x2x1x1(
  private val renderState: UiState,
  private val workflow: UiWorkflow,
  private val address: UiComponent.InputAddress,
  private val response: UiAddressDetailsWorker.Response,
) : (WorkflowAction<UiWorkflow.Input, UiState, UiWorkflow.Output>.Updater) -> Unit {

  override fun invoke(action: WorkflowAction<UiWorkflow.Input, UiState, UiWorkflow.Output>.Updater) {
    // Both casts here are unchecked: the updater expects a Displaying state and a Success
    // response, and throws ClassCastException otherwise.
    val oldState = renderState as UiState.Displaying
    val components = oldState.components
    val result = (response as UiAddressDetailsWorker.Response.Success).result

    val newAddress = address
      .updateAddressStreet1(result.addressStreet1)

      // A missing second street line becomes an empty string
      .updateAddressStreet2(result.addressStreet2 ?: "")
      .updateAddressCity(result.addressCity)
      .updateAddressSubdivision(result.addressSubdivision)
      .updateAddressPostalCode(result.addressPostalCode)

      // Reset address search data
      .updateSelectedSearchResultId(null)
      .updateIsAddressAutocompleteLoading(false)

    val updatedComponents = workflow.replace(components, address, newAddress)
    action.state = oldState.copy(components = updatedComponents)
  }
}
