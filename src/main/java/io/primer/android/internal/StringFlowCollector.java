/*
 * Shared collector that ignores each emitted string and returns Unit at once, so collecting
 * through it only drains the flow.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StringFlowCollector implements FlowCollector<java.lang.String> {
  public static final StringFlowCollector INSTANCE;

  @Override
  public final Object emit(java.lang.String str, Continuation<? super Unit> continuation) {
    return Unit.INSTANCE;
  }

  static {
    INSTANCE = new StringFlowCollector();
  }
}
