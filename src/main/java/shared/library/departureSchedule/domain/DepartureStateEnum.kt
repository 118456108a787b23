/*
 * Lists every departure state and pairs each with the text it is written as, so a state can be
 * matched against a string or written out as one. For every constant except two, that text is the
 * same as the constant's name.
 */
package shared.library.departureSchedule.domain

enum class DepartureStateEnum(val stringValue: String) {
    UNKNOWN (stringValue = "UNKNOWN"),
    PLANNED(stringValue = "PLANNED"),
    CONFIRMED(stringValue = "CONFIRMED"),
    DISABLED(stringValue = "DISABLED"),
    ACCEPTED(stringValue = "ACCEPTED"),
    DEPARTURE_DELAYED(stringValue = "DEPARTURE_DELAYED"),
    STOPPED(stringValue = "STOPPED"),
    ERROR(stringValue = "ERROR"),
    INCOMPLETE(stringValue = "INCOMPLETE"),
    CANCELED(stringValue = "CANCELED"),
    DONE(stringValue = "DONE"),
    DONE_DELAYED(stringValue = "DONE_DELAYED"),
    DONE_STOPPED(stringValue = "DONE_STOPPED"),
    CONFIRMED_IN_PAST(stringValue = "CONFIRMED_IN_PAST"),
    SYNCING(stringValue = "SYNCING"),
    ACCEPTED_NOT_CONFIRMED(stringValue = "ACCEPTED_NOT_CONFIRMED"),
    PENDING_CANCEL(stringValue = "PENDING_CANCEL"),
    /**
     * Its text differs from its name, so a lookup by name and a lookup by stringValue give
     * different results here; DEPARTURE_IN_PAST below behaves the same way.
     */
    VALID_IN_PAST(stringValue = "VALID_FROM_HAS_PASSED"),
    DEPARTURE_IN_PAST(stringValue = "DEPARTURE_TIME_HAS_PASSED"),
    /** The states the departure list's cards name (DepartureSchedulingAdapter). */
    PENDING(stringValue = "PENDING"),
    SENT_TO_VEHICLE(stringValue = "SENT_TO_VEHICLE"),
    COMPLETE_UNCONFIRMED(stringValue = "COMPLETE_UNCONFIRMED"),
    REJECTED_BY_VEHICLE(stringValue = "REJECTED_BY_VEHICLE"),
    COMPLETED(stringValue = "COMPLETED"),
    COMPLETED_DELAYED(stringValue = "COMPLETED_DELAYED"),
    CHARGING_STOPPED(stringValue = "CHARGING_STOPPED"),
    NOT_STARTED(stringValue = "NOT_STARTED"),
    REJECTED(stringValue = "REJECTED"),
    DELAYED(stringValue = "DELAYED"),
    REMOVING(stringValue = "REMOVING"),
    WINDOW_DEFROST(stringValue = "WINDOW_DEFROST"),
    DEPARTURE_TIME_PASSED(stringValue = "DEPARTURE_TIME_PASSED"),
    GENERIC_FAILURE(stringValue = "GENERIC_FAILURE"),
    ;
    /**
     * The empty companion lets code elsewhere declare extension functions on
     * DepartureStateEnum.Companion and call them on the enum type itself.
     */
    companion object
}
