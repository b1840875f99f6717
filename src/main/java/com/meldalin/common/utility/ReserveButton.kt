/*
 * Lists the five reserve button states an enum value can name.
 */
package com.meldalin.common.utility

enum class ReserveButton {
    ReserveHide,
    ReserveVisible,
    ReserveEnable,
    OnlyReserveButton,
    ReserveDisable
}
