/*
 * Every helper sits in a companion object and keeps no state. Each date call builds its own
 * SimpleDateFormat with Locale.US, so parsing and formatting do not depend on the device language.
 */
package com.valtatia.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small helpers shared by the screens: null-safe text, prices with a decimal comma, the keyboard
 * and the "yyyy-MM-dd HH:mm" times the dashboard's inactive window is given in.
 */
class Constants {
    companion object {
        private const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm"

        fun checkNull(value: String?): String = value ?: ""

        /**
         * "279.2" gives "279,20". Text that is not a number is returned unchanged.
         */
        fun commaPriceString(price: String): String {
            val amount = price.trim().replace(",", ".").toDoubleOrNull() ?: return price
            // Locale.US always writes a dot, which is then swapped for a comma. The value is
            // rounded to two places, so 3.456 gives "3,46".
            return String.format(Locale.US, "%.2f", amount).replace(".", ",")
        }

        fun hideKeyboard(context: Context) {
            // A context that is not an Activity has no window, so nothing is done.
            val activity = context as? Activity ?: return
            // With no focused view, the decor view still supplies the window token.
            val view = activity.currentFocus ?: activity.window.decorView
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * True when now lies from start to end, all three as "yyyy-MM-dd HH:mm". A time that does
         * not parse gives false.
         */
        fun isTimeBetweenTwoTime(start: String, end: String, now: String): Boolean {
            val format = SimpleDateFormat(DATE_TIME_FORMAT, Locale.US)
            return try {
                val current = format.parse(now)!!
                // Both ends are inclusive, so now equal to start or to end gives true.
                !current.before(format.parse(start)) && !current.after(format.parse(end))
            } catch (e: ParseException) {
                false
            }
        }

        /**
         * Gives the format that isTimeBetweenTwoTime expects, in the device's default time zone.
         */
        fun getCurrentDateTime(): String? = SimpleDateFormat(DATE_TIME_FORMAT, Locale.US).format(Date())
    }
}
