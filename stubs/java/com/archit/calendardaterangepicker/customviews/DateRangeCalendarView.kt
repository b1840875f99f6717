// Stand-in for CalendarDateRangePicker (com.archit.calendar:awesome-calendar, not served): a month grid with previous/next
// month buttons; the first tapped day starts a range, the second ends it (earlier second day: the two swap), a third starts again.
package com.archit.calendardaterangepicker.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * XML attributes are passed on but never read here, unlike the library, which styles the calendar
 * from them.
 */
class DateRangeCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var listener: CalendarListener? = null
    private val month: Calendar = Calendar.getInstance().apply { startOfDay(this); set(Calendar.DAY_OF_MONTH, 1) }
    private val title = TextView(context).apply { gravity = Gravity.CENTER }
    private val days = GridLayout(context).apply { columnCount = 7 }
    var startDate: Calendar? = null
        private set
    var endDate: Calendar? = null
        private set

    init {
        orientation = VERTICAL
        val header = LinearLayout(context).apply { orientation = HORIZONTAL }
        header.addView(Button(context).apply { text = "<"; setOnClickListener { month.add(Calendar.MONTH, -1); drawMonth() } })
        header.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(Button(context).apply { text = ">"; setOnClickListener { month.add(Calendar.MONTH, 1); drawMonth() } })
        addView(header)
        addView(days)
        drawMonth()
    }

    fun setCalendarListener(calendarListener: CalendarListener) {
        listener = calendarListener
    }

    private fun drawMonth() {
        title.text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.time)
        days.removeAllViews()
        val offset = (month.get(Calendar.DAY_OF_WEEK) - month.firstDayOfWeek + 7) % 7
        repeat(offset) { days.addView(TextView(context)) }
        for (day in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            val date = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, day) }
            days.addView(TextView(context).apply {
                text = day.toString()
                gravity = Gravity.CENTER
                setBackgroundColor(if (isSelected(date)) Color.LTGRAY else Color.TRANSPARENT)
                setOnClickListener { onDayClicked(date) }
            })
        }
    }

    private fun onDayClicked(date: Calendar) {
        val start = startDate
        if (start == null || endDate != null) {
            startDate = date
            endDate = null
            listener?.onFirstDateSelected(date)
        } else if (date.before(start)) {
            startDate = date
            endDate = start
            listener?.onDateRangeSelected(date, start)
        } else {
            endDate = date
            listener?.onDateRangeSelected(start, date)
        }
        drawMonth()
    }

    private fun isSelected(date: Calendar): Boolean {
        val start = startDate ?: return false
        val end = endDate ?: return date == start
        return !date.before(start) && !date.after(end)
    }

    private companion object {
        fun startOfDay(calendar: Calendar) {
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
        }
    }
}
