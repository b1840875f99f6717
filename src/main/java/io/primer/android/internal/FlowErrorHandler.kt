/*
 * A suspending callable used on flow errors that forwards an ErrorEvent to the injected error
 * event handler.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

internal class FlowErrorHandler(
    private val handler: GetErrorEventHandler
) {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        error: Throwable
    ) {
        handler.onEvent(
            ErrorEvent
        )
    }
}
