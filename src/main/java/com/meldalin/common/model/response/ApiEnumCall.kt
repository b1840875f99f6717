/*
 * Single constant whose apiCall string repeats the constant's own name.
 */
package com.meldalin.common.model.response

enum class ApiEnumCall(val apiCall: String) {
    ConfigApi("ConfigApi"),
}
