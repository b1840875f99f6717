/*
 * Wraps raw Bancontact input in a cold flow that emits the card data once to each collector.
 */
package io.primer.android.internal

import io.primer.android.components.domain.core.models.PrimerRawData
import io.primer.android.components.domain.core.models.bancontact.PrimerBancontactCardData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class BancontactRawDataFlowMapper : RawDataFlowMapper {
    override fun map(
        rawData: PrimerRawData
    ): Flow<PrimerBancontactCardData> {
        // The cast happens when map is called, not when the flow is collected, so any other
        // PrimerRawData subtype throws ClassCastException right away.
        val cardData = rawData as PrimerBancontactCardData
        return flow {
            emit(cardData)
        }
    }
}
