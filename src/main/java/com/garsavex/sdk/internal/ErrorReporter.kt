/*
 * Passes each error with its category to a replaceable send function; by default it is logged at
 * error level with the category name as message.
 */
package com.garsavex.sdk.internal

import android.util.Log

internal enum class ErrorCategory {
    PHOTO
}

internal class ErrorReporter(
    private val send: (Throwable, ErrorCategory) -> Unit = { error, category -> Log.e("ErrorReporter", category.name, error) }
) {

    fun report(error: Throwable, category: ErrorCategory) {
        send(error, category)
    }
}
