package io.primer.android.internal

// On an error event, moves the current state to the error state with its side effect.
internal class KlarnaEventLambda(
    private val stateMachineBuilder: KlarnaStateMachineBuilder
) : (KlarnaScope, ErrorEvent) -> Any {

    override fun invoke(scope: KlarnaScope, event: ErrorEvent): Any {
        // The event contents are not read. Every error leads to the same error state.
        return stateMachineBuilder.transitionTo(scope, KlarnaErrorState, KlarnaErrorSideEffect)
    }
}
