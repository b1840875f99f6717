/*
 * Three fleet constants whose value string equals each constant's own name.
 */
package com.meldalin.common.model.response

enum class FleetType(val value: String) {
    PRIVATE("PRIVATE"),
    PUBLIC("PUBLIC"),
    KEEP("KEEP")
}
