/*
 * Four lesson categories with their text values and, here, no UNKNOWN entry.
 */
package shared.library.garnetor.domain.learninglessonsdetails

enum class LessonCategoryType(val stringValue: String) {
    ENGINE("engine"),
    ENVIRONMENT("environment"),
    SAFETY("safety"),
    WEAR("wear");

    companion object
}
