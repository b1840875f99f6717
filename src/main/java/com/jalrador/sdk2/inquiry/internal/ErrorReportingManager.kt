/*
 * Sends session-cancel and error reports to the inquiry service in the background so callers never
 * wait on the network. Both methods launch on one shared scope and return the Job, which a caller
 * may join or cancel.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.internal.network.ErrorRequest
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.internal.network.toServerType
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
internal class ErrorReportingManager @Inject constructor(
  private val inquiryService: InquiryService,
  private val moshi: Moshi
) {
  /**
   * SupervisorJob keeps one failed report from cancelling this scope and any later reports.
   */
  private val coroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

  fun reportSessionCancelled(sessionToken: String): Job {
    return coroutineScope.launch(Dispatchers.IO) {
      inquiryService.cancelCurrentInquirySession(sessionToken)
    }
  }

  fun reportError(sessionToken: String, errorInfo: InternalErrorInfo): Job {
    return coroutineScope.launch(Dispatchers.IO) {
      // The error goes out twice: as its server type and as the whole info turned into a JSON
      // value by Moshi.
      val errorRequest =
        ErrorRequest(
          errorInfo.toServerType(),
          moshi.adapter(InternalErrorInfo::class.java).toJsonValue(errorInfo)
        )
      inquiryService.reportError(sessionToken, errorRequest)
    }
  }
}
