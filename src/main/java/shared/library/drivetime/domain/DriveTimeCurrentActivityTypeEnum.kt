/*
 * Converts an activity string to one of six constants by exact, case-sensitive match; null, empty
 * or unlisted text yields NONE, never UNKNOWN, which needs the literal "UNKNOWN".
 */
package shared.library.drivetime.domain

enum class DriveTimeCurrentActivityTypeEnum{
    NONE,
    BREAK_REST,
    AVAILABILITY,
    WORK,
    DRIVING,
    UNKNOWN;

    companion object {
        fun fromValue(value: String?): DriveTimeCurrentActivityTypeEnum = when (value) {
            "BREAK_REST" -> BREAK_REST
            "AVAILABILITY" -> AVAILABILITY
            "WORK" -> WORK
            "DRIVING" -> DRIVING
            "UNKNOWN" -> UNKNOWN
            else -> NONE
        }
    }
}
