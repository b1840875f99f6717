/*
 * Builds the auto_capture_fallback analytics event, whose properties are the flags' auto capture
 * timeout and minimum duration.
 */
package com.garsavex.sdk.internal

internal object AnalyticsEvents {

    fun autoCaptureFallback(featureFlags: FeatureFlags) = AnalyticsEvent(
        "auto_capture_fallback",
        mapOf(
            "timeout_ms" to featureFlags.autoCaptureTimeoutMs,
            "min_duration_ms" to featureFlags.autoCaptureMinDurationMs
        )
    )
}
