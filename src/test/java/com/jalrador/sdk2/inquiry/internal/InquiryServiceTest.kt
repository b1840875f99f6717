/*
 * Calls the inquiry network services directly against the InquiryServer stub, with Moshi, Retrofit
 * and both services built from InquiryModule's factory functions. Each test creates an inquiry and
 * opens a session for its token, then checks or transitions the inquiry with that token, in that
 * order, and runBlocking hosts the suspending calls. The first test follows a two-step template to
 * completion, including a back transition. The second sends a transition from the wrong step and
 * passes the resulting error to ErrorReportingManager.
 */
package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.internal.network.InquiryModule
import com.jalrador.sdk2.inquiry.network.ErrorResponse
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.toErrorInfo
import com.jalrador.sdk2.inquiry.internal.network.createInquiryRequest
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.stub.InquiryServer
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: the error report's coroutine start reads android.os.Build.
@RunWith(RobolectricTestRunner::class)
class InquiryServiceTest {
  private val server = InquiryServer(
    mapOf(
      "itmpl_two" to listOf(
        InquiryServer.Step("name", listOf(
          mapOf("type" to "input_text", "name" to "name_first", "attributes" to mapOf("label" to "First name", "required" to true)),
          mapOf("type" to "button", "name" to "submit", "attributes" to mapOf("text" to "Continue")),
        )),
        InquiryServer.Step("consent", listOf(mapOf("type" to "input_checkbox", "name" to "agree"))),
      ),
    ),
  )
  private val module = InquiryModule(server.baseUrl)
  /**
   * The same Moshi instance backs Retrofit and ErrorReportingManager.
   */
  private val moshi = InquiryModule.moshi(
    InquiryModule.provideMoshiJsonAdapter(),
    InquiryModule.provideMoshiJsonAdapterFactory(),
    InquiryModule.provideMoshiJsonAdapterBinding(),
  )
  private val retrofit = InquiryModule.retrofit(module.serverEndpoint(), moshi, emptySet())
  private val inquiryService = module.inquiryService(retrofit)
  private val uiService = module.uiService(retrofit)

  @After
  fun tearDown() = server.close()

  @Test
  fun inquiryFromTemplateRunsItsUiStepsThenCompletesWithItsFields() = runBlocking {
    val inquiryId = inquiryService.createInquiry(
      createInquiryRequest("itmpl_two", "ref-1", mapOf("plan" to InquiryField.StringField("basic")))
    ).body()!!.data!!.id!!
    val token = inquiryService.createInquirySession(inquiryId).body()!!.meta!!.sessionToken!!

    // toInquiryState turns the check response into the running UI step and keeps the session
    // token.
    val first = inquiryService.checkInquiry(token, inquiryId).body()!!.toInquiryState(token) as InquiryState.UiStepRunning
    assertEquals("name", first.step.name)
    assertEquals(
      listOf(UiComponent.InputText("name_first", "First name", null, true, null), UiComponent.Button("submit", "Continue", UiComponent.Button.ButtonType.SUBMIT)),
      first.step.components,
    )
    // A transition names the step and component it leaves and carries each input under
    // componentParams as name to {value}.
    uiService.transition(token, inquiryId, mapOf("data" to mapOf("fromStep" to "name", "fromComponent" to "submit",
      "componentParams" to mapOf("name_first" to mapOf("value" to "Ada")))))

    // Back from the second step shows the first again.
    val back = TransitionBackWorker.Factory(inquiryService).create(token, inquiryId, "consent").run().single()
    // TransitionBackWorker's single emission is a Success whose next state is the name step again.
    assertEquals("name", ((back as TransitionBackWorker.Response.Success).nextState as InquiryState.UiStepRunning).step.name)
    // After going back the inquiry is on name, so that step is submitted again before consent.
    uiService.transition(token, inquiryId, mapOf("data" to mapOf("fromStep" to "name", "fromComponent" to "submit",
      "componentParams" to mapOf("name_first" to mapOf("value" to "Ada")))))
    uiService.transition(token, inquiryId, mapOf("data" to mapOf("fromStep" to "consent", "fromComponent" to "submit",
      "componentParams" to mapOf("agree" to mapOf("value" to true)))))

    val done = inquiryService.checkInquiry(token, inquiryId).body()!!.toInquiryState(token) as InquiryState.Complete
    assertEquals("completed", done.inquiryStatus)
    // The plan given at creation is kept beside the submitted name and checkbox, each as a typed
    // field.
    assertEquals(
      mapOf("plan" to InquiryField.StringField("basic"), "name_first" to InquiryField.StringField("Ada"), "agree" to InquiryField.BooleanField(true)),
      done.fields,
    )
  }

  @Test
  fun submittingAStepTheInquiryLeftIsAnInconsistentTransitionAndIsReported() = runBlocking {
    val inquiryId = inquiryService.createInquiry(createInquiryRequest("itmpl_two", null, emptyMap())).body()!!.data!!.id!!
    val token = inquiryService.createInquirySession(inquiryId).body()!!.meta!!.sessionToken!!
    // The inquiry is still on name, so submitting consent gets a 409 that maps to
    // InconsistentTransitionError.
    val response = uiService.transition(token, inquiryId, mapOf("data" to mapOf("fromStep" to "consent", "fromComponent" to "submit")))
    val cause = response.toErrorInfo() as InternalErrorInfo.NetworkErrorInfo
    assertEquals(409, cause.code)
    assertEquals(true, cause.responseError is ErrorResponse.Error.InconsistentTransitionError)

    // reportError returns a job, and join waits for the upload so the stub has the report before
    // it is read.
    ErrorReportingManager(inquiryService, moshi).reportError(token, cause).join()
    val report = server.reportedErrors.single()
    assertEquals("network_error", report["type"])
    // The code in the report's json reads back as the Double 409.0.
    assertEquals(409.0, (report["json"] as Map<*, *>)["code"])
  }
}
