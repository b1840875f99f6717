// Stand-in for the Primer payments SDK (io.primer:android, not served): checkout settings.
package io.primer.android.data.settings

class PrimerThreeDsOptions(val completeUrl: String? = null)

class PrimerPaymentMethodOptions(val threeDsOptions: PrimerThreeDsOptions = PrimerThreeDsOptions())

class PrimerSettings(val paymentMethodOptions: PrimerPaymentMethodOptions = PrimerPaymentMethodOptions())
