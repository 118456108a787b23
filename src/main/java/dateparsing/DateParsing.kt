package dateparsing

import dates.DateArithmetic

/**
 * This GMT time (as the departure service writes it, with or without a trailing "Z") read with
 * [dateFormat], as epoch milliseconds. Throws ParseException when it does not parse.
 */
fun String.parseToLocalDateTimeIgnoreZuluMarker(dateFormat: String): Long =
    DateArithmetic.parse(removeSuffix("Z"), dateFormat)
