/*
 * Implemented by the hosting activity to receive the chosen time slot and date range.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.dialog

interface SelectTimeSlotListener {
    fun onSelectTimeSlot(timeSlot: String, startDate: String, endDate: String)
}
