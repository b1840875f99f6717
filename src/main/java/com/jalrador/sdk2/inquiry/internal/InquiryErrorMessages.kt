/*
 * Fixed user-facing texts, one for each kind of error the inquiry flow can report, kept as
 * compile-time constants.
 */
package com.jalrador.sdk2.inquiry.internal

object InquiryErrorMessages {
    const val integrationError = "The SDK is misconfigured."
    /**
     * States the prefix a template ID must have and directs integrators who use the older ID form
     * to an earlier line of the SDK.
     */
    const val sdkConfigurationError =
        "The SDK needs a template ID that starts with `itmpl_`. If your template ID starts with `tmpl_`, you should use version v1.x of the Acme Android SDK. https://docs.acme.example/docs/mobile-sdks-v1"
    const val networkError = "There was a problem reaching the server."
    const val serverConfigurationError = "There was an issue with the inquiry template configuration."
    const val sessionTokenError = "Invalid session token."
    const val cameraPermissionError = "There was an issue with camera permissions."
    const val cameraCompatibilityError = "Unable to find a suitable camera."
    const val unexpectedError = "An otherwise unexpected error occurred."
}
