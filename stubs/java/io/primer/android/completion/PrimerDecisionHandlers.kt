// Stand-in for the Primer payments SDK (io.primer:android, not served): the decision handlers the callbacks receive.
package io.primer.android.completion

class PrimerErrorDecisionHandler {
    var errorMessage: String? = null
        private set

    /**
     * Only stores it; Primer shows it to the user.
     */
    fun showErrorMessage(errorMessage: String?) {
        this.errorMessage = errorMessage
    }
}

class PrimerHeadlessUniversalCheckoutResumeDecisionHandler {
    var resumeToken: String? = null
        private set

    fun continueWithNewClientToken(clientToken: String) {
        resumeToken = clientToken
    }
}
