/*
 * Weekdays with a short key, a full name and an index from 1 (Sunday) to 7 (Saturday), the same
 * numbering as java.util.Calendar.
 */
package com.meldalin.common.model.response

enum class WeekDays(val key: String, val value: String, val index: Int) {
    Sunday("SUN", "Sunday", 1),
    Monday("MON", "Monday", 2),
    Tuesday("TUE", "Tuesday", 3),
    Wednesday("WED", "Wednesday", 4),
    Thursday("THU", "Thursday", 5),
    Friday("FRI", "Friday", 6),
    Saturday("SAT", "Saturday", 7)
}
