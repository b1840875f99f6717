/*
 * Flow that exposes an EventFlow through a FilteredFlowCollector built from the stored map and
 * entry, while the collection itself is delegated to the source flow.
 */
package io.primer.android.internal;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {
  public final Map.Entry entry;
  public final Flow source;
  public final Map map;

  public FilteredFlow(EventFlow eventFlow, Map map, Map.Entry entry) {
    this.source = eventFlow;
    this.map = map;
    this.entry = entry;
  }

  @Override
  public final Object collect(FlowCollector flowCollector, Continuation continuation) {
    FlowCollector filteringCollector = new FilteredFlowCollector(flowCollector, this.map, this.entry);
    Object collect = this.source.collect(filteringCollector, continuation);
    // Passes the coroutine suspension marker through when the source suspends, so the caller
    // suspends as well; otherwise completion is reported as Unit.
    return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
  }
}
