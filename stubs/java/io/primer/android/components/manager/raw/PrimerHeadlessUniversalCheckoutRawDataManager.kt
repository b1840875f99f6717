// Stand-in for the Primer payments SDK (io.primer:android, not served): the raw card data manager.
// It exists only once the headless checkout has started, which the stand-in never does.
package io.primer.android.components.manager.raw

import io.primer.android.components.PrimerHeadlessUniversalCheckout
import io.primer.android.components.SdkUninitializedException
import io.primer.android.components.domain.core.models.card.PrimerCardData
import io.primer.android.components.domain.error.PrimerInputValidationError

interface PrimerHeadlessUniversalCheckoutRawDataManagerListener {
    fun onValidationChanged(isValid: Boolean, errors: List<PrimerInputValidationError>)
}

interface PrimerHeadlessUniversalCheckoutRawDataManagerInterface {
    fun setRawData(rawData: PrimerCardData)
    fun setListener(listener: PrimerHeadlessUniversalCheckoutRawDataManagerListener)
    fun submit()
    fun cleanup()
}

object PrimerHeadlessUniversalCheckoutRawDataManager {
    fun newInstance(paymentMethodType: String): PrimerHeadlessUniversalCheckoutRawDataManagerInterface {
        if (!PrimerHeadlessUniversalCheckout.current.isStarted) throw SdkUninitializedException("Primer headless checkout is not started")
        throw SdkUninitializedException("$paymentMethodType is not available")
    }
}
