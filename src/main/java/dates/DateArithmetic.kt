package dates

import shared.library.DateUnit
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Calendar arithmetic on epoch milliseconds, in the device's time zone.
 */
object DateArithmetic {
    private val fields = mapOf(
        DateUnit.YEAR to Calendar.YEAR,
        DateUnit.MONTH to Calendar.MONTH,
        DateUnit.WEEK to Calendar.WEEK_OF_YEAR,
        DateUnit.DAY to Calendar.DAY_OF_MONTH,
        DateUnit.HOUR to Calendar.HOUR_OF_DAY,
        DateUnit.MINUTE to Calendar.MINUTE,
        DateUnit.SECOND to Calendar.SECOND,
    )

    /** millis moved by amount units (negative goes back), e.g. add(now, DateUnit.DAY, -7). */
    @JvmStatic
    fun add(millis: Long, unit: DateUnit, amount: Int): Long =
        Calendar.getInstance().apply {
            timeInMillis = millis
            add(fields.getValue(unit), amount)
        }.timeInMillis

    /** text read with pattern as a GMT time (as the server writes them), or null when it does not parse. */
    @JvmStatic
    fun parseToEpochMillis(text: String, pattern: String): Long? = try {
        parse(text, pattern)
    } catch (e: ParseException) {
        null
    }

    /** text read with pattern as a GMT time; throws ParseException when it does not parse. */
    @JvmStatic
    fun parse(text: String, pattern: String): Long =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("GMT") }.parse(text)!!.time
    /** text read with pattern as a GMT time, as [parse]. */
    @JvmStatic
    fun parseToMillis(text: String, pattern: String): Long = parse(text, pattern)

    /** text read with pattern as a GMT time, as [parse] (the booking screen's name). */
    @JvmStatic
    fun parseDate(text: String, pattern: String): Long = parse(text, pattern)

    /** millis moved by amount units, as [add] (the booking screen's name). */
    @JvmStatic
    fun addTime(millis: Long, unit: DateUnit, amount: Int): Long = add(millis, unit, amount)

    /** Whether [millis] is on or after [bound]. */
    @JvmStatic
    fun isOnOrAfter(millis: Long, bound: Long): Boolean = millis >= bound

    /** Whether [millis] is not after [bound]. */
    @JvmStatic
    fun isNotAfter(bound: Long, millis: Long): Boolean = millis <= bound

    /** Whether both instants fall on the same local calendar day. */
    @JvmStatic
    fun isSameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    /** Whether both instants fall in the same local calendar year. */
    @JvmStatic
    fun isSameYear(first: Long, second: Long): Boolean = sameIn(first, second, Calendar.YEAR)

    /** Whether both instants fall in the same local calendar month. */
    @JvmStatic
    fun isSameMonth(first: Long, second: Long): Boolean =
        isSameYear(first, second) && sameIn(first, second, Calendar.MONTH)

    /** Whether both instants fall in the same local calendar week (the locale's first weekday). */
    @JvmStatic
    fun isSameWeek(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.getWeekYear() == b.getWeekYear() && a.get(Calendar.WEEK_OF_YEAR) == b.get(Calendar.WEEK_OF_YEAR)
    }

    /** Whether [millis] is after [bound]. */
    @JvmStatic
    fun isAfter(millis: Long, bound: Long): Boolean = millis > bound

    /** text read with pattern as a GMT time, or 0 when it does not parse (the driving evaluation's name). */
    @JvmStatic
    fun toMillis(text: String, pattern: String): Long = parseToEpochMillis(text, pattern) ?: 0L

    /** millis moved by amount units, as [add] (the driving evaluation's name). */
    @JvmStatic
    fun addUnits(millis: Long, unit: DateUnit, amount: Int): Long = add(millis, unit, amount)

    private fun sameIn(first: Long, second: Long, field: Int): Boolean =
        Calendar.getInstance().apply { timeInMillis = first }.get(field) ==
            Calendar.getInstance().apply { timeInMillis = second }.get(field)
}

/** This instant moved by amount units, as DateArithmetic.add. */
fun Long.add(unit: DateUnit, amount: Int): Long = DateArithmetic.add(this, unit, amount)
