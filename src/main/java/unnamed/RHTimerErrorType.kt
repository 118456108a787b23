/*
 * Lists timer-program failure cases and a request-expiry case, each carrying its error code text;
 * the empty companion adds no lookup by code.
 */
package unnamed

enum class RHTimerErrorType(val errorCode: String) {
    TIMER_PROGRAM_NOT_ACKNOWLEDGED_IN_RTC("001-04-01-00"),
    TIMER_PROGRAM_BUSY_WITH_REQUEST_IN_RTC("001-04-01-01"),
    TIMER_PROGRAM_NOT_ENABLED_IN_RTC("001-04-01-02"),
    TIMER_PROGRAM_ONGOING_IN_VEHICLE("001-04-01-03"),
    TIMER_PROGRAM_ENTRY_DOES_NOT_EXIST("001-04-01-04"),
    TIMER_PROGRAM_MAIN_BATTERY_SWITCHED_OFF("001-04-01-06"),
    TIMER_PROGRAM_UNKNOWN_ERROR("001-04-01-99"),
    REQUEST_EXPIRED_ERROR("Expired");

    companion object;
}
