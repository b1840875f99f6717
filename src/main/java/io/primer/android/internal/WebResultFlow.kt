/*
 * Builds a cold flow that, when collected, logs an OK message with the web result's request id and
 * then hands its collector and headers to setupWebBrowser.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun createWebResultFlow(
    webResultParams: WebResultParams
): Flow<Any?> = flow {
    info(
        message = "OK",
        requestId = webResultParams.webResult.requestId
    )
    setupWebBrowser(webResultParams.headers, this, webResultParams)
}
