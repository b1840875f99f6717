/*
 * Adapts a card data collector to a Unit one, discarding each CardDataEmission and emitting one
 * Unit downstream for every value.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

internal class UnitFlowCollector(
    private val downstream: FlowCollector<Unit>
) : FlowCollector<CardDataEmission> {

    override suspend fun emit(value: CardDataEmission) {
        downstream.emit(Unit)
    }
}
