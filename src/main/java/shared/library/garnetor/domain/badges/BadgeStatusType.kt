/*
 * Badge completion states, each paired with its text value, plus UNKNOWN.
 */
package shared.library.garnetor.domain.badges

enum class BadgeStatusType(val stringValue: String) {
    COMPLETED("completed"),
    NOT_COMPLETED("notCompleted"),
    UNKNOWN("unknown");

    companion object
}
