/*
 * Looks up the retail outlet whose id equals outletId and passes it to the repository as the
 * selection.
 */
package io.primer.android.internal

import io.primer.android.domain.rpc.retailOutlets.models.RetailOutlet
import kotlinx.coroutines.flow.first

internal class RetailOutletSelector(
    private val repository: RetailOutletRepository,
    private val outletId: String
) {

    suspend operator fun invoke() {
        // first() takes only the first emission of the outlets flow and throws
        // NoSuchElementException if it emits nothing; with no matching id, null is passed on.
        val selectedRetailOutlet: RetailOutlet? = repository.getRetailOutlets()
            .first()
            .firstOrNull { retailOutlet ->
                retailOutlet.id == this.outletId
            }
        repository.selectRetailOutlet(selectedRetailOutlet)
    }
}
