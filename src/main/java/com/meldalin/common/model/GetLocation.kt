/*
 * Mutable holder for a coordinate pair, both defaulting to 0.0.
 */
package com.meldalin.common.model

data class GetLocation(
    var latitude: Double? = 0.0, var longitude: Double? = 0.0
)
