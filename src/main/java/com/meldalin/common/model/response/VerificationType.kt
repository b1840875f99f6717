/*
 * Verification methods, each carrying a capitalized string such as "Persona".
 */
package com.meldalin.common.model.response

enum class VerificationType(val verificationType: String) {
    PERSONA("Persona"),
    GARSAVEX("Garsavex"),
    MANUAL("Manual")
}
