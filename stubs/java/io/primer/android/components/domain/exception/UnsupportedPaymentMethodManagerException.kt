// Stand-in for the Primer payments SDK (io.primer:android, not served).
package io.primer.android.components.domain.exception

class UnsupportedPaymentMethodManagerException(message: String) : Exception(message)
