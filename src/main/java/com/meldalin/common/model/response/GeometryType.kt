/*
 * Single constant CIRCLE whose geometryType string equals its own name.
 */
package com.meldalin.common.model.response

enum class GeometryType(val geometryType: String) {
    CIRCLE("CIRCLE")
}
