/*
 * Remote heater error kinds, each carrying the code string that identifies it; two of the codes
 * are plain words.
 */
package shared.library.tortador

enum class RHErrorType(val errorCode: String) {
    ENGINE_RUNNING_ERROR(errorCode = "001-04-00-00"),
    RH_NOT_ENABLED_ERROR(errorCode = "001-04-00-03"),
    RH_INACTIVE_ERROR(errorCode = "001-04-00-04"),
    RH_NOT_ACK_ERROR(errorCode = "001-04-00-05"),
    RH_NOT_CONFIGURED_ERROR(errorCode = "001-04-00-06"),
    RH_ADR_VEHICLE_ERROR(errorCode = "001-04-00-07"),
    RH_LOCKED_ERROR(errorCode = "001-04-00-08"),
    RH_INTERNAL_ERROR(errorCode = "001-04-00-09"),
    RH_RTC_BUSY_ERROR(errorCode = "001-04-00-12"),
    RH_UNKNOWN_ERROR(errorCode = "001-04-00-99"),
    REQUEST_EXPIRED_ERROR(errorCode = "Expired"),
    UNDETERMINED_ERROR(errorCode = "Undetermined");

    /**
     * Empty, yet the push use case calls RHErrorType.fromCode, so fromCode is an extension on this
     * companion.
     */
    companion object
}
