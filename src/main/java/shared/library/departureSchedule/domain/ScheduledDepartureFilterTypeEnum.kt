/*
 * Two filters for scheduled departures: upcoming ones or past ones.
 */
package shared.library.departureSchedule.domain

enum class ScheduledDepartureFilterTypeEnum {
    UPCOMING,
    PAST,
}
