/*
 * The fleet screen's only event: going back.
 */
package com.meldalin.android.ui.main.menu.fleet

sealed class FleetViewContract {
    object OnBackEvent : FleetViewContract()
}
