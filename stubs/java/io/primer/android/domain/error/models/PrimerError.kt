// Stand-in for the Primer payments SDK (io.primer:android, not served): a checkout error.
package io.primer.android.domain.error.models

class PrimerError(val description: String, val errorId: String = "not-available")
