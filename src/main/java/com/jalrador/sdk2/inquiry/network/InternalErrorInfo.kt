package com.jalrador.sdk2.inquiry.network

// What went wrong inside the SDK; reported to the server and handed to the host as the error result.
sealed class InternalErrorInfo {
  abstract val isRecoverable: Boolean

  // The server answered with an error status (and, where it sent one, the error it named).
  data class NetworkErrorInfo(
    val code: Int,
    val responseError: ErrorResponse.Error?,
  ) : InternalErrorInfo() {
    override val isRecoverable: Boolean
      get() = code >= 500 || code == 429
  }

  // The server could not be reached at all.
  data class ConnectionErrorInfo(
    val message: String?,
  ) : InternalErrorInfo() {
    override val isRecoverable: Boolean
      get() = true
  }

  data class CameraErrorInfo(
    val debugMessage: String,
  ) : InternalErrorInfo() {
    override val isRecoverable: Boolean
      get() = false
  }

  data class PermissionErrorInfo(
    val message: String,
  ) : InternalErrorInfo() {
    override val isRecoverable: Boolean
      get() = false
  }
}
