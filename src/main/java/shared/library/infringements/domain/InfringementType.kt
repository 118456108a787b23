/*
 * Categories a list item is sorted into by its numeric type code.
 */
package shared.library.infringements.domain

enum class InfringementType {
    DRIVING_TIME_DIRECTIVE,
    NIGHT_WORK,
    START_END_LOCATION,
    UNKNOWN_ACTIVITY,
    DRIVING_HOURS_LAW,
    WORKING_TIME,
    TACHOGRAPH_HANDLING,
    UNDETERMINED;

    companion object
}
