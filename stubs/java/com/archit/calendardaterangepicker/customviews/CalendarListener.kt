// Stand-in for CalendarDateRangePicker (com.archit.calendar:awesome-calendar, not served): the picked first day and range.
package com.archit.calendardaterangepicker.customviews

import java.util.Calendar

interface CalendarListener {
    fun onFirstDateSelected(startDate: Calendar)
    fun onDateRangeSelected(startDate: Calendar, endDate: Calendar)
}
