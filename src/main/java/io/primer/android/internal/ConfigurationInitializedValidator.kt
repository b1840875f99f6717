/*
 * Checks that the SDK configuration can be read, reporting SdkUninitializedException when it
 * cannot.
 */
package io.primer.android.internal

import io.primer.android.components.SdkUninitializedException

internal class ConfigurationInitializedValidator(
    private val configurationRepository: ConfigurationRepository
) : ConfigurationValidator {

    override fun validateConfiguration(clientSessionToken: Any): ValidationResult {
        // Any exception from getConfiguration counts as uninitialized; its type and message are
        // not kept in the failure.
        val error = runCatching {
            configurationRepository.getConfiguration()
        }.exceptionOrNull()

        return error?.let {
            ValidationFailure(SdkUninitializedException())
        } ?: ValidationSuccess
    }
}
