/*
 * Suspends a coroutine on an OkHttp call: a response resumes it, a failure resumes it with the
 * exception, and invoking this object as a cancellation handler cancels the call.
 */
package io.primer.android.internal

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class CancellableCallback(
    private val continuation: CancellableContinuation<Response>,
    private val call: Call
) : Callback, (Throwable?) -> Unit {
    override fun onFailure(call: Call, e: IOException) {
        // Cancelling the call also triggers onFailure, so such failures are not passed to the
        // continuation.
        if (!call.isCanceled()) {
            continuation.resumeWithException(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun invoke(throwable: Throwable?) {
        // runCatching keeps any exception from cancel out of the cancellation handler.
        runCatching { call.cancel() }
    }
}
