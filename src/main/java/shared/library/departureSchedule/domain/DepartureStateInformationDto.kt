/*
 * Groups error codes for departure state information under a class that has no fields of its own;
 * NO_ERROR marks that no error occurred.
 */
package shared.library.departureSchedule.domain

class DepartureStateInformationDto {
    enum class ErrorCode {
        NO_ERROR,
        DEPARTURE_DOES_NOT_EXIST,
        DEPARTURE_ID_ALREADY_EXISTS,
        MAX_DEPARTURES_EXCEEDED,
        INTERNAL_DATABASE_ERROR,
        INVALID_DEPARTURE_TIME,
        SERVICE_NOT_ACTIVATED,
        INVALID_SOC,
        INVALID_TEMPERATURE,
        TIMEOUT,
    }
}
