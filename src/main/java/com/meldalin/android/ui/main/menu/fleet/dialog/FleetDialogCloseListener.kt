/*
 * Callback for a bottom sheet closing, told whether it was dismissed.
 */
package com.meldalin.android.ui.main.menu.fleet.dialog

interface FleetDialogCloseListener {
    fun bottomSheetDialogCloseEvent(isDismissed: Boolean)
}
