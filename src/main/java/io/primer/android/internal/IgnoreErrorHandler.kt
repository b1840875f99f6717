/*
 * An error handler that drops every error it receives.
 */
package io.primer.android.internal

object IgnoreErrorHandler : (Error) -> Unit {

    override fun invoke(error: Error) {
        // no operation
    }
}
