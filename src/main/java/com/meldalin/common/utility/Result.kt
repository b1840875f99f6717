package com.meldalin.common.utility

import com.meldalin.common.model.ErrorResponse

sealed class Result<out T> {
    // the call answered with a body
    data class Success<out T>(val data: T) : Result<T>()

    // the call failed before an answer (network, parsing)
    data class Error(val throwable: Throwable) : Result<Nothing>()

    // the server answered with an error body
    data class Failure(val errorModel: ErrorResponse?) : Result<Nothing>()
}
