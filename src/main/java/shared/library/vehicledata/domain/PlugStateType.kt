/*
 * Names plug states: not plugged (available or not), or plugged (unlocked, locked or inhibit),
 * plus BROKEN and UNDEFINED, each with PascalCase asString.
 */
package shared.library.vehicledata.domain

enum class PlugStateType(val asString: String) {
    NOT_PLUGGED_AVAILABLE("NotPluggedAvailable"),
    NOT_PLUGGED_NOT_AVAILABLE("NotPluggedNotAvailable"),
    PLUGGED_AND_UNLOCKED("PluggedAndUnlocked"),
    PLUGGED_AND_LOCKED("PluggedAndLocked"),
    PLUGGED_AND_INHIBIT("PluggedAndInhibit"),
    BROKEN("Broken"),
    UNDEFINED("Undefined"),
    ;

    companion object
}
