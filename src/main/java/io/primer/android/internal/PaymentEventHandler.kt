/*
 * Passes the builder with the view and view-error events to the dispatcher; the router event is
 * not passed on.
 */
package io.primer.android.internal

class PaymentEventHandler(private val dispatcher: KlarnaEventHandler) : (RouterBuilder, RouterEvent) -> Any {
    override fun invoke(builder: RouterBuilder, routerEvent: RouterEvent) =
        dispatcher.handle(builder, ViewEvent, ViewErrorEvent)
}
