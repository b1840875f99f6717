/*
 * Wraps card tokenization in a cold Flow of TokenizationStatus, handing the raw card data and the
 * checkout module repository to CardTokenizationFlow as the flow body.
 */
package io.primer.android.internal

import io.primer.android.components.domain.core.models.PrimerRawData
import io.primer.android.components.domain.core.models.card.PrimerCardData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class CardTokenizationRepository(
    private val checkoutModuleRepository: CheckoutModuleRepository
) : CardTokenizer {

    /**
     * The PrimerCardData cast happens when this method is called, not on collection, so wrong
     * input throws immediately.
     */
    override fun tokenizeCardData(data: PrimerRawData): Flow<TokenizationStatus> {
        // Nothing runs until the flow is collected, and each collector runs the body again.
        return flow(
            CardTokenizationFlow(
                checkoutModuleRepository,
                data as PrimerCardData
            )
        )
    }
}
