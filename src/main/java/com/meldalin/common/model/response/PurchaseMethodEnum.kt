/*
 * Single constant whose methodType string equals its own name exactly.
 */
package com.meldalin.common.model.response

enum class PurchaseMethodEnum(val methodType: String) {
    IS_ADD_PAYMENT("IS_ADD_PAYMENT")
}
