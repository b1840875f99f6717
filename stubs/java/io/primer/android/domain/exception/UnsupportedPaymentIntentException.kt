// Stand-in for the Primer payments SDK (io.primer:android, not served).
package io.primer.android.domain.exception

class UnsupportedPaymentIntentException(message: String) : Exception(message)
