package dates

import shared.library.DateUnit

/** This server time, written in [format] (GMT), as epoch milliseconds; throws when it does not parse. */
fun String.milliseconds(format: String): Long = DateArithmetic.parse(this, format)

/** This instant moved by amount units (negative goes back). */
fun Long.offsetDateTime(unit: DateUnit, amount: Int): Long = add(unit, amount)
