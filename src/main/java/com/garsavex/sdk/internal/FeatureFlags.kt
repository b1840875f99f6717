/*
 * Holds the SDK's feature switches with defaults: auto capture timeout 10 s and minimum duration 1
 * s, supplementary selfie off, links enabled and primary, every other switch off. Three values are
 * public properties; the private ones are read only through the accessor methods.
 */
package com.garsavex.sdk.internal

internal class FeatureFlags(
    val autoCaptureTimeoutMs: Long = 10_000L,
    val autoCaptureMinDurationMs: Long = 1_000L,
    val supplementarySelfie: Boolean = false,
    private val privacyNotice: Boolean = false,
    private val skipAvailable: Boolean = false,
    private val linkEnabled: Boolean = true,
    private val linkPrimary: Boolean = true,
    private val vendorInfoHidden: Boolean = false,
    private val shortIntro: Boolean = false,
    private val alternateIntro: Boolean = false,
    private val secondaryIntro: Boolean = false
) {

    fun usesPrivacyNotice() = privacyNotice

    fun isSkipAvailable() = skipAvailable

    fun isLinkEnabled() = linkEnabled

    fun isLinkPrimary() = linkPrimary

    fun hidesVendorInfo() = vendorInfoHidden

    fun usesShortIntro() = shortIntro

    fun hasAlternateIntro() = alternateIntro

    fun hasSecondaryIntro() = secondaryIntro
}
