/*
 * Runs a server-driven form step as a Workflow. The state holds the components with their current
 * values and errors, and render turns it into a Screen whose sinks map each edit to an action. A
 * submit click checks required values; when none is missing, it records the submitting component
 * and params. While those are set, render keeps a transition worker running, whose response
 * finishes the step or reports an error. Address components run lookup workers driven by their
 * query and chosen suggestion, and no state is ever snapshotted.
 */
package com.jalrador.sdk2.inquiry.ui

import android.content.Context
import android.graphics.Bitmap
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.network.isMissingRequiredValue
import com.jalrador.sdk2.inquiry.steps.ui.network.withChildren
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles
import com.jalrador.sdk2.inquiry.ui.network.ComponentParam
import com.jalrador.sdk2.inquiry.ui.network.UiAddressAutocompleteWorker
import com.jalrador.sdk2.inquiry.ui.network.UiAddressDetailsWorker
import com.jalrador.sdk2.inquiry.ui.network.UiComponentKeys
import com.jalrador.sdk2.inquiry.ui.network.UiTransitionWorker
import com.squareup.workflow1.Sink
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.contraMap
import com.squareup.workflow1.runningWorker
import javax.inject.Inject

// A server-driven form step: shows its components, keeps what the user enters, looks up addresses
// and submits the values when a submit button is pressed.
internal class UiWorkflow @Inject constructor(
  private val applicationContext: Context,
  private val transitionWorker: UiTransitionWorker.Factory,
  private val addressAutocompleteWorker: UiAddressAutocompleteWorker.Factory,
  private val addressDetailsWorker: UiAddressDetailsWorker.Factory,
) : StatefulWorkflow<UiWorkflow.Input, UiState, UiWorkflow.Output, UiWorkflow.Screen>() {

  /**
   * The step as the server describes it, with the session token, inquiry id and step name that the
   * workers are created with.
   */
  data class Input(
    val sessionToken: String,
    val inquiryId: String,
    val stepName: String,
    val components: List<UiComponent>,
    val styles: StepStyles.UiStepStyle?,
    val backStepEnabled: Boolean,
    val cancelButtonEnabled: Boolean,
  )

  /**
   * Finished after a successful submission, Back and Canceled for navigation, and Error with a
   * message and cause when a submission fails.
   */
  sealed class Output {
    object Finished : Output()
    object Back : Output()
    object Canceled : Output()
    class Error(val message: String?, val cause: InternalErrorInfo) : Output()
  }

  /**
   * What UiStepViews draws; render creates its sinks and callbacks anew each time.
   */
  data class Screen(
    val stepName: String,
    val components: List<UiComponent>,
    val styles: StepStyles.UiStepStyle?,
    val componentErrors: Map<String, String>,
    val isSubmitting: Boolean,
    val backStepEnabled: Boolean,
    val cancelButtonEnabled: Boolean,
    // Value changes by component name (address lines by "<name>.<UiComponentKeys key>").
    val textChanged: Map<String, Sink<String>> = emptyMap(),
    val booleanChanged: Map<String, Sink<Boolean>> = emptyMap(),
    val bitmapChanged: Map<String, Sink<Bitmap?>> = emptyMap(),
    val onClick: (UiComponent, Map<String, ComponentParam>) -> Unit = UiWorkflowRenderClosure10,
    val onCancel: () -> Unit = UiWorkflowRenderClosure11,
    val onAddressSuggestionSelected: (UiComponent.InputAddress, String) -> Unit = UiWorkflowRenderClosure14,
    val onBack: () -> Unit = UiWorkflowRenderClosure15,
  )

  /**
   * The snapshot is ignored; the step starts from the props' components with no errors and nothing
   * submitting.
   */
  override fun initialState(props: Input, snapshot: Snapshot?): UiState = UiState.Displaying(props.components)

  override fun render(renderProps: Input, renderState: UiState, context: RenderContext): Screen {
    /**
     * Displaying is the only kind of state, so the cast holds.
     */
    val state = renderState as UiState.Displaying
    val textChanged = mutableMapOf<String, Sink<String>>()
    val booleanChanged = mutableMapOf<String, Sink<Boolean>>()
    /**
     * One sink per input component, keyed by name; contraMap turns each value sent into an action
     * on the action sink.
     */
    for (component in state.components.withChildren()) {
      when (component) {
        is UiComponent.InputText, is UiComponent.InputDate, is UiComponent.InputPhoneNumber, is UiComponent.InputRadioGroup,
        is UiComponent.Input2faAuth, is UiComponent.InputIdNumber ->
          textChanged[component.name] = context.actionSink.contraMap(UiWorkflowRenderClosure2x1(this, state, component))
        is UiComponent.InputNumber ->
          textChanged[component.name] = context.actionSink.contraMap(UiWorkflowRenderClosure2x9(this, state, component))
        is UiComponent.InputCheckbox ->
          booleanChanged[component.name] = context.actionSink.contraMap(UiWorkflowRenderClosure2x8(this, state, component))
        is UiComponent.InputAddress -> {
          val name = component.name
          // An address gets one sink per line, keyed by its name plus the line key, the same keys
          // UiStepViews registers its fields under.
          textChanged["$name.${UiComponentKeys.ADDRESS_COMPONENT_STREET_1}"] =
            context.actionSink.contraMap(UiWorkflowRenderClosure2x3(this, state, component))
          textChanged["$name.${UiComponentKeys.ADDRESS_COMPONENT_STREET_2}"] =
            context.actionSink.contraMap(UiWorkflowRenderClosure2x4(this, state, component))
          textChanged["$name.${UiComponentKeys.ADDRESS_COMPONENT_CITY}"] =
            context.actionSink.contraMap(UiWorkflowRenderClosure2x5(this, state, component))
          textChanged["$name.${UiComponentKeys.ADDRESS_COMPONENT_SUBDIVISION}"] =
            context.actionSink.contraMap(UiWorkflowRenderClosure2x6(this, state, component))
          textChanged["$name.${UiComponentKeys.ADDRESS_COMPONENT_POSTAL_CODE}"] =
            context.actionSink.contraMap(UiWorkflowRenderClosure2x7(this, state, component))
          // Address lookups are started inside the loop, once per address component.
          runAddressWorkers(renderProps, state, component, context)
        }
        else -> Unit
      }
    }

    /**
     * While a submission is pending, each render keeps the transition worker running; clearing
     * submittingComponent stops it.
     */
    state.submittingComponent?.let { fromComponent ->
      context.runningWorker(
        transitionWorker.create(
          renderProps.sessionToken, renderProps.inquiryId, renderProps.stepName, fromComponent, state.submittingParams,
        )
      ) { response ->
        action {
          when (response) {
            // Success ends the step and leaves the state as it was.
            UiTransitionWorker.Response.Success -> setOutput(Output.Finished)
            is UiTransitionWorker.Response.Error -> {
              // An error clears the submission, so the next render stops the worker and re-enables
              // the buttons; then the error is reported.
              this.state = state.copy(submittingComponent = null)
              setOutput(Output.Error("There was a problem submitting the step.", response.cause))
            }
          }
        }
      }
    }

    return Screen(
      stepName = renderProps.stepName,
      components = state.components,
      styles = renderProps.styles,
      componentErrors = state.componentErrors,
      isSubmitting = state.submittingComponent != null,
      backStepEnabled = renderProps.backStepEnabled,
      cancelButtonEnabled = renderProps.cancelButtonEnabled,
      textChanged = textChanged,
      booleanChanged = booleanChanged,
      onClick = { component, params ->
        if ((component as? UiComponent.Button)?.buttonType == UiComponent.Button.ButtonType.CANCEL) {
          // Cancel buttons take this path instead of the click action.
          UiWorkflowRenderClosure13(context, this).invoke()
        } else {
          context.actionSink.send(onClick(component, params))
        }
      },
      onCancel = UiWorkflowRenderClosure12(context, this),
      onAddressSuggestionSelected = { address, suggestionId ->
        context.actionSink.send(
          action {
            // Storing the suggestion id on the address makes the next render start the details
            // worker, and stop starting the autocomplete one.
            this.state = state.copy(
              components = replace(state.components, address, address.updateSelectedSearchResultId(suggestionId)),
            )
          }
        )
      },
      onBack = { context.actionSink.send(action { setOutput(Output.Back) }) },
    )
  }

  // A submit button checks the required components first; the submission then runs as a worker.
  private fun onClick(component: UiComponent, params: Map<String, ComponentParam>) = action {
    val current = state as UiState.Displaying
    // A clickable stack submits as a submit button does.
    val buttonType = if (component is UiComponent.ClickableStack) UiComponent.Button.ButtonType.SUBMIT
      else (component as? UiComponent.Button)?.buttonType
    when (buttonType) {
      UiComponent.Button.ButtonType.SUBMIT -> {
        // A click while a submission is pending is ignored, so only one runs at a time.
        if (current.submittingComponent != null) return@action
        // Example: two required components left empty give two entries, each keyed by its name
        // with REQUIRED_FIELD_ERROR.
        val errors = current.components.withChildren()
          .filter { it.isMissingRequiredValue }
          .associate { it.name to REQUIRED_FIELD_ERROR }
        // Missing values replace the errors and leave nothing submitting. Otherwise the errors are
        // cleared and the submission is recorded, which render turns into the transition worker.
        state = if (errors.isNotEmpty()) {
          current.copy(componentErrors = errors)
        } else {
          current.copy(componentErrors = emptyMap(), submittingComponent = component.name, submittingParams = params)
        }
      }
      // Back-type buttons leave the step; any other type does nothing here.
      UiComponent.Button.ButtonType.BACK -> setOutput(Output.Back)
      else -> Unit
    }
  }

  private fun runAddressWorkers(
    renderProps: Input,
    state: UiState.Displaying,
    address: UiComponent.InputAddress,
    context: RenderContext,
  ) {
    val query = address.searchQuery
    // Autocomplete runs only for a non-blank query with no suggestion chosen; the component's name
    // in the key keeps each address's worker apart.
    if (!query.isNullOrBlank() && address.selectedSearchResultId == null) {
      context.runningWorker(
        addressAutocompleteWorker.create(renderProps.sessionToken, address, query),
        "autocomplete_${address.name}",
      ) { response -> action(update = UiWorkflowRenderClosure1x1x1x1(response, state, this, address)) }
    }
    // Once a suggestion is chosen, its details are looked up under a separate key.
    address.selectedSearchResultId?.let { suggestionId ->
      context.runningWorker(
        addressDetailsWorker.create(renderProps.sessionToken, suggestionId),
        "details_${address.name}",
      ) { response ->
        when (response) {
          is UiAddressDetailsWorker.Response.Success ->
            action(update = UiWorkflowRenderClosure1x2x1x1(state, this, address, response))
          is UiAddressDetailsWorker.Response.Error -> action(update = UiWorkflowRenderClosure1x2x1x2(response))
        }
      }
    }
  }

  // The components with one of them swapped for its new value, inside stacks too.
  fun replace(components: List<UiComponent>, old: UiComponent, new: UiComponent): List<UiComponent> =
    components.map {
      // The name match is checked first, so a stack whose own name matches is replaced whole;
      // otherwise stacks and footers are searched recursively.
      when {
        it.name == old.name -> new
        it is UiComponent.HorizontalStack -> it.copy(children = replace(it.children, old, new))
        it is UiComponent.ClickableStack -> it.copy(children = replace(it.children, old, new))
        it is UiComponent.Footer -> it.copy(children = replace(it.children, old, new))
        else -> it
      }
    }

  /**
   * Nothing is saved, so a restored step starts again from initialState.
   */
  override fun snapshotState(state: UiState): Snapshot? = null

  private companion object {
    const val REQUIRED_FIELD_ERROR = "This field is required."
  }
}
