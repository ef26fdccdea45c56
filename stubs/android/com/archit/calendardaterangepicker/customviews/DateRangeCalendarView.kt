// Stand-in for the date range picker library (com.archit.calendardaterangepicker), which no
// registry serves: a month of days in which a person taps a first and a last date; the arrows
// change the month.
package com.archit.calendardaterangepicker.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The library reads its styling attributes from attrs; here attrs only reach LinearLayout, and the
 * selected range is always drawn orange with white text.
 */
class DateRangeCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val month: Calendar = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private var listener: CalendarListener? = null
    private var typeface: Typeface? = null
    private val title = TextView(context)
    private val days = GridLayout(context).apply { columnCount = 7 }

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        val header = LinearLayout(context)
        header.addView(navButton("<", -1))
        header.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(navButton(">", 1))
        title.gravity = Gravity.CENTER
        addView(header)
        addView(days)
        drawMonth()
    }

    private fun navButton(text: String, step: Int) = TextView(context).apply {
        this.text = text
        setPadding(32, 16, 32, 16)
        setOnClickListener {
            month.add(Calendar.MONTH, step)
            drawMonth()
        }
    }

    fun setFonts(fonts: Typeface) {
        typeface = fonts
        drawMonth()
    }

    fun setCalendarListener(calendarListener: CalendarListener) {
        listener = calendarListener
    }

    fun resetAllSelectedViews() {
        startDate = null
        endDate = null
        drawMonth()
    }

    private fun onDayClicked(day: Calendar) {
        val start = startDate
        if (start == null || endDate != null || day.before(start)) {
            startDate = day
            endDate = null
            listener?.onFirstDateSelected(day)
        } else {
            endDate = day
            listener?.onDateRangeSelected(start, day)
        }
        drawMonth()
    }

    private fun drawMonth() {
        title.text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.time)
        title.typeface = typeface
        days.removeAllViews()
        val size = resources.displayMetrics.density * 40
        // Monday first: blank cells fill the days before the 1st.
        val blanks = (month.get(Calendar.DAY_OF_WEEK) + 5) % 7
        repeat(blanks) { days.addView(TextView(context), size.toInt(), size.toInt()) }
        for (dayOfMonth in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            val day = (month.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, dayOfMonth) }
            val cell = TextView(context)
            cell.text = dayOfMonth.toString()
            cell.gravity = Gravity.CENTER
            cell.typeface = typeface
            if (isSelected(day)) {
                cell.setBackgroundColor(Color.rgb(255, 111, 0))
                cell.setTextColor(Color.WHITE)
            } else {
                cell.setTextColor(Color.BLACK)
            }
            cell.setOnClickListener { onDayClicked(day) }
            days.addView(cell, size.toInt(), size.toInt())
        }
    }

    private fun isSelected(day: Calendar): Boolean {
        val start = startDate ?: return false
        val end = endDate ?: return day == start
        return !day.before(start) && !day.after(end)
    }
}
