/*
 * Each constant pairs status, equal to its name, with a readable spaced label in value, such as
 * "Slow Speed".
 */
package com.meldalin.common.model.response

enum class GeoFenceTypeEnum(val status: String, val value: String) {
    SERVICE_AREA("SERVICE_AREA", "Service Area"),
    SLOW_SPEED("SLOW_SPEED", "Slow Speed"),
    PARKING("PARKING", "Parking Zone"),
    RESTRICTED("RESTRICTED", "Restricted")
}
