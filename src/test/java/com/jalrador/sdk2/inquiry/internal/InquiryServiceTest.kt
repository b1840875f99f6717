package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.network.ErrorResponse
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.toErrorInfo
import com.jalrador.sdk2.inquiry.internal.network.NextStep
import com.jalrador.sdk2.inquiry.internal.network.UpdateInquiryRequest
import com.jalrador.sdk2.inquiry.internal.network.createInquiryRequest
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.ui.network.UiService
import com.jalrador.stub.InquiryServer
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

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
  private val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(
    MoshiConverterFactory.create(Moshi.Builder().add(NextStep.Adapter()).add(InquiryField.Adapter()).build())
  ).build()
  private val inquiryService = retrofit.create(InquiryService::class.java)
  private val uiService = retrofit.create(UiService::class.java)

  @After
  fun tearDown() = server.close()

  @Test
  fun inquiryFromTemplateRunsItsUiStepsThenCompletesWithItsFields() = runBlocking {
    val inquiryId = inquiryService.createInquiry(
      createInquiryRequest("itmpl_two", "ref-1", mapOf("plan" to InquiryField.StringField("basic")))
    ).body()!!.data!!.id!!
    val token = inquiryService.createInquirySession(inquiryId).body()!!.meta!!.sessionToken!!

    val first = inquiryService.checkInquiry(token, inquiryId).body()!!.toInquiryState(token) as InquiryState.UiStepRunning
    assertEquals("name", first.step.name)
    assertEquals(
      listOf(UiComponent.InputText("name_first", "First name", null, true, null), UiComponent.Button("submit", "Continue", UiComponent.Button.ButtonType.SUBMIT)),
      first.step.components,
    )
    uiService.transition(token, inquiryId, mapOf("data" to mapOf("fromStep" to "name", "fromComponent" to "submit",
      "componentParams" to mapOf("name_first" to mapOf("value" to "Ada")))))

    // Back from the second step shows the first again.
    val back = inquiryService.transitionBack(token, inquiryId, UpdateInquiryRequest(UpdateInquiryRequest.Data("consent")))
    assertEquals("name", (back.body()!!.toInquiryState(token) as InquiryState.UiStepRunning).step.name)
    uiService.transition(token, inquiryId, mapOf("data" to mapOf("fromStep" to "name", "fromComponent" to "submit",
      "componentParams" to mapOf("name_first" to mapOf("value" to "Ada")))))
    uiService.transition(token, inquiryId, mapOf("data" to mapOf("fromStep" to "consent", "fromComponent" to "submit",
      "componentParams" to mapOf("agree" to mapOf("value" to true)))))

    val done = inquiryService.checkInquiry(token, inquiryId).body()!!.toInquiryState(token) as InquiryState.Complete
    assertEquals("completed", done.inquiryStatus)
    assertEquals(
      mapOf("plan" to InquiryField.StringField("basic"), "name_first" to InquiryField.StringField("Ada"), "agree" to InquiryField.BooleanField(true)),
      done.fields,
    )
  }

  @Test
  fun submittingAStepTheInquiryLeftIsAnInconsistentTransition() = runBlocking {
    val inquiryId = inquiryService.createInquiry(createInquiryRequest("itmpl_two", null, emptyMap())).body()!!.data!!.id!!
    val token = inquiryService.createInquirySession(inquiryId).body()!!.meta!!.sessionToken!!
    val response = uiService.transition(token, inquiryId, mapOf("data" to mapOf("fromStep" to "consent", "fromComponent" to "submit")))
    val cause = response.toErrorInfo() as InternalErrorInfo.NetworkErrorInfo
    assertEquals(409, cause.code)
    assertEquals(true, cause.responseError is ErrorResponse.Error.InconsistentTransitionError)
  }
}
