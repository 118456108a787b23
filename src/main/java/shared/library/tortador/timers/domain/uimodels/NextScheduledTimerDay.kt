/*
 * Labels for the day on which the next scheduled timer runs.
 */
package shared.library.tortador.timers.domain.uimodels

enum class NextScheduledTimerDay {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY,
    TODAY,
    TOMORROW
}
