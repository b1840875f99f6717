/*
 * Passes the builder with the payment started and failed events to the dispatcher; the payload is
 * not used.
 */
package io.primer.android.internal

class EventHandlerLambda(private val dispatcher: KlarnaEventHandler) : (RoutingBuilder, EventPayload) -> Any {
    override fun invoke(builder: RoutingBuilder, payload: EventPayload) =
        dispatcher.handle(builder, PaymentStartedEvent, PaymentFailedEvent)
}
