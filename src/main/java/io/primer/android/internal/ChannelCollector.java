/*
 * Flow collector that wraps each ChannelUpdate in a ChannelUpdateEvent and passes it to the
 * dispatcher given at construction, returning Unit without suspending.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelCollector implements FlowCollector<ChannelUpdate> {
  private final ChannelDispatcher target;

  public ChannelCollector(ChannelDispatcher dispatcher) {
    this.target = dispatcher;
  }

  @Override
  public final Object emit(ChannelUpdate update, Continuation<? super Unit> continuation) {
    this.target.dispatch(new ChannelUpdateEvent(update));
    return Unit.INSTANCE;
  }
}
