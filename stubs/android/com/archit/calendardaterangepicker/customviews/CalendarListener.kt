// Stand-in for the date range picker library (com.archit.calendardaterangepicker), which no
// registry serves.
package com.archit.calendardaterangepicker.customviews

import java.util.Calendar

interface CalendarListener {
    fun onFirstDateSelected(startDate: Calendar)
    fun onDateRangeSelected(startDate: Calendar, endDate: Calendar)
}
