/*
 * Names flap states, closed and unlocked, closed and locked or open, plus ERROR and UNDEFINED,
 * each with asString text.
 */
package shared.library.vehicledata.domain

enum class FlapStateType(val asString: String) {
    FLAP_CLOSED_AND_UNLOCKED("FlapClosedAndUnlocked"),
    FLAP_CLOSED_AND_LOCKED("FlapClosedAndLocked"),
    FLAP_OPEN("FlapOpen"),
    ERROR("Error"),
    UNDEFINED("Undefined"),
    ;

    companion object
}
