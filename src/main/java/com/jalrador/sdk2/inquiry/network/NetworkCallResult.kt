package com.jalrador.sdk2.inquiry.network

import java.io.IOException
import kotlinx.coroutines.delay
import retrofit2.Response

sealed class NetworkCallResult<T> {
  class Success<T>(val response: T) : NetworkCallResult<T>()

  class Failure<T>(val errorInfo: InternalErrorInfo) : NetworkCallResult<T>()
}

private const val MAX_ATTEMPTS = 3
private const val RETRY_DELAY_MS = 500L

// Sends the request, again after a short pause while the failure is one worth retrying
// (the server unreachable or answering 5xx/429), at most MAX_ATTEMPTS times.
suspend fun <T> enqueueRetriableRequestWithRetry(
  request: suspend () -> Response<T>,
): NetworkCallResult<T> {
  var attempt = 0
  while (true) {
    attempt++
    val errorInfo = try {
      val response = request()
      val body = response.body()
      if (response.isSuccessful && body != null) {
        return NetworkCallResult.Success(body)
      }
      response.toErrorInfo()
    } catch (e: IOException) {
      InternalErrorInfo.ConnectionErrorInfo(e.message)
    }
    if (!errorInfo.isRecoverable || attempt >= MAX_ATTEMPTS) {
      return NetworkCallResult.Failure(errorInfo)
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
