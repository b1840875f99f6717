/*
 * Collector that wraps each SourceEvent in a WrappedSourceEvent and dispatches it to the
 * EventDispatcher held from construction; emit returns Unit and never suspends.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EventForwarder implements FlowCollector<SourceEvent> {
  private final EventDispatcher target;

  public EventForwarder(EventDispatcher dispatcher) {
    this.target = dispatcher;
  }

  @Override
  public final Object emit(SourceEvent event, Continuation<? super Unit> continuation) {
    this.target.dispatch(new WrappedSourceEvent(event));
    return Unit.INSTANCE;
  }
}
