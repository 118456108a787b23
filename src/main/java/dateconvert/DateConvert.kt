package dateconvert

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * [date], written with [fromPattern], rewritten with [toPattern] (the same wall-clock time), e.g.
 * "2026-12-15 08:30" from "yyyy-MM-dd HH:mm" to "dd MMM HH:mm" gives "15 Dec 08:30". A date that
 * does not parse is returned as it is.
 */
fun convertDateFormat(date: String, fromPattern: String, toPattern: String): String = try {
    SimpleDateFormat(toPattern, Locale.getDefault()).format(SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date)!!)
} catch (e: ParseException) {
    date
}
