// Stand-in for the Primer payments SDK (io.primer:android, not served): a card field that did not validate.
package io.primer.android.components.domain.error

class PrimerInputValidationError(val errorId: String, val description: String)
