/*
 * Tutorial steps, each with a text key and a priority number; fromString maps text back to a step.
 */
package shared.library.apptour.domain

enum class FeatureTutorialStepEnum(val stringValue: String, val displayingPriority: Int) {
    /**
     * UNDEFINED is the fallback step, with priority -1.
     */
    UNDEFINED("Undefined", -1),

    VEHICLE_DETAILS("VehicleDetails", 0),
    DRIVE_TIME("DriveTime", 1),
    TACHO_INFRINGEMENTS("TachoInfringements", 2),
    CHECK_BEFORE_DRIVE("Check", 3);

    companion object {
        fun fromString(value: String): FeatureTutorialStepEnum {
            // Matching ignores case, so "check" gives CHECK_BEFORE_DRIVE; empty or unknown text
            // gives UNDEFINED.
            return values().find { it.stringValue.equals(value, ignoreCase = true) } ?: UNDEFINED
        }
    }
}
