/*
 * Two constants whose lockType string equals each constant's own name.
 */
package com.meldalin.common.model.response

enum class HelmetEnum(val lockType: String) {
    HelmetLock("HelmetLock"),
    HelmetUnLock("HelmetUnLock")
}
