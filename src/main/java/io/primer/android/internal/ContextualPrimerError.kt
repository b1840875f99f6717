/*
 * An error that carries an ErrorContext and an optional message, and exposes itself as the public
 * PrimerError.
 */
package io.primer.android.internal

import io.primer.android.domain.error.models.PrimerError

class ContextualPrimerError(
    private val context: ErrorContext,
    val errorMessage: String?
) : PrimerErrorBase() {

    /**
     * Returns this same instance, not a wrapped copy.
     */
    override val exposedError: PrimerError
        get() = this

    override fun getContext(): ErrorCoroutineContext {
        return context
    }
}
