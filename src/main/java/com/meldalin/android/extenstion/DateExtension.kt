package com.meldalin.android.extenstion

import android.text.format.DateFormat
import com.meldalin.android.MeldalinApp
import com.meldalin.android.utility.Helpers
import com.meldalin.common.extensions.convertTime12HourFormat
import com.meldalin.common.repository.response.SystemHoursItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateExtension {
    companion object {
        /**
         * @param milliSeconds Date in milliseconds
         * @param dateFormat Date format
         * @return String representing date in specified format
         */
        fun getDate(milliSeconds: Long, dateFormat: String = if (DateFormat.is24HourFormat(
                MeldalinApp.getInstance()
            )) "dd MMM yyyy HH:mm" else "dd MMM yyyy hh:mm a"): String {
            // Create a DateFormatter object for displaying date in specified format.
            val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
            // Create a calendar object that will convert the date and time value in milliseconds to date.
            val calendar: Calendar = Calendar.getInstance()
            // The input here is milliseconds, unlike getJoinDate, which takes seconds.
            calendar.timeInMillis = milliSeconds
            return formatter.format(calendar.time)
        }

        fun dateWithOrdinalNumberSuffixes(number: Int): String {
            // 11, 12 and 13 take "th", so this range is checked before the last digit. For
            // example, 21 gives "st", 22 gives "nd" and 23 gives "rd".
            if (number in 4..20) {
                return "th"
            }
            val i: Int = number % 10
            return if (i == 1) {
                "st"
            } else if (i == 2) {
                "nd"
            } else if (i == 3) {
                "rd"
            } else "th"
        }

        /**
         * @param endMilliSeconds EndTime in seconds
         * @param startMilliSeconds StartTime in seconds
         * @return String representing the time difference
         */
        fun getTime12HourFormat(startMilliSeconds: Long, endMilliSeconds: Long): String {
            // Both values are seconds, whatever their names say. The difference is converted to
            // milliseconds, so 90 gives 90000.
            return Helpers.getTimerString((endMilliSeconds - startMilliSeconds) * 1000)
        }
         fun getJoinDate(seconds: Long, dateFormat:String="dd MMM yyyy"): String {
            // Create a DateFormatter object for displaying date in specified format.
            val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())

             // Create a calendar object that will convert the date and time value in milliseconds to date.
             val calendar: Calendar = Calendar.getInstance()
             // Seconds to milliseconds: 1700 becomes 1700000.
             calendar.timeInMillis = seconds * 1000
             return formatter.format(calendar.time)
        }
        /**
         * Ranges are joined with ", ", and an empty list gives "-". A null item passes the text
         * "null" to convertTime12HourFormat.
         */
        fun filterSystemHour(filterList: List<SystemHoursItem?>): String {
            val stringBuilder = StringBuilder()
            return if (filterList.isNotEmpty()) {
                for (i in filterList.indices) {
                    stringBuilder.append(convertTime12HourFormat(filterList[i]?.startTime.toString()))
                        .append(" - ")
                        .append(convertTime12HourFormat(filterList[i]?.endTime.toString()))
                    // No separator goes after the last range.
                    if (i != filterList.size - 1) {
                        stringBuilder.append(", ")
                    }
                }
                stringBuilder.toString()
            } else "-"
        }

    }
}
