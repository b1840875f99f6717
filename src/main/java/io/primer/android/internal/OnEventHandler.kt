/*
 * Handles a Klarna event by asking the owner to move from the current state to KlarnaTargetState,
 * with KlarnaSideEffect.
 */
package io.primer.android.internal

internal class OnEventHandler(
    private val owner: KlarnaEventHandler
) : (KlarnaState, KlarnaEvent) -> Any {
    override fun invoke(p1: KlarnaState, p2: KlarnaEvent): Any =
        owner.transitionTo(
            p1,
            KlarnaTargetState,
            KlarnaSideEffect
        )
}
