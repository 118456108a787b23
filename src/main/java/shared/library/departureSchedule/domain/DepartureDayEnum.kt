/*
 * Four labels for a departure's day: today, tomorrow, yesterday, or any other day.
 */
package shared.library.departureSchedule.domain

enum class DepartureDayEnum {
    TODAY,
    TOMORROW,
    YESTERDAY,
    OTHER;
}
