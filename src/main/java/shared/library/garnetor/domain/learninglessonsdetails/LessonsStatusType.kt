/*
 * Lesson states with their text values; NEWLY_ADDED is written as "new".
 */
package shared.library.garnetor.domain.learninglessonsdetails

enum class LessonsStatusType(val stringValue: String) {
    UNKNOWN("unknown"),
    NEWLY_ADDED("new"),
    COMPLETED("completed");

    companion object
}
