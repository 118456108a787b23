/*
 * Days of the week, in an order where ordinal 0 is Monday.
 */
package shared.library.tortador.timers.domain.uimodels

enum class WeekDays {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
