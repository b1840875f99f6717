/*
 * Eight plain constants, each a menu entry prefixed Menu, with no values.
 */
package com.meldalin.common.model.response

enum class MenuClickEnum {
    MenuPayment,
    MenuHistory,
    MenuPromo,
    MenuPrivateFleet,
    MenuHelp,
    MenuOther,
    MenuRidePass,
    MenuKeep,
}
