/*
 * Gives the app's departure UI model a name in this shared package.
 */
package shared.library.departureSchedule.domain

typealias ScheduledDepartureUiModel = app.departure.ScheduledDepartureUiModel
