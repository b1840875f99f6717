/*
 * Capture kinds with a fixed main context and a supplementary context that is null unless its flag
 * is on.
 */
package com.garsavex.sdk.internal

internal enum class CaptureType(
    val mainContext: String,
    val supplementaryContext: (FeatureFlags) -> String?
) {
    FACE("face", { featureFlags -> "face-pre".takeIf { featureFlags.supplementarySelfie } })
}
