package com.garsavex.sdk.internal

import java.util.concurrent.atomic.AtomicInteger

internal class VerificationSession(
    val idvVerificationId: String
) {

    private val captureCounter = AtomicInteger()

    // One name per capture: the verification, the capture context and the capture's place in the session
    fun generateFilename(context: String): String {
        return "${idvVerificationId}_${context}_${captureCounter.incrementAndGet()}.jpg"
    }
}
