/*
 * Lists calendar and clock units from largest to smallest, year down to second.
 */
package shared.library

enum class DateUnit {
    YEAR,
    MONTH,
    WEEK,
    DAY,
    HOUR,
    MINUTE,
    SECOND,
}
