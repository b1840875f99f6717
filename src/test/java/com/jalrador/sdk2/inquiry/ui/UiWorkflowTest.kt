/*
 * Robolectric tests that drive UiWorkflow end to end against InquiryServer. The server has one
 * template step with a required first-name field and a submit button, plus one stored address.
 * start creates an inquiry and a session over HTTP, wires the workflow's worker factories to a
 * Retrofit UiService aimed at that server, and returns a function that gives the latest screen.
 * Outputs are collected in outputs, and awaitUntil waits for asynchronous results. The tests cover
 * a finished step, a required field left empty as seen through the real views, and address search
 * and selection, including a dropped connection.
 */
package com.jalrador.sdk2.inquiry.ui

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R as MaterialR
import com.google.android.material.textfield.TextInputLayout
import com.jalrador.sdk2.inquiry.shared.R as SharedR
import com.jalrador.sdk2.inquiry.steps.ui.R
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.buildView
import com.squareup.workflow1.ui.showRendering
import com.squareup.workflow1.ui.start
import com.jalrador.sdk2.inquiry.fallbackmode.DummyFallbackModeModule
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.shared.data_collection.DataCollectorModule
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.ui.network.UiAddressAutocompleteWorker
import com.jalrador.sdk2.inquiry.ui.network.UiAddressDetailsWorker
import com.jalrador.sdk2.inquiry.ui.network.UiComponentKeys
import com.jalrador.sdk2.inquiry.ui.network.UiService
import com.jalrador.sdk2.inquiry.ui.network.UiTransitionWorker
import com.jalrador.sdk2.inquiry.ui.network.toComponentParams
import com.jalrador.stub.InquiryServer
import com.squareup.moshi.Moshi
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class UiWorkflowTest {
  private val server = InquiryServer(
    mapOf(
      "itmpl_name" to listOf(
        InquiryServer.Step(
          "start",
          listOf(
            mapOf("type" to "input_text", "name" to "name_first", "attributes" to mapOf("required" to true)),
            mapOf("type" to "button", "name" to "submit"),
          ),
        ),
      ),
    ),
    addresses = listOf(
      mapOf("id" to "addr_1", "addressStreet1" to "1 Main St", "addressCity" to "Springfield",
        "addressSubdivision" to "IL", "addressPostalCode" to "62701"),
    ),
  )
  /**
   * Main.immediate runs on the main looper, which Robolectric runs only when it is idled, so the
   * tests idle it to let the workflow progress.
   */
  private val scope = CoroutineScope(Dispatchers.Main.immediate)
  private val outputs = mutableListOf<UiWorkflow.Output>()

  @After
  fun tearDown() {
    // Stops the running workflow and its workers, then shuts the server, after every test.
    scope.cancel()
    server.close()
  }

  /**
   * Returns the raw response body; the Authorization header is added only when a token is given,
   * and body!! throws if there is no body.
   */
  private fun post(path: String, json: String, token: String? = null): String {
    val request = Request.Builder().url(server.baseUrl + path).post(json.toRequestBody("application/json".toMediaType()))
    token?.let { request.header("Authorization", it) }
    return OkHttpClient().newCall(request.build()).execute().body!!.string()
  }

  /**
   * Polls for up to 5 s, idling the main looper every 10 ms so that posted work runs. On timeout
   * it returns without failing, and the assertions that follow catch the problem. The last idle
   * runs any work queued when the condition became true.
   */
  private fun awaitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
  }

  private fun start(components: List<UiComponent>): () -> UiWorkflow.Screen {
    // The id is cut out of the text: a body holding "id":"inq_1" yields inq_1, taken from the
    // first "id" key.
    val inquiryId = post("inquiries", """{"data":{"attributes":{"inquiryTemplateId":"itmpl_name"}}}""")
      .substringAfter("\"id\":\"").substringBefore('"')
    val token = post("inquiries/$inquiryId/sessions", "{}").substringAfter("\"sessionToken\":\"").substringBefore('"')
    val moshi = Moshi.Builder().build()
    val uiService = Retrofit.Builder().baseUrl(server.baseUrl)
      .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(UiService::class.java)
    val workflow = UiWorkflow(
      RuntimeEnvironment.getApplication(),
      UiTransitionWorker.Factory(uiService, moshi, DataCollectorModule().dataCollector(), DummyFallbackModeModule().fallbackModeManager()),
      UiAddressAutocompleteWorker.Factory(uiService),
      UiAddressDetailsWorker.Factory(uiService),
    )
    // The step name "start" matches the only step of the server's itmpl_name template.
    val props = UiWorkflow.Input(token, inquiryId, "start", components, null, backStepEnabled = true, cancelButtonEnabled = true)
    // Each output the workflow emits is appended to outputs for the assertions.
    val renderings = renderWorkflowIn(workflow, scope, MutableStateFlow(props)) { outputs.add(it) }
    // Each call idles the looper first, so the screen it returns reflects every action already
    // sent.
    return {
      shadowOf(Looper.getMainLooper()).idle()
      renderings.value.rendering
    }
  }

  /**
   * The text colour set here is checked later on the rendered EditText.
   */
  private val nameInput = UiComponent.InputText(
    "name_first", "First name", null, required = true, textValue = null,
    styles = UiComponent.InputTextBasedComponentStyle(valueBaseTextColor = 0xFF112233.toInt()),
  )
  private val submit = UiComponent.Button("submit", "Continue", UiComponent.Button.ButtonType.SUBMIT)

  @Test
  fun enteredValuesAreSubmittedAndTheStepFinishes() {
    val screen = start(listOf(nameInput, submit))
    // textChanged is keyed by component name; sending a value stands for the user typing it.
    screen().textChanged.getValue("name_first").send("Ada")
    // Submits with the current components turned into parameters, as the submit button would.
    screen().let { it.onClick(submit, it.components.toComponentParams()) }
    awaitUntil { outputs.isNotEmpty() }

    // The step finishes, and the server stores the typed value under the field's name.
    assertEquals(UiWorkflow.Output.Finished, outputs.single())
    assertEquals("Ada", server.inquiries.values.single().fields["name_first"])
  }

  @Test
  fun requiredFieldLeftEmptyIsFlaggedOnTheStepScreenAndNothingIsSent() {
    val screen = start(listOf(nameInput, submit))
    val registry = ViewRegistry(*UiModule.provideViewBindings().toTypedArray())
    val environment = ViewEnvironment(mapOf(ViewRegistry to registry))
    val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), MaterialR.style.Theme_MaterialComponents_Light)
    // Builds the real view for the screen from UiModule's bindings inside a Material theme, which
    // the Material widgets need.
    val view = registry.buildView(screen(), environment, context).apply { start() }
    // Reaches the field by child position: the first child of the container's first child is its
    // TextInputLayout.
    val nameField = (view.findViewById<ViewGroup>(R.ViewId.container).getChildAt(0) as ViewGroup).getChildAt(0) as TextInputLayout
    assertEquals("First name", nameField.hint.toString())
    assertEquals(0xFF112233.toInt(), nameField.editText!!.currentTextColor)

    // The submit button sits three levels down, inside the footer container.
    val submitButton = ((view.findViewById<ViewGroup>(R.ViewId.footer_container).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)
    submitButton.performClick()
    // The error appears only once the new rendering is shown to the view.
    view.showRendering(screen(), environment)
    assertEquals("This field is required.", nameField.error.toString())
    assertEquals(false, screen().isSubmitting)
    // stepIndex 0 means the server never moved past the first step.
    assertEquals(0, server.inquiries.values.single().stepIndex)
    assertEquals(View.GONE, view.findViewById<View>(SharedR.id.progress_bar).visibility)
    // While the step submits its submit button is off and shows its loading indicator.
    view.showRendering(screen().copy(isSubmitting = true), environment)
    // A rendering with isSubmitting true shows the progress bar and disables the submit button.
    assertEquals(listOf(View.VISIBLE, false), listOf(view.findViewById<View>(SharedR.id.progress_bar).visibility, submitButton.isEnabled))
    view.showRendering(screen(), environment)

    view.findViewById<View>(SharedR.id.back_button).performClick()
    // Idling lets the back click reach the workflow and produce its output.
    screen()
    assertEquals(UiWorkflow.Output.Back, outputs.single())
  }

  @Test
  fun addressSearchFillsTheChosenAddress() {
    val address = UiComponent.InputAddress("home", "Address", true, null, null, null, null, null, "US")
    val screen = start(listOf(address, submit))
    // Typing into the street-1 field, keyed as the component name plus a dot and the street-1 key,
    // starts the autocomplete search.
    screen().textChanged.getValue("home.${UiComponentKeys.ADDRESS_COMPONENT_STREET_1}").send("main")
    awaitUntil { (screen().components.first() as UiComponent.InputAddress).searchResults != null }
    val found = screen().components.first() as UiComponent.InputAddress
    assertEquals("1 Main St", found.searchResults!!.single().addressPrefix)

    // Picking addr_1 starts UiAddressDetailsWorker, whose result fills the component's address
    // fields.
    screen().onAddressSuggestionSelected(found, "addr_1")
    awaitUntil { (screen().components.first() as UiComponent.InputAddress).addressCity != null }
    val filled = screen().components.first() as UiComponent.InputAddress
    // Street 2 is empty because the stored address has no addressStreet2.
    assertEquals(listOf("1 Main St", "", "Springfield", "IL", "62701"),
      listOf(filled.addressStreet1, filled.addressStreet2, filled.addressCity, filled.addressSubdivision, filled.addressPostalCode))
    // Once filled, the loading flag is cleared and the selected result is reset.
    assertTrue(!filled.isAddressAutocompleteLoading && filled.selectedSearchResultId == null)

    // the connection dropped while the chosen address loads: the step ends in its error instead of failing
    server.close()
    screen().onAddressSuggestionSelected(filled, "addr_1")
    awaitUntil { outputs.isNotEmpty() }
    val error = outputs.single() as UiWorkflow.Output.Error
    // The step ends with an Error output whose cause is a connection error.
    assertEquals("Couldn't load address.", error.message)
    assertTrue(error.cause is InternalErrorInfo.ConnectionErrorInfo)
  }
}
