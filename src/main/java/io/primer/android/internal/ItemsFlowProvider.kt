/*
 * Holds a replaceable list of items and exposes it as a single-emission Flow.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class ItemsFlowProvider : FlowProvider {

    private val items = arrayListOf<Any>()

    fun replaceItems(input: List<Any>) {
        items.clear()
        items.addAll(input)
    }

    override fun get(): Flow<List<Any>> {
        // The backing list itself is emitted, not a copy, so a later replaceItems changes what an
        // already emitted list contains.
        return flowOf(items)
    }
}
