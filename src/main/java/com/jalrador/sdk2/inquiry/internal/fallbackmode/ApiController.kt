/*
 * Defines suspending calls that open a template session and then send transition bodies under a
 * session token.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode

import com.jalrador.sdk2.inquiry.internal.InquiryField
import okhttp3.RequestBody
import retrofit2.Response

internal interface ApiController {
    suspend fun createSession(
        templateId: String?,
        referenceId: String?,
        fields: Map<String, InquiryField>
    ): Result<StaticTemplateSession>

    /**
     * The response may be null and its body type is not fixed.
     */
    suspend fun transitionWithRequestBody(
        sessionToken: String?,
        body: RequestBody?
    ): Response<*>?
}
