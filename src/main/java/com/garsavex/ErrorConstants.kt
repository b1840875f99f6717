/*
 * Defines integer codes for failure categories as compile-time constants, along with a marker
 * annotation for properties, parameters and types that carry one of them.
 */
package com.garsavex

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

object ErrorConstants {
    const val DEFAULT_VALUE = 6
    const val ERROR_SESSION = 21
    const val ERROR_SYSTEM = 22
    const val ERROR_UPLOADING = 23
    const val ERROR_NETWORK = 24
    const val ERROR_CAMERA_PERMISSION = 26
    const val ERROR_AUDIO = 27
    const val ERROR_CAMERA_START = 28
    const val ERROR_VERSION_UNSUPPORTED = 29
    const val ERROR_DEVICE_HAS_NO_NFC = 30
    const val ERROR_NFC_DISABLED = 31
    const val ERROR_MIC_UNAVAILABLE = 32

    /**
     * SOURCE retention drops the marker after compilation, so nothing checks at run time that a
     * value is one of these codes.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class ErrorType
}
