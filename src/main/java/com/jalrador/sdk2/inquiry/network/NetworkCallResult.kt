package com.jalrador.sdk2.inquiry.network

import com.jalrador.sdk2.inquiry.internal.fallbackmode.FallbackException
import java.io.IOException
import kotlinx.coroutines.delay
import retrofit2.Response

sealed class NetworkCallResult<T> {
  class Success<T>(val response: T) : NetworkCallResult<T>()

  class Failure<T>(val errorInfo: InternalErrorInfo) : NetworkCallResult<T>()
}

private const val MAX_ATTEMPTS = 3
private const val RETRY_DELAY_MS = 500L

// Sends the request once: what `extract` takes from the body of a successful answer, or what went wrong
// (a successful answer without it is read for its error like a refused one).
suspend fun <T, R : Any> requestOnce(request: suspend () -> Response<T>, extract: (T) -> R?): NetworkCallResult<R> =
  try {
    val response = request()
    val value = response.body()?.let(extract)
    if (response.isSuccessful && value != null) NetworkCallResult.Success(value)
    else NetworkCallResult.Failure(response.toErrorInfo())
  } catch (e: IOException) {
    NetworkCallResult.Failure(InternalErrorInfo.ConnectionErrorInfo(e.message))
  }

// Sends the request, again after a short pause while the failure is one worth retrying
// (the server unreachable or answering 5xx/429), at most MAX_ATTEMPTS times.
suspend fun <T : Any> enqueueRetriableRequestWithRetry(
  request: suspend () -> Response<T>,
): NetworkCallResult<T> {
  var attempt = 0
  while (true) {
    attempt++
    val result = requestOnce(request) { it }
    if (result !is NetworkCallResult.Failure || !result.errorInfo.isRecoverable || attempt >= MAX_ATTEMPTS) {
      return result
    }
    delay(RETRY_DELAY_MS * attempt)
  }
}

fun Response<*>.toErrorInfo(): InternalErrorInfo {
  val responseError = try {
    errorBody()?.source()?.let { ErrorResponse.parse(it).errors.firstOrNull() }
  } catch (e: IOException) {
    null
  }
  return InternalErrorInfo.NetworkErrorInfo(code(), responseError)
}

// Sends a step's transition (to the server, or to the fallback service while offline): nothing when it
// was taken, else what went wrong.
internal suspend fun transitionError(request: suspend () -> Response<*>): InternalErrorInfo? =
  try {
    request().let { if (it.isSuccessful) null else it.toErrorInfo() }
  } catch (e: IOException) {
    InternalErrorInfo.ConnectionErrorInfo(e.message)
  } catch (e: FallbackException) {
    InternalErrorInfo.ConnectionErrorInfo(e.message)
  }
