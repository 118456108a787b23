/*
 * Names the extended charging states, each carrying its fixed PascalCase text form in asString.
 */
package shared.library.vehicledata.domain

enum class ChargingStateExtendedType(val asString: String) {
    NOT_CHARGING("NotCharging"),
    CHARGING("Charging"),
    CHARGING_COMPLETED("ChargingCompleted"),
    CHARGING_FAILED("ChargingFailed"),
    CHARGING_STOPPED("ChargingStopped"),
    NONE("None"),
    UNDEFINED("Undefined"),
    ;

    companion object
}
