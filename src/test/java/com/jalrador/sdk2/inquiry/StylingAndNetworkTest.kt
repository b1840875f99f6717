/*
 * Plain JVM tests of two pieces: Moshi decoding of nested step styles through the style types' own
 * adapters, and the retrying network helper's handling of server errors and connection failures.
 */
package com.jalrador.sdk2.inquiry

import com.jalrador.sdk2.inquiry.network.ErrorResponse
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.NetworkCallResult
import com.jalrador.sdk2.inquiry.network.enqueueRetriableRequestWithRetry
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StepStyles
import com.jalrador.sdk2.inquiry.steps.ui.network.styling.StyleElements
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class StylingAndNetworkTest {
  private val moshi = Moshi.Builder().build()

  @Test
  fun stepStylesDecodeThroughTheCommittedAdapters() {
    // Each style value sits under two base levels. The unknown key checks that unexpected fields
    // are skipped rather than failing the parse.
    val json = """{"base":{"base":{"textColor":{"base":{"base":{"value":"#112233"}}},
      "fontWeight":{"base":{"base":"bold"}},"margin":{"base":{"top":{"dp":8.0}}},
      "justify":{"base":{"base":"center"}},"unknown":1}}}"""
    val style = moshi.adapter(StepStyles.StepTextBasedComponentStyle::class.java).fromJson(json)!!
    val text = style.base!!.base!!
    assertEquals("#112233", text.textColor!!.base!!.base!!.value)
    assertEquals(StyleElements.FontWeight.BOLD, text.fontWeight!!.base!!.base)
    assertEquals(8.0, text.margin!!.base!!.top!!.dp)
    assertEquals(StyleElements.PositionType.CENTER, text.justify!!.base!!.base)
    // Encoding and then decoding again must give an equal style, so the adapters write what they
    // read.
    val again = moshi.adapter(StepStyles.StepTextBasedComponentStyle::class.java).toJson(style)
    assertEquals(style, moshi.adapter(StepStyles.StepTextBasedComponentStyle::class.java).fromJson(again))
  }

  @Test
  fun serverErrorNamesTheInconsistentTransition() {
    val body = """{"errors":[{"type":"inconsistent_transition","title":"Stale","details":"step moved"}]}"""
    val result = runBlocking {
      // A 409 whose errors array has the type inconsistent_transition must decode into the
      // matching typed error, with its title and details carried over.
      enqueueRetriableRequestWithRetry<String> { Response.error(409, body.toResponseBody()) }
    }
    val info = (result as NetworkCallResult.Failure).errorInfo as InternalErrorInfo.NetworkErrorInfo
    assertEquals(409, info.code)
    assertEquals(ErrorResponse.Error.InconsistentTransitionError("Stale", "step moved"), info.responseError)
  }

  @Test
  fun unreachableServerIsRetriedUntilItAnswers() {
    var calls = 0
    val result = runBlocking {
      // The first call throws an IOException and the second answers. Exactly two calls therefore
      // show that the helper retried once and stopped on success.
      enqueueRetriableRequestWithRetry {
        calls++
        if (calls < 2) throw IOException("connection refused")
        Response.success("ok")
      }
    }
    assertEquals(2, calls)
    assertTrue(result is NetworkCallResult.Success && result.response == "ok")
  }
}
