/*
 * Four flavor constants, each carrying a lowercase form of its name as flavorName.
 */
package com.meldalin.common.model.response

enum class AppFlavorEnum(val flavorName: String) {
    RYDABLES("rydables"),
    PEEL("peel"),
    BAQME("baqme"),
    GLIIZE("gliize")
}
