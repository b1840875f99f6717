/*
 * Ten plain constants naming click kinds; only the constant names carry meaning.
 */
package com.meldalin.common.model.response

enum class ItemClickEnum {
    SimpleClick,
    RidePass,
    PaymentSelect,
    Reserve,
    Cancel,
    UserNotLogin,
    NotificationClick,
    BellClick,
    PaymentCardRemove,
    TailBoxClick,
}
