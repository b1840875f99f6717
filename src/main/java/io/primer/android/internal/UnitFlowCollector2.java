/*
 * Shared collector that discards every Unit value it receives and returns immediately without
 * suspending.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UnitFlowCollector2 implements FlowCollector<Unit> {
  public static final UnitFlowCollector2 INSTANCE;

  @Override
  public final Object emit(Unit unit, Continuation<? super Unit> continuation) {
    return Unit.INSTANCE;
  }

  static {
    INSTANCE = new UnitFlowCollector2();
  }
}
