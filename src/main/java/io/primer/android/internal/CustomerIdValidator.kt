/*
 * Checks a session config so that a client customer ID set in settings is accepted only when the
 * session data also carries a customer ID.
 */
package io.primer.android.internal

class CustomerIdValidator : ConfigurationValidator {

    override fun validate(configuration: SessionConfig): ValidationResult {
        val customerId: String? = configuration.sessionData?.session?.customerId
        val clientCustomerId: String? = configuration.settings.clientCustomerId

        // Passes when settings have no client ID (null or blank) or the session ID is non-blank.
        // For example, client ID "a" with a null session ID fails, and the null ID is reported.
        return when {
            (clientCustomerId.isNullOrBlank() || (!customerId.isNullOrBlank())) -> ValidationSuccess
            else -> ValidationFailure(ErrorDetail(ErrorCode.ILLEGAL_CUSTOMER_ID, customerId))
        }
    }
}
