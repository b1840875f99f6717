/*
 * Callback a dialog uses to report that it closed, with a flag.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails

interface SuccessDialogCloseListener {
    fun handleDialogClose(isClose: Boolean)
}
