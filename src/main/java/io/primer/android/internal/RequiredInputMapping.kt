/*
 * Pairs a required raw-input class with the raw data mapper used for that input.
 */
package io.primer.android.internal

import kotlin.reflect.KClass

internal class RequiredInputMapping(
    val requiredInputDataClass: KClass<*>,
    val rawDataMapper: RawDataMapper
)
